// A stand-in for ViewPagerIndicator's IconPagerAdapter (com.viewpagerindicator), not the real
// library, which no registry here serves: the adapter side an IconPageIndicator reads.
package com.viewpagerindicator

interface IconPagerAdapter {
    /** The drawable shown in the indicator for the page at [index]. */
    fun getIconResId(index: Int): Int

    /** The number of pages, as the pager's adapter counts them. */
    fun getCount(): Int
}
