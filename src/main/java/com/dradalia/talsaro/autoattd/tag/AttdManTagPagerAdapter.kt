/*
 * Builds a two-page pager for one activity: page 0 shows registered children and any other
 * position shows unregistered ones. Both the tab titles and the page lists read the activity's two
 * list adapters, so titles show counts of whatever the collectors last pushed. Each page also
 * stores its empty-state view in the activity's tabViews, where page visibility can be updated
 * later.
 */
package com.dradalia.talsaro.autoattd.tag

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

class AttdManTagPagerAdapter(val activity: AttdManTagActivity) : PagerAdapter() {
	override fun getCount(): Int {
		// There are exactly two pages. Every position check below treats 0 as registered and
		// anything else as unregistered.
		return 2
	}

	override fun getPageTitle(position: Int): CharSequence? {
		// The count is read when the title is requested, not cached. For example, 3 items in
		// childRegAdapter give the registered-child string formatted with 3.
		val s: String = if (position == 0) {
			activity.getString(
				StringResourceIds.attd_man_tag_registered_child,
				activity.childRegAdapter.itemCount)
		} else {
			activity.getString(
				StringResourceIds.attd_man_tag_unregistered_child,
				activity.childUnregAdapter.itemCount)
		}

		// The same position test picks a different color resource per tab, with transparent as the
		// second color.
		return StringHelper.makeSpannableString(activity, s, if (position == 0) ColorResourceIds.kidsnoteblue else ColorResourceIds.kidsnotered, ColorResourceIds.transparent)
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {

		val inflater = activity.layoutInflater
		val layout = inflater.inflate(LayoutResourceIds.activity_attd_man_tag_pager_list, null)

		// The index is checked before writing, so a tabViews array shorter than the page count
		// leaves that page's empty view unrecorded and without an initial visibility.
		if (position < activity.tabViews.size) {
			val v = layout.findViewById<View>(ViewIds.layout_empty)
			activity.tabViews[position] = v
			// The empty flags' collectors reach this view only on a later change, so a page created
			// after the lists loaded takes the current flag here.
			val isEmpty = if (position == 0) activity.viewModel.isEmptyRegChildren.value else activity.viewModel.isEmptyUnRegChildren.value
			v.visibility = if (isEmpty) View.VISIBLE else View.GONE
		}

		val imgEmpty = layout.findViewById<ImageView>(ViewIds.img_empty)
		val lblEmpty = layout.findViewById<TextView>(ViewIds.lbl_empty)
		val recyclerview = layout.findViewById<RecyclerView>(ViewIds.recyclerview)
		// Each page gets its own layout manager, but the list adapter is the activity's shared
		// instance. Data set through that adapter therefore appears in the page without touching
		// the page.
		recyclerview.layoutManager = LinearLayoutManager(container.context)
		if (position == 0) {
			imgEmpty.setImageResource(DrawableResourceIds.img_sentiment_very_dissatisfied)
			lblEmpty.setText(StringResourceIds.attd_man_tag_empty_reg_children)
			recyclerview.adapter = activity.childRegAdapter
		} else {
			imgEmpty.setImageResource(DrawableResourceIds.img_smile)
			lblEmpty.setText(StringResourceIds.attd_man_tag_empty_unreg_children)
			recyclerview.adapter = activity.childUnregAdapter
		}

		// The page must be attached to the container before it is returned, or the pager shows
		// nothing for it.
		container.addView(layout)

		return layout
	}

	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		// The inflated root layout itself is the key returned by instantiateItem, so identity
		// comparison finds its page.
		return view === `object`
	}
}
