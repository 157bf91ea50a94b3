/*
 * Sizes cached bitmaps in kilobytes, so maxSize counts KB, not entries.
 */
package app.ads.util

import android.graphics.Bitmap
import android.util.LruCache

internal class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount / 1024
    }
}
