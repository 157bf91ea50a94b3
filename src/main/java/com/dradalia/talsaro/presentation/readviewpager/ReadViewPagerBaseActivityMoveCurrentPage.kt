package com.dradalia.talsaro.presentation.readviewpager

/**
 * The pager animates only when smoothScroll is true; otherwise it jumps straight to the page.
 */
internal fun ReadViewPagerBaseActivity.moveToCurrentPage(smoothScroll: Boolean) {
    // The current page sits at index 1.
    viewPager.setCurrentItem(1, smoothScroll)
}
