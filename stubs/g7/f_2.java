// Stand-in for Play services tasks' OnSuccessListener: told the result once a task succeeds.
package g7;

public interface f_2 {
    void onSuccess(Object result);
}
