/*
 * Supplies the three pages of the teacher screen's ViewPager (members, waiting and inviting) from
 * a fixed Vector of prebuilt views. instantiateItem caches each page's child views as tags on the
 * page. It then binds the adapter, scroll listener and item-click listener for that position, and
 * fills the count header through updatePagerUI. pageViews maps each attached page to its position
 * and loses the entry in destroyItem. As a result, notifyDataSetChanged refreshes only the current
 * page, and only while it is attached. getItemPosition checks activity.pageTokens to decide
 * whether the pager rebuilds a page.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.listview.CustomListView
import util.StringHelper
import java.util.Vector

class AdminTeacherPagerAdapter(val activity: AdminTeacherActivity, mContext: Context, val pages: Vector<View>) : PagerAdapter() {

    /**
     * Holds only attached pages; a detached position returns null, which updatePagerUI skips.
     */
    val pageViews: SparseArray<View> = SparseArray()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view stays in pages, so a later instantiateItem reuses the same instance.
        container.removeView(obj as View)
        pageViews.remove(position)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItemPosition(obj: Any): Int {
        val idx = pages.indexOf(obj)

        // POSITION_NONE makes the ViewPager destroy and re-create the page. It is returned for a
        // view not in pages, or for one whose pageTokens entry fails StringHelper.isNotNull;
        // otherwise the page keeps its index.
        return if (idx < 0 || !StringHelper.isNotNull(activity.pageTokens[idx])) PagerAdapter.POSITION_NONE else idx

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = pages[position] as View

        // This runs whenever the position is not attached, so a re-attached page has its tags
        // written again with the same views.
        if (pageViews.get(position) == null) {
            v.setTag(ViewIds.lblCount, v.findViewById<View>(ViewIds.lblCount))
            v.setTag(ViewIds.btnAcceptAll, v.findViewById<View>(ViewIds.btnAcceptAll))
            v.setTag(ViewIds.list, v.findViewById<View>(ViewIds.list))
            v.setTag(ViewIds.btnMoveClass, v.findViewById<View>(ViewIds.btnMoveClass))
            v.setTag(ViewIds.btnHelp, v.findViewById<View>(ViewIds.btnHelp))
        }

        // Relies on the tags above, so every page layout must contain all five IDs. A missing ID
        // stores a null tag, and the non-null casts here and in updatePagerUI then throw.
        val listView = v.getTag(ViewIds.list) as CustomListView

        // A position above 2 gets no adapter or listeners.
        when (position) {
            0 -> {
                //member
                listView.adapter = activity.memberAdapter.value
                listView.setOnScrollListener(AdminTeacherActivityViewPagerAdapterInstantiateItemClosure(activity))
                listView.onItemClickListener = AdminTeacherItemClickListener(activity, 0)
            }
            1 -> {
                //waiting
                listView.adapter = activity.waitingAdapter.value
                listView.setOnScrollListener(AdminTeacherActivityViewPagerAdapterInstantiateItemClosure3(activity))
                listView.onItemClickListener = AdminTeacherItemClickListener(activity, 1)
            }
            2 -> {
                //invited
                listView.adapter = activity.invitingAdapter.value
                listView.setOnScrollListener(AdminTeacherActivityViewPagerAdapterInstantiateItemClosure5(activity))
                listView.onItemClickListener = AdminTeacherItemClickListener(activity, 2)
            }
        }

        // Runs before addView, so the header is filled before the page is attached.
        updatePagerUI(v, position)

        container.addView(v)

        pageViews.put(position, v)

        return v
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Only the current page's list adapter is notified. The other pages refresh their headers when
     * they are next instantiated.
     */
    override fun notifyDataSetChanged() {


        val position = activity.binding.includedActivityFragmentLayout.pager.currentItem

        val v = pageViews.get(position)
        when (position) {
            0 -> activity.memberAdapter.value.notifyDataSetChanged()
            1 -> activity.waitingAdapter.value.notifyDataSetChanged()
            2 -> activity.invitingAdapter.value.notifyDataSetChanged()
        }

        // v is null when the current page is not attached, and updatePagerUI then returns at once.
        updatePagerUI(v, position)

        // Called last, so the pager rechecks getItemPosition for each page after the header has
        // been updated.
        super.notifyDataSetChanged()

    }

    /**
     * Hides the move-class and help buttons and makes the activity handle the accept-all button.
     * It fills lblCount from memberPage, approvalPage or invitingPage. A value of zero or less
     * hides the list and shows the empty message; otherwise the label is "title : count". For
     * example, memberPage 3 gives the authorized_teacher text, then " : ", then count_of_persons2
     * formatted with 3.
     */
    fun updatePagerUI(view: View?, position: Int) {

        if (view == null) {
            return
        }

        val btnMoveClass = view.getTag(ViewIds.btnMoveClass) as Button
        val btnHelp = view.getTag(ViewIds.btnHelp) as ImageView
        btnHelp.visibility = View.GONE
        btnMoveClass.visibility = View.GONE

        val lblCount = view.getTag(ViewIds.lblCount) as TextView
        val btnAcceptAll = view.getTag(ViewIds.btnAcceptAll) as Button
        // The activity itself is passed as the listener, so it must implement
        // View.OnClickListener.
        btnAcceptAll.setOnClickListener(activity)

        val listView = view.getTag(ViewIds.list) as ListView

        when (position) {
            0 //members
            -> {
                btnAcceptAll.visibility = View.INVISIBLE
                if (activity.memberPage <= 0) {
                    listView.visibility = View.GONE
                    lblCount.setText(StringResourceIds.no_authorized_teacher)
                } else {
                    listView.visibility = View.VISIBLE
                    lblCount.text = activity.getString(StringResourceIds.authorized_teacher) + " : " +
                                activity.getString(StringResourceIds.count_of_persons2, activity.memberPage)

                }
            }
            1 -> {
                if (activity.approvalPage <= 0) {
                    listView.visibility = View.GONE
                    lblCount.setText(StringResourceIds.no_unauthorized_teacher)
                } else {
                    listView.visibility = View.VISIBLE
                    lblCount.text = activity.getString(StringResourceIds.unauthorized_teacher) + " : " +
                                activity.getString(StringResourceIds.count_of_persons2, activity.approvalPage)
                }
            }
            2 //invited
            -> {
                btnAcceptAll.visibility = View.INVISIBLE
                if (activity.invitingPage <= 0) {
                    listView.visibility = View.GONE
                    lblCount.setText(StringResourceIds.no_inviting_teacher)
                } else {
                    listView.visibility = View.VISIBLE
                    lblCount.text = activity.getString(StringResourceIds.teacher_being_invited) + " : " +
                                activity.getString(StringResourceIds.count_of_persons2, activity.invitingPage)
                }
            }
        }
        // Runs after the when, so accept-all ends up invisible on every page, including page 1,
        // whose branch does not set it.
        btnAcceptAll.visibility = View.INVISIBLE
    }

}
