/*
 * Extends TextInputLayout so that a change in its error text scrolls the nearest enclosing
 * ScrollView or NestedScrollView. The scroll moves just far enough to show this layout's bottom
 * edge. The scrolling parent is looked up once and cached. The overflow is measured in a task
 * posted 160 ms after the change, not when setError is called.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import kotlin.LazyThreadSafetyMode

class ScrollableTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * A ScrollView anywhere above this view is chosen over a nearer NestedScrollView. The result
     * is cached after the first use, even when it is null.
     */
    private val scrollParentLazy = lazy(LazyThreadSafetyMode.NONE) {
        (parent as? ScrollView)
            ?: parent.findAncestor<ScrollView>()
            ?: (parent as? NestedScrollView)
            ?: parent.findAncestor<NestedScrollView>()
    }

    override fun setError(errorText: CharSequence?) {
        // This compares against the previous error before super replaces it.
        val errorChanged = error != errorText
        super.setError(errorText)
        if (errorText == null) {
            // Clearing the error also turns off error mode.
            isErrorEnabled = false
        }
        if (errorChanged) {
            scheduleScrollIntoView()
        }
    }

    private fun scheduleScrollIntoView() {
        val scroll = scrollParent ?: return
        scroll.postDelayed({
            scrollParent?.scrollToOverflow(this)
        }, 160L)
    }

    private val scrollParent: FrameLayout?
        get() = scrollParentLazy.value

    private fun ViewGroup.scrollToOverflow(view: View) {
        getOverflowAmount(view)?.let { overflow ->
            scrollBy(0, overflow)
        }
    }

    // How far the view's bottom lies below the visible area of this group, or null if it is fully visible
    private fun ViewGroup.getOverflowAmount(view: View): Int? {
        val viewRect = Rect()
        view.getDrawingRect(viewRect)
        offsetDescendantRectToMyCoords(view, viewRect)
        // For example, a view bottom of 900 in content coordinates, a height of 600 and a scrollY
        // of 200 give an overflow of 100, so the view scrolls down by 100.
        val overflow = viewRect.bottom - height - scrollY
        return if (overflow > 0) overflow else null
    }

    private inline fun <reified T : ViewGroup> ViewParent?.findAncestor(): T? {
        // The walk starts at the receiver itself and returns the first parent of type T.
        var current = this
        while (current != null) {
            if (current is T) return current
            current = current.parent
        }
        return null
    }
}
