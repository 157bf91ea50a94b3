/*
 * Wraps a Material CircularProgressIndicator in a FrameLayout so the spinner can be styled from
 * layout attributes and toggled through the view's own show() and hide(). The constructor reads
 * the styled attributes once and applies the ones present to the indicator. Only then does it add
 * the indicator as the single child, centred at wrap-content size, and show() and hide() forward
 * straight to it.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.dradalia.talsaro.StyleableIds
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The app's loading spinner: a circular progress indicator centred in the view, drawn with the
 * colour, size, track thickness and corner radius its KnProgressView attributes give. show() and
 * hide() fade it in and out (the view itself stays in its layout).
 */
class KnProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicator = CircularProgressIndicator(context)

    init {
        // Passing defStyleAttr lets a theme attribute supply defaults; no default style resource
        // is given.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.KnProgressView, defStyleAttr, 0)
        try {
            // Without the attribute the spinner is indeterminate.
            indicator.isIndeterminate = a.getBoolean(StyleableIds.KnProgressView_indeterminate, true)
            // The hasValue checks keep the indicator's own defaults when an attribute is absent,
            // instead of overwriting them with the getters' 0 fallback.
            if (a.hasValue(StyleableIds.KnProgressView_indeterminateTint)) {
                indicator.setIndicatorColor(a.getColor(StyleableIds.KnProgressView_indeterminateTint, 0))
            }
            if (a.hasValue(StyleableIds.KnProgressView_trackColor)) {
                indicator.trackColor = a.getColor(StyleableIds.KnProgressView_trackColor, 0)
            }
            if (a.hasValue(StyleableIds.KnProgressView_indicatorSize)) {
                indicator.indicatorSize = a.getDimensionPixelSize(StyleableIds.KnProgressView_indicatorSize, 0)
            }
            if (a.hasValue(StyleableIds.KnProgressView_trackThickness)) {
                indicator.trackThickness = a.getDimensionPixelSize(StyleableIds.KnProgressView_trackThickness, 0)
            }
            if (a.hasValue(StyleableIds.KnProgressView_trackCornerRadius)) {
                indicator.trackCornerRadius = a.getDimensionPixelSize(StyleableIds.KnProgressView_trackCornerRadius, 0)
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a getter throws.
            a.recycle()
        }
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show() {
        indicator.show()
    }

    fun hide() {
        indicator.hide()
    }
}
