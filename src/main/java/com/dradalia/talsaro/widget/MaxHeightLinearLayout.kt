package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.StyleableIds

/**
 * A LinearLayout that never measures taller than its linearLayoutMaxHeight attribute; 0, the
 * default, leaves the height unlimited.
 */
class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.MaxHeightLinearLayout, defStyleAttr, 0)
        try {
            maxHeight = a.getDimensionPixelSize(StyleableIds.MaxHeightLinearLayout_linearLayoutMaxHeight, 0)
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, limitHeightSpec(heightMeasureSpec, maxHeight))
    }
}

/**
 * The height spec capped at maxHeight (AT_MOST), for the max-height layouts; 0 leaves the spec as it is.
 */
internal fun limitHeightSpec(heightMeasureSpec: Int, maxHeight: Int): Int {
    if (maxHeight <= 0) return heightMeasureSpec
    val size = View.MeasureSpec.getSize(heightMeasureSpec)
    val limit = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
    return View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST)
}
