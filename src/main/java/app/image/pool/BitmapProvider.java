/*
 * Contract for handing bitmaps out and taking them back: obtainBitmap gives one of the requested
 * size and config, and put returns it to the provider.
 */
package app.image.pool;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps, reusing pooled ones where it can, and takes them back.
 */
public interface BitmapProvider {
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
