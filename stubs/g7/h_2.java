// Stand-in for Play services tasks' Task: the read side of an asynchronous result.
package g7;

public abstract class h_2 {
    /** isSuccessful: complete, not canceled, no exception. */
    public abstract boolean j();

    /** getException: the failure, or null. */
    public abstract Exception g();

    /** getResult: the result of a successful task. */
    public abstract Object h();
}
