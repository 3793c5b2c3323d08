// Stand-in for Play services tasks' OnCompleteListener: told once when a task completes.
package g7;

public interface c_2 {
    void d(h_2 task);
}
