/*
 * Gives the on-screen share of a shown view's area as 0 to 100, or -1 if the view is hidden or
 * zero-sized.
 */
package app.ads.util

import android.graphics.Rect
import android.view.View

internal object ViewVisibility {
    fun visiblePercent(v: View): Int {
        if (!v.isShown) return -1
        val r = Rect()
        v.getGlobalVisibleRect(r)
        val sVisible = r.width() * r.height()
        val sTotal = v.width * v.height
        if (sTotal == 0) {
            return -1
        }
        return sVisible * 100 / sTotal
    }
}
