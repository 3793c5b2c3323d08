/*
 * Pairs a bitmap with the provider it came from, so that release hands it back to that same
 * provider through put.
 */
package app.image.resource;

import android.graphics.Bitmap;

import app.image.pool.BitmapProvider;

/**
 * A bitmap and the pool it goes back to when released.
 */
public final class BitmapHolder {
    public final Bitmap bitmap;
    public final BitmapProvider pool;

    /**
     * The constructor is private, so wrap is the only way in, and every holder therefore has a
     * non-null bitmap.
     */
    private BitmapHolder(Bitmap bitmap, BitmapProvider pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null for a null bitmap. */
    public static BitmapHolder wrap(Bitmap bitmap, BitmapProvider pool) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }

    public void release() {
        pool.put(bitmap);
    }
}
