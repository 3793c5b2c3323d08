/*
 * One process-wide reentrant lock: draws that take it run one at a time, and the holding thread
 * may take it again.
 */
package app.image.resource;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DrawLocks {
    /** Held while a drawable is drawn into a bitmap. */
    public static final Lock drawLock = new ReentrantLock();
}
