/*
 * Handles taps on rows of a sectioned calendar list. It turns a section and in-section position
 * into a flat index into the activity's calendar list. It then collapses the button strip of the
 * previously selected row, and either selects the tapped entry or deselects it when it was already
 * selected. On a new selection it records a position for the activity and asks it to scroll so the
 * expanded row fits under the toolbar.
 */
package com.dradalia.talsaro.calendar

import android.view.View
import android.widget.AdapterView
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.SectionedItemClickListener
import app.databinding.ActivityCalendarBindingBase
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import util.ScreenUtils

class CalendarListItemClickListener(
    val activity: CalendarListActivity,
    val binding: ActivityCalendarBindingBase,
) : SectionedItemClickListener() {

    override fun onSectionClick(av: AdapterView<*>?, vv: View?, position: Int, i: Long) {
    }

    override fun onItemClick(av: AdapterView<*>?, vv: View?, p: Int, q: Int, r: Long) {

        val kk = Ref.IntRef()
        kk.element = q
        // Taps with a section index outside sectionList, or while calendarList is empty, are
        // ignored.
        if (p >= 0 && p < activity.sectionList.size) {
            if (activity.calendarList.isNotEmpty()) {
                // add the item counts of all preceding sections to get the flat index
                for (i in 0 until p) {
                    val size = activity.sectionList[i].getInt("count")
                    kk.element += size
                }
            } else {
                return
            }
        } else {
            return
        }
        val item = activity.calendarList[kk.element]
        // collapse the buttons of the previously selected row
        if (activity.selectedCalendar != null) {
            for (i in 0 until binding.listView.childCount) {
                val thisCN = binding.listView.getChildAt(i)
                if (thisCN.tag === activity.selectedCalendar) {
                    thisCN.findViewById<View>(
                        ViewIds.layout_buttons).visibility = View.GONE
                    break
                }
            }
        }

        if (item !== activity.selectedCalendar) {
            activity.selectedCalendar = item
            if (vv != null) {
                val layoutButtons = vv.findViewById<View>(ViewIds.layout_buttons)
                layoutButtons?.visibility = View.VISIBLE
            }
            vv?.invalidate()
            binding.listView.invalidateViews()
            val firstPosition = binding.listView.firstVisiblePosition
            // selectedPosition adds one per preceding section plus one more to the flat index;
            // e.g. p 2, q 1, counts 3 and 4 give flat index 8 and selectedPosition 11.
            activity.selectedPosition = p + kk.element + 1
            LazyLogFacade.v(activity.TAG, {
                "(by listView) first $firstPosition, kk ${kk.element}, selected ${activity.selectedPosition}"
            })
            val px = activity.dp2px(22)
            if (vv != null) {
                val layoutButtons = vv.findViewById<View>(ViewIds.layout_buttons)
                if (layoutButtons != null) {
                        layoutButtons.measure(0, 0)
                        val buttonHeight = layoutButtons.measuredHeight
                        // The toolbar height is read once and cached; a value below 1 means it has
                        // not been taken yet.
                        if (activity.toolbarHeight < 1)
                            activity.toolbarHeight =
                                activity.binding.includedToolbar.toolbar.height
                        val vh = ScreenUtils.screenHeight - activity.toolbarHeight - px
                        val hh = vv.height + buttonHeight
                        var scrollY = 0
                        // the expanded row does not fit below the toolbar, so scroll it up
                        if (vh < hh) {
                            LazyLogFacade.v(
                                activity.TAG
                            ) { "screen $vh, item $hh, toolbar ${activity.toolbarHeight}, margin $px, buttons $buttonHeight" }
                            // scrollY goes negative by the overflow plus the margin again; e.g. vh
                            // 1000, hh 1100, px 60 gives -160, otherwise it stays 0.
                            scrollY = vh - hh - px
                        }
                    // This call runs only when the button layout is found in the tapped view.
                    activity.scrollToSelected(
                        scrollY,
                        activity.mAdapter.isLastPositionInSection(p, q)
                    )
                }
            }
        } else {
            // Tapping the selected entry again clears the selection, its buttons having already
            // been hidden above.
            activity.selectedCalendar = null
        }
    }
}
