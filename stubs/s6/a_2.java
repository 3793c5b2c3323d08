// Stand-in for Play services' Tasks: makes already-completed tasks.
package s6;

import g7.o_2;

public final class a_2 {
    /** forException: a task that has already failed with e. */
    public static o_2 r(Exception e) {
        o_2 task = new o_2();
        task.setException(e);
        return task;
    }
}
