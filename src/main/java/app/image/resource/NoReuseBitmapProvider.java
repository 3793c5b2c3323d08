/*
 * A BitmapProvider with no pool behind it: obtainBitmap always allocates with Bitmap.createBitmap.
 */
package app.image.resource;

import android.graphics.Bitmap;

import app.image.pool.BitmapProvider;

/**
 * Makes a new bitmap each time and never takes one back, so a drawable's own bitmap is left alone.
 */
public final class NoReuseBitmapProvider implements BitmapProvider {
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Empty body: a bitmap passed here is neither recycled nor kept, and stays usable by its
     * owner.
     */
    @Override
    public void put(Bitmap bitmap) {
    }
}
