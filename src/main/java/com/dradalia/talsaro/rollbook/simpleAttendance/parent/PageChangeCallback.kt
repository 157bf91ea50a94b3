/*
 * Reacts to each month page selection in the view pager. It sets the view model's current month
 * from the page's adapter item id, requests that month's rollbook and updates the month title. It
 * then re-marks the stored selected day on the page's calendar and sizes the pager to that
 * calendar. When the page has no view holder yet, it falls back to fragment.initViewPagerHeight.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import attendance.calendar.CalendarViewHolder
import com.talsaro.common.ext.getViewHolderForAdapterPosition
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import java.util.Date

class PageChangeCallback(private val fragment: SimpleAttdParentFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Returns before any binding or view model access once the fragment reports it is
        // finishing.
        if (fragment.isFinishing()) {
            return
        }

        val currentPosition = fragment.binding.viewpager
        fragment.viewModel.sfCurrentDate.value = fragment.calendarAdapter.getItemId(position)
        // The result arrives later through sfAttendances and AttendanceStatusCollector, not within
        // this call.
        fragment.viewModel.getRollbook()

        fragment.binding.millis.text = DateHelper.format(Date(fragment.viewModel.sfCurrentDate.value), fragment.getString(
            StringResourceIds.date_long_yM))

        currentPosition.getViewHolderForAdapterPosition(position)?.let { viewholder->
            fragment.viewModel.sfVisibleGroupLayout.value = (viewholder as CalendarViewHolder).calendarContainer.setSelectedDate(fragment.viewModel.sfSelectedCalendarDate.value,) != null
            // The pager takes the height of the calendar on the selected page.
            currentPosition.updateLayoutParams {
                height = viewholder.calendarContainer.viewHeight
            }
        } ?: run { fragment.initViewPagerHeight(fragment.viewModel.sfCurrentDate.value)}
    }
}
