// Stand-in for Play services tasks' OnSuccessListener: told the result once a task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
