// Stand-in for kotlin.Result.Failure / ResultKt.createFailure: a resume value that carries an exception.
package bb;

public final class g_2 {
    public final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }

    public static Object h(Throwable exception) {
        return new g_2(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
