// Stand-in for Play services tasks' TaskCompletionSource: owns a task and completes it.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task a = new Task();
}
