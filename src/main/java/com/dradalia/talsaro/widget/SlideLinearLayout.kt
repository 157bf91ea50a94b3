/*
 * Holds a body view, a menu view and a list whose scrolling is routed through a
 * SlideScrollListener that wraps the caller's listener and this layout. initSlideLayout must
 * succeed before setForceSlideVisible can act. The layout requires exactly one child.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout

class SlideLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These three are set together, only by a successful initSlideLayout.
     */
    var slideBody: View? = null
    var slideMenu: View? = null
    var listView: AbsListView? = null
    var forceSlide = false

    fun initSlideLayout(
        slideBody: View?,
        slideMenu: View?,
        listView: AbsListView?,
        onScrollListener: AbsListView.OnScrollListener?
    ): Boolean {
        // If any of the three is null, returns false and keeps the earlier fields and the list's
        // earlier scroll listener.
        if (slideBody != null && slideMenu != null && listView != null) {
            this.slideBody = slideBody
            this.slideMenu = slideMenu
            this.listView = listView
            listView.setOnScrollListener(SlideScrollListener(onScrollListener, this))
            return true
        } else {
            return false
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount != 1) throw IllegalStateException("SlidLinearLayout must have exactly 1 children!")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setForceSlideVisible() {
        val slideMenu = this.slideMenu
        val slideBody = this.slideBody
        // Acts only when this layout is shorter than the body; the body is then shrunk by the
        // menu's height, e.g. body 1000 and menu 200 give 800.
        if (slideMenu != null && slideBody != null && getHeight() < slideBody.height) {
            val lp = slideBody.layoutParams as LinearLayout.LayoutParams
            lp.width = slideBody.width
            lp.height = slideBody.height - slideMenu.height
            slideBody.layoutParams = lp
            slideBody.requestLayout()
            // forceSlide is set on the body's message queue, after the layout request above, not
            // at once.
            slideBody.post {
                forceSlide = true
                slideBody.invalidate()
            }
        }
    }
}
