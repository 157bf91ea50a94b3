package com.zenvitec.booster.internal.library.ui

import android.graphics.drawable.GradientDrawable

/**
 * A solid fill whose two top corners are rounded by radius and whose bottom corners stay square,
 * as a bottom sheet's background.
 */
internal class UpperCornerRoundDrawable(color: Int, radius: Float) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    }
}
