// Stand-in for Play services tasks' TaskCompletionSource: owns a task and completes it.
package g7;

public class i_2 {
    public final o_2 a = new o_2();
}
