/*
 * SimpleTask calls onRequestResult once per registration, passing itself after completion.
 */
package tasks;

public interface OnCompleteListener {
    void onRequestResult(Task task);
}
