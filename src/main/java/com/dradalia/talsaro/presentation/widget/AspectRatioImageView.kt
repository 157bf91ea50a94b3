/*
 * Measures as an image view whose height follows its width times a ratio read from layout
 * attributes; the ratio defaults to 1, which makes the view square.
 */
package com.dradalia.talsaro.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dradalia.talsaro.StyleableIds

class AspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {
    private var ratio: Float = 1F

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView, defStyle, 0).apply {
            this@AspectRatioImageView.ratio = this.getFloat(StyleableIds.AspectRatioImageView_ratio, 1F)
            recycle()
        }
    }

    /**
     * Only the width offered by the parent is used and the height spec is ignored; for example,
     * width 300 with ratio 0.5 measures 300 by 150, truncated by toInt.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (width * ratio).toInt())
    }
}
