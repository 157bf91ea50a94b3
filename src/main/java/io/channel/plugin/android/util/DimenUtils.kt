package io.channel.plugin.android.util

import android.content.Context
import android.util.TypedValue

/**
 * Sizes in the chat SDK's views.
 */
internal object DimenUtils {

    /**
     * [sp] in pixels on [context]'s screen, with its font scale.
     */
    @JvmStatic
    fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}
