package com.dordavel.channel.plugin.android.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * The chat SDK's small helpers.
 */
object Utils {

    /**
     * [dp] in pixels on this device's screen.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
