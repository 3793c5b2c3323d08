// Stand-in for Google Mobile Ads AdError: code, message and domain of a failed load or show.
package j6;

public class l_2 {
    public final int b;
    public final Object c;
    public final String d;

    public l_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\", \"Domain\": \"" + d + "\" }";
    }
}
