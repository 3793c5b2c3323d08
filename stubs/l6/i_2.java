// Stand-in for Play Core's API exception (review / install errors): carries an error code.
package l6;

public class i_2 extends Exception {
    public final int errorCode;

    public i_2(int errorCode, int kind) {
        super((kind == 2 ? "Review" : "Install") + " Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
