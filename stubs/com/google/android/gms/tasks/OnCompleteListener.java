// Stand-in for Play services tasks' OnCompleteListener: told once when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
