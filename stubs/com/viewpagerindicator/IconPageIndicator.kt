// A stand-in for ViewPagerIndicator's IconPageIndicator (com.viewpagerindicator), not the real
// library, which no registry here serves: a row of page icons under a ViewPager.
package com.viewpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Shows one icon per page of the pager it is attached to, taken from the pager's
 * [IconPagerAdapter], and marks the current page's icon as selected. Page changes are passed on to
 * the listener set through [setOnPageChangeListener].
 */
class IconPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {

    private val iconsLayout = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(iconsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(view: ViewPager) {
        if (viewPager === view) return
        viewPager?.removeOnPageChangeListener(this)
        requireNotNull(view.adapter) { "ViewPager does not have adapter instance." }
        viewPager = view
        view.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.listener = listener
    }

    fun notifyDataSetChanged() {
        iconsLayout.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        val iconAdapter = adapter as IconPagerAdapter
        for (i in 0 until iconAdapter.getCount()) {
            val icon = ImageView(context)
            icon.setImageResource(iconAdapter.getIconResId(i))
            iconsLayout.addView(icon)
        }
        setCurrentItem(viewPager?.currentItem ?: 0)
    }

    fun setCurrentItem(item: Int) {
        val pager = viewPager ?: return
        if (pager.currentItem != item) pager.currentItem = item
        for (i in 0 until iconsLayout.childCount) {
            val child = iconsLayout.getChildAt(i)
            child.isSelected = i == item
            if (i == item) smoothScrollTo(child.left - (width - child.width) / 2, 0)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        setCurrentItem(position)
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
