package com.unity3d.scar.adapter.common;

/** Subclass for GMA errors to know what domain is being thrown. */
public final class GMAAdsError extends h_2 {
    /**
     * Without an explicit code the error is SCAR_NOT_PRESENT with a null message.
     */
    public GMAAdsError(Object... args) {
        super(b_2.SCAR_NOT_PRESENT, null, args);
    }

    public GMAAdsError(b_2 errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    /**
     * The formatted message is passed twice: once as the message and again as the last argument,
     * after the metadata's a and b fields.
     */
    public static GMAAdsError adNotLoadedError(pb.c_2 scarAdMetadata) {
        String message =
                String.format(
                        "Cannot show ad that is not loaded for placement %s", scarAdMetadata.a);
        return new GMAAdsError(
                b_2.AD_NOT_LOADED_ERROR,
                message,
                scarAdMetadata.a,
                scarAdMetadata.b,
                message);
    }

    public static GMAAdsError queryNotFoundError(pb.c_2 scarAdMetadata) {
        String message = String.format("Missing queryInfoMetadata for ad %s", scarAdMetadata.a);
        return new GMAAdsError(
            b_2.QUERY_NOT_FOUND_ERROR,
            message,
            scarAdMetadata.a,
            scarAdMetadata.b,
            message);
    }
}
