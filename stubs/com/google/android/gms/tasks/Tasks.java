// Stand-in for Play services' Tasks: makes already-completed tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    /** A task that has already failed with e. */
    public static Task forException(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }
}
