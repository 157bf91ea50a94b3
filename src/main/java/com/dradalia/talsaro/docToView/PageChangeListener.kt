package com.dradalia.talsaro.docToView

import androidx.viewpager.widget.ViewPager

/**
 * The document viewer's pager listener: a newly selected page shows the page counter and arrows
 * for it again (they hide on their own after a while).
 */
class PageChangeListener(private val activity: DocumentConvertViewActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.updatePageUI()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
