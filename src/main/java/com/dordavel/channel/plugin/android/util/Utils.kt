package com.dordavel.channel.plugin.android.util

import android.content.Context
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

    /**
     * [dp] in pixels on [context]'s screen.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * A badge count as text; with [limit], counts above 99 show as "99+".
     */
    @JvmStatic
    fun getCount(count: Int, limit: Boolean): String =
        if (limit && count > 99) "99+" else count.toString()
}
