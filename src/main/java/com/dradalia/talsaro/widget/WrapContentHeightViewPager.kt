/*
 * Lets a ViewPager that is not given an exact height take the height of its first child. Each
 * measure pass runs the normal measure, then sizes only from the child at index 0.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no children, the normal measurement stands.
        val child = getChildAt(0) ?: return
        child.measure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth

        val modeHeight = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY keeps the given size, AT_MOST caps the child's height (limit 500: a child of 320
        // gives 320, one of 700 gives 500), and UNSPECIFIED uses the child's height.
        if (modeHeight != View.MeasureSpec.EXACTLY) {
            heightSize = when (modeHeight) {
                View.MeasureSpec.AT_MOST -> child.measuredHeight.coerceAtMost(heightSize)
                else -> child.measuredHeight
            }
        }
        setMeasuredDimension(width, heightSize)
    }
}
