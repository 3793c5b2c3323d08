/*
 * Represents a failed outcome as a Failure that holds its exception. It is returned as a plain
 * Object so it can stand where a success value would, and ResumableTask tells the two apart with
 * instanceof.
 */
package app.common;

public final class ResultHelper {
    /** A result that holds the exception instead of a value. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
