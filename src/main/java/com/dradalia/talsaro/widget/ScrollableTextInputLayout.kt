/*
 * Keeps a TextInputLayout's error visible by scrolling the nearest ScrollView or NestedScrollView
 * ancestor when the error text changes. The container is found once, on first use, and after a
 * delay the view scrolls just far enough to bring this layout's bottom edge into view.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.talsaro.common.ext.delayOnLifecycle

class ScrollableTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {
    // Nearest enclosing scroll container
    private val scrollView: FrameLayout? by lazy(LazyThreadSafetyMode.NONE) {
        // The parent chain is walked once and the result is cached; with no scroll ancestor the
        // value is null and no scrolling happens.
        generateSequence(parent) { it.parent }
            .firstOrNull { it is ScrollView || it is NestedScrollView } as? FrameLayout
    }

    override fun setError(value: CharSequence?) {
        // Compared before super.setError replaces the stored error, so setting the same message
        // twice does not scroll.
        val noChanged = getError() == value
        super.setError(value)
        if (value == null) isErrorEnabled = false
        if (!noChanged) {
            // Scroll down so the bottom of this layout becomes visible
            scrollView?.delayOnLifecycle(160) {
                scrollView?.apply {
                    val rectangle = Rect()
                    this@ScrollableTextInputLayout.getDrawingRect(rectangle)
                    offsetDescendantRectToMyCoords(this@ScrollableTextInputLayout, rectangle)
                    // Distance by which the layout's bottom lies below the visible area: bottom
                    // 900, height 600 and scrollY 200 give 100, so the view scrolls down 100; a
                    // value of zero or less means it is already visible.
                    val bottom = rectangle.bottom - height - scrollY
                    if (bottom > 0) scrollBy(0, bottom)
                }
            }
        }
    }
}
