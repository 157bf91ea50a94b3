package com.dradalia.talsaro.upload

import android.graphics.Bitmap
import android.util.LruCache

/**
 * maxSize is in kilobytes, since sizeOf reports each bitmap's size in KB.
 */
class BitmapLruCache(maxSize: Int) : LruCache<String?, Bitmap>(maxSize) {
    public override fun sizeOf(key: String?, bitmap: Bitmap): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.byteCount / 1024
    }
}
