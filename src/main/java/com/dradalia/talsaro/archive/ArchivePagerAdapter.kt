/*
 * Supplies ArchiveListFragment pages to a ViewPager from a list of PageFragment entries, each
 * holding a page title and its fragment. setData replaces the whole list, removes every fragment
 * the manager holds, and then notifies the pager.
 */
package com.dradalia.talsaro.archive

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import logging.LazyLogFacade

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
 */
class ArchivePagerAdapter(activity: ArchiveListActivity, private val fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pageFragments = ArrayList<PageFragment>()

    override fun getCount(): Int = pageFragments.size

    /**
     * Positions outside the list throw IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = pageFragments[position].title

    // Only logs; saved fragment state is not restored
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        LazyLogFacade.v("ArchivePagerAdapter") { "restoreState" }
    }

    fun setData(pageFragments: List<PageFragment>) {
        this.pageFragments.clear()
        val fragments = fragmentManager.fragments
        // This removes every fragment in the manager, not only pager pages; allowing state loss
        // lets the commit run after state has been saved.
        fragmentManager.beginTransaction().apply {
            fragments.forEach {
                remove(it)
            }
        }.commitAllowingStateLoss()
        this.pageFragments.addAll(pageFragments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): ArchiveListFragment = pageFragments[position].archiveListFragment
}
