package util;

public final class ByteArrays {
    public static final byte[] DEFAULT = new byte[0];
}
