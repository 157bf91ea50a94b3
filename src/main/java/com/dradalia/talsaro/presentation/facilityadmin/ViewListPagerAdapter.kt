/*
 * ViewPager adapter over a fixed vector of prebuilt page views for AdminInstructorActivity, with
 * member and inviting pages at the companion indices. instantiateItem caches each page's child
 * views as tags, attaches the list adapter and listeners for that index, draws the header through
 * updatePagerUI, and records the page in viewsByPosition. notifyDataSetChanged uses that map to
 * refresh only the current page's list and header before the ViewPager's own pass, which asks
 * getItemPosition whether each page is kept. The header shows the activity's currentMemberPage or
 * currentInvitePage as a count, or an empty-state text when that count is 0 or less.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity.Companion.INVITING_PAGE_INDEX
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity.Companion.MEMBER_PAGE_INDEX
import util.StringHelper
import com.dradalia.talsaro.widget.listview.CustomListView
import java.util.Vector

class ViewListPagerAdapter(private val activity: AdminInstructorActivity, private val pages: Vector<View>) : androidx.viewpager.widget.PagerAdapter() {

    /**
     * Maps position to attached view. It is filled in instantiateItem and emptied in destroyItem,
     * so it holds only pages currently in the container.
     */
    private val viewsByPosition = SparseArray<View>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        viewsByPosition.remove(position)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOf(obj)
        // A page keeps its index only when it is found in pages and invitePageTokens at that index
        // passes StringHelper.isNotNull. Otherwise POSITION_NONE makes the ViewPager destroy and
        // re-create it on the next notifyDataSetChanged. invitePageTokens must have an entry for
        // every page index.
        return if (index < 0 || !StringHelper.isNotNull(activity.invitePageTokens[index])) {
            PagerAdapter.POSITION_NONE
        } else index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val aView: View
        aView = pages[position]

        // Tags are set only when no view is recorded at this position. Because destroyItem removes
        // the entry, a re-created page runs findViewById again on the same View object.
        if (viewsByPosition[position] == null) {
            aView.setTag(ViewIds.lblCount, aView.findViewById<View>(ViewIds.lblCount))
            aView.setTag(ViewIds.btnAcceptAll, aView.findViewById<View>(ViewIds.btnAcceptAll))
            aView.setTag(ViewIds.list, aView.findViewById<View>(ViewIds.list))
            aView.setTag(ViewIds.btnMoveClass, aView.findViewById<View>(ViewIds.btnMoveClass))
            aView.setTag(ViewIds.btnHelp, aView.findViewById<View>(ViewIds.btnHelp))
        }

        // Reading the list from its tag relies on the tagging step above having run for this View.
        val lvList = aView.getTag(ViewIds.list) as CustomListView

        // Only the two known indices get an adapter, scroll listener and click listener, and the
        // click listener's code is 0 for members and 1 for invites.
        if (position == MEMBER_PAGE_INDEX) {
            lvList.adapter = activity.mAdapterMember
            lvList.setOnScrollListener(AdminInstructorActivityViewPagerAdapterInstantiateItemClosure(activity))
            lvList.onItemClickListener = InstructorItemClickListener(activity, 0)
        } else if (position == INVITING_PAGE_INDEX) {
            lvList.adapter = activity.waitingAdapter
            lvList.setOnScrollListener(AdminInstructorActivityViewPagerAdapterInstantiateItemClosure3(activity))
            lvList.onItemClickListener = InstructorItemClickListener(activity, 1)
        }

        updatePagerUI(aView, position)

        // The page View itself is returned as the key, which isViewFromObject matches by equality.
        container.addView(aView)

        viewsByPosition.put(position, aView)

        return aView
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun notifyDataSetChanged() {
        // Only the current page is refreshed here, and headers of other attached pages are not
        // redrawn.
        val pagePosition = activity.binding.includedActivityFragmentLayout.pager.currentItem
        val aView = viewsByPosition[pagePosition]
        when (pagePosition) {
            MEMBER_PAGE_INDEX -> activity.mAdapterMember.notifyDataSetChanged()
            INVITING_PAGE_INDEX -> activity.waitingAdapter.notifyDataSetChanged()
        }
        // aView is null when the current page is not instantiated, and updatePagerUI then does
        // nothing.
        updatePagerUI(aView, pagePosition)
        // The framework's pass runs last, so getItemPosition sees state after the header update.
        super.notifyDataSetChanged()
    }

    fun updatePagerUI(aView: View?, pagePosition: Int) {
        if (aView != null) {
            // These casts need the tags set in instantiateItem.
            val btnMoveClass = aView.getTag(ViewIds.btnMoveClass) as Button
            val btnHelp = aView.getTag(ViewIds.btnHelp) as ImageView

            btnHelp.visibility = View.GONE
            btnMoveClass.visibility = View.GONE

            val lblCount = aView.getTag(ViewIds.lblCount) as TextView
            val btnAcceptAll = aView.getTag(ViewIds.btnAcceptAll) as Button
            // The activity itself is the accept-all listener and is set again on every update, but
            // both pages keep the button INVISIBLE, so it keeps its layout space without being
            // shown.
            btnAcceptAll.setOnClickListener(activity)

            val lvList = aView.getTag(ViewIds.list) as CustomListView

            when (pagePosition) {
                MEMBER_PAGE_INDEX -> {

                    btnAcceptAll.visibility = View.INVISIBLE

                    // A count of 0 or less hides the list and shows the empty text. Example: a
                    // count of 3 shows the approved label, " : ", then count_of_persons2 formatted
                    // with 3.
                    if (activity.currentMemberPage <= 0) {
                        lvList.visibility = View.GONE
                        lblCount.setText(StringResourceIds.no_authorized_teacher)
                    } else {
                        lvList.visibility = View.VISIBLE
                        val countOfPeopleFormat = activity.currentMemberPage.let { activity.getString(StringResourceIds.count_of_persons2, it) }
                        lblCount.text = activity.getString(StringResourceIds.authorized_instructor) + " : " + countOfPeopleFormat
                    }
                }
                INVITING_PAGE_INDEX -> {

                    btnAcceptAll.visibility = View.INVISIBLE

                    // Same rule as the member page, using the invite total stored by
                    // ResponseHandler.
                    if (activity.currentInvitePage <= 0) {
                        lvList.visibility = View.GONE
                        lblCount.setText(StringResourceIds.no_inviting_teacher)
                    } else {
                        lvList.visibility = View.VISIBLE
                        val countOfPeopleFormat = activity.currentInvitePage.let { activity.getString(StringResourceIds.count_of_persons2, it) }
                        lblCount.text = activity.getString(StringResourceIds.instructor_being_invited) + " : " + countOfPeopleFormat
                    }
                }
            }
        }
    }
}
