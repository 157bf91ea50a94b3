/*
 * Supplies the three pages of the admin child screen to a ViewPager: position 0 is the member
 * list, 1 the approval list and 2 the invitations list. Each page is wired to the matching adapter
 * held by the activity. Page views come from a fixed Vector and are cached in pageViews while
 * attached, with their child views stored as tags keyed by view id. updatePagerUI redraws a page
 * header from the counts the activity keeps and from the center and role repositories.
 * notifyDataSetChanged refreshes only the visible page, then lets ViewPager re-ask
 * getItemPosition, which can rebuild pages.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView.OnScrollListener
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.widget.listview.CustomListView
import java.util.Vector

class PageAdapter (
    private val activity: AdminBabyActivity,
    mContext: Context,
    private val pages: Vector<View>
) : PagerAdapter(){
    private val pageViews = SparseArray<View>()
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view = pages[position]

        // An absent entry means the page is not attached, either before its first show or after
        // destroyItem. The children are then looked up and kept as tags, and later reads in this
        // class use getTag instead of findViewById.
        if (pageViews[position] == null) {
            view!!.setTag(ViewIds.lblCount, view.findViewById(ViewIds.lblCount))
            view.setTag(ViewIds.btnAcceptAll, view.findViewById(ViewIds.btnAcceptAll))
            view.setTag(ViewIds.btnMoveClass, view.findViewById(ViewIds.btnMoveClass))
            view.setTag(ViewIds.btnHelp, view.findViewById(ViewIds.btnHelp))
            view.setTag(ViewIds.list, view.findViewById(ViewIds.list))
        }

        val listView = view!!.getTag(ViewIds.list) as CustomListView

        val adaptar: BaseAdapter?
        val scrollListener: OnScrollListener

        // Each position gets its list adapter, a scroll listener of its own and an item click
        // listener carrying the same index.
        when (position) {
            0 -> {
                adaptar = activity.memberAdapter
                scrollListener = AdminBabyActivityViewPagerAdapterInstantiateItemScrollListenerClosure(activity)
                listView.setAdapter(adaptar)
                listView.setOnScrollListener(scrollListener)
                listView.setOnItemClickListener(AdminBabyItemClickListener(activity, 0))
            }
            1 -> {
                adaptar = activity.mAdapterApproval
                scrollListener = AdminBabyActivityViewPagerAdapterInstantiateItemScrollListenerClosure2(activity)
                listView.setAdapter(adaptar)
                listView.setOnScrollListener(scrollListener)
                listView.setOnItemClickListener(AdminBabyItemClickListener(activity, 1))
            }
            2 -> {
                adaptar = activity.mAdapterInviting
                scrollListener = AdminBabyActivityViewPagerAdapterInstantiateItemClosure3(activity)
                listView.setAdapter(adaptar)
                listView.setOnScrollListener(scrollListener)
                listView.setOnItemClickListener(AdminBabyItemClickListener(activity, 2))
            }
        }
        // The header is drawn from the view passed in, before that view is added to the container
        // and cached.
        updatePagerUI(view, position)
        container.addView(view)
        pageViews.put(position, view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        pageViews.remove(position)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy the page and call instantiateItem again
     * after notifyDataSetChanged; for example, pageNumbers[1] of 1 gives POSITION_NONE, while 3
     * keeps position 1.
     */
    override fun getItemPosition(item: Any): Int {
        val index = pages.indexOf(item)
        // unknown pages and pages with a page number of 1 or less are rebuilt
        return if (index < 0 || activity.pageNumbers[index] <= 1) POSITION_NONE else index
    }

    override fun notifyDataSetChanged() {
        // Only the page currently showing in the pager is refreshed here; other pages are not
        // redrawn by this method.
        val position = activity.binding.includedActivityFragmentLayout.pager.currentItem
        val v = pageViews[position]
        when (position) {
            0 -> activity.memberAdapter.notifyDataSetChanged()
            1 -> activity.mAdapterApproval.notifyDataSetChanged()
            2 -> activity.mAdapterInviting.notifyDataSetChanged()
        }

        // If the current page has no cached view, updatePagerUI returns without changing anything.
        updatePagerUI(v, position)

        // The super call runs after the header update and triggers getItemPosition for each page,
        // which may rebuild pages.
        super.notifyDataSetChanged()
    }

    fun updatePagerUI(v: View?, position: Int) {
        if (v == null) {
            return
        }

        // Every call first hides the function, help and accept-all buttons and points their
        // listeners at the activity, so the position cases only reveal what applies. The activity
        // must therefore be a View.OnClickListener.
        val btnFunction = v.getTag(ViewIds.btnMoveClass) as Button

        val btnHelp = v.getTag(ViewIds.btnHelp) as ImageView
        btnHelp.visibility = View.GONE

        btnFunction.visibility = View.GONE

        btnHelp.setOnClickListener(activity)
        btnFunction.setOnClickListener(activity)

        btnFunction.text = AcademyTextUtil.getAcademyText(StringResourceIds.move_multiple_class)

        val lblCount = v.getTag(ViewIds.lblCount) as TextView

        val btnAcceptAll = v.getTag(ViewIds.btnAcceptAll) as Button
        btnAcceptAll.setOnClickListener(activity)
        btnAcceptAll.visibility = View.GONE

        val listView = v.getTag(ViewIds.list) as CustomListView

        when (position) {
            0 -> {
                // A count of zero or below shows the empty-state text; the list view's visibility
                // is left unchanged on this page.
                if (activity.lastTab <= 0) {
                    lblCount.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.no_authorized_kids)
                    btnFunction.visibility = View.GONE
                    btnHelp.visibility = View.GONE
                } else {
                    // Single-class centers never show the move button.
                    if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass) {
                        btnFunction.visibility = View.GONE
                    } else {
                        btnFunction.visibility = View.VISIBLE
                    }

                    lblCount.text = AcademyTextUtil.getAcademyText(
                        StringResourceIds.all_enrollment,
                        activity.lastTab
                    )
                }
            }
            1 -> {
                btnFunction.visibility = View.GONE

                // Pages 1 and 2 hide the list when empty. For example, currentTab 3 on a
                // non-academy center gives the unauthorized_kids text, then a colon separator,
                // then count_of_persons2 formatted with 3. Academy centers join their text without
                // the separator.
                if (activity.currentTab <= 0) {
                    listView.visibility = View.GONE
                    lblCount.text = AcademyTextUtil.getAcademyText(StringResourceIds.no_unauthorized_kids)
                } else {
                    listView.visibility = View.VISIBLE
                    if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).hasCenterTypeAcademy()) {
                        lblCount.text = (activity.getString(StringResourceIds.unauthorized_kids_academy)
                                + activity.getString(StringResourceIds.count_of_persons2, activity.currentTab))
                    } else {
                        lblCount.text = activity.getString(StringResourceIds.unauthorized_kids) +
                                " : " +
                                activity.getString(StringResourceIds.count_of_persons2, activity.currentTab)
                    }
                }
            }
            2 -> {
                btnFunction.visibility = View.GONE
                if (activity.pendingTab <= 0) {
                    listView.visibility = View.GONE
                    lblCount.text = activity.getString(StringResourceIds.no_inviting_parent)
                } else {
                    listView.visibility = View.VISIBLE
                    lblCount.text = activity.getString(StringResourceIds.parents_being_invited) +
                            " : " +
                            activity.getString(StringResourceIds.count_of_persons2, activity.pendingTab)
                }
            }
        }

        // Runs last so that, for a teacher at an academy center, the function and help buttons
        // stay hidden whatever the position case set.
        if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
            && (activity.centerInfoRepository as CenterInfoRepositoryImpl).hasCenterTypeAcademy()
        ) {
            btnFunction.visibility = View.GONE
            btnHelp.visibility = View.GONE
        }
    }
}
