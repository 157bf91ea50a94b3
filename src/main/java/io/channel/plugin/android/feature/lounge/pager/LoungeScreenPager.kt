/*
 * Routes both setCurrentItem overloads to the non-smooth call and returns false from both touch
 * hooks, so page changes come only from code. The companion constant keeps two pages on each side
 * of the current one instantiated.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores touch input and switches pages without animation.
 * */

internal class LoungeScreenPager @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ViewPager(context, attr) {

    init {
        offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * The smoothScroll flag is ignored, so a caller asking for animation still gets an instant
     * jump.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //Disable manual user scroll
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //Disable manual user scroll
        return false
    }

    companion object {
        private const val OFF_SCREEN_PAGE_LIMIT: Int = 2
    }
}
