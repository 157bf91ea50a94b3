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

    private var bodySlide: View? = null
    private var menuSlide: View? = null
    var listView: AbsListView? = null
    var forceSlide = false

    /**
     * Returns false and changes nothing unless all three views are given; the list's scroll
     * listener is replaced by a wrapper around onScrollListener.
     */
    fun initSlideLayout(
        slideBody: View?,
        slideMenu: View?,
        listView: AbsListView?,
        onScrollListener: AbsListView.OnScrollListener?
    ): Boolean {
        if (slideBody != null && slideMenu != null && listView != null) {
            this.bodySlide = slideBody
            this.menuSlide = slideMenu
            this.listView = listView
            listView.setOnScrollListener(SlideScrollListener(onScrollListener, this))
            return true
        } else {
            return false
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measurement fails loudly unless the layout holds exactly one child.
        if (childCount != 1) throw IllegalStateException("SlidLinearLayout must have exactly 1 children!")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only acts when this layout is shorter than the body; the body then shrinks by the menu
     * height, e.g. body 800, menu 120 gives 680.
     */
    fun setForceSlideVisible() {
        val menuSlide = menuSlide
        val bodySlide = bodySlide
        if (menuSlide != null && bodySlide != null && getHeight() < bodySlide.height) {
            val lp = bodySlide.layoutParams as LinearLayout.LayoutParams
            lp.width = bodySlide.width
            lp.height = bodySlide.height - menuSlide.height
            bodySlide.layoutParams = lp
            bodySlide.requestLayout()
            // Posted so the flag is set after the requested layout pass has run.
            bodySlide.post {
                forceSlide = true
                bodySlide.invalidate()
            }
        }
    }
}
