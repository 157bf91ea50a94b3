package com.dradalia.talsaro.poll

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The poll write screen's option-type pager: one empty page per type (text, date, rating), so the
 * pager's current item is the type index that the tab buttons set and the survey reads.
 */
class PollTypePagerAdapter(private val activity: PollWriteActivity) : PagerAdapter() {
    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        View(activity).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
