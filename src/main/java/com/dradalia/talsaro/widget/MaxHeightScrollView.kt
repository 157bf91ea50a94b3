/*
 * Caps a ScrollView's height by handing onMeasure a height spec rewritten by limitHeightSpec, the
 * helper the max-height LinearLayout also uses.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.dradalia.talsaro.StyleableIds

/**
 * A ScrollView that never measures taller than its maxHeight attribute; 0, the
 * default, leaves the height unlimited.
 */
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            // A new cap only applies after a remeasure, so the setter requests one.
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.MaxHeightScrollView, defStyleAttr, 0)
        try {
            maxHeight = a.getDimensionPixelSize(StyleableIds.MaxHeightScrollView_maxHeight, 0)
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a parent limit of 600px and maxHeight 400, the content is measured at most 400px;
        // under UNSPECIFIED the cap is 400 outright.
        super.onMeasure(widthMeasureSpec, limitHeightSpec(heightMeasureSpec, maxHeight))
    }
}
