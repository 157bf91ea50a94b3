/*
 * Pages through months for the rollbook screen: 720 pages, each mapped to a month offset from
 * today. getCalendarByPosition turns a position into a Calendar, and createFragment tags each
 * page's fragment with that year-month so getFragment can later find it among the activity's
 * fragments. The start position comes from RollbookStartMonthHelper, keyed on isUseAdjustment.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import util.DateTimeHelper
import java.util.Calendar

class RollbookMonthPagerAdapter(
    val fm: FragmentActivity,
    val pager: ViewPager2,
    val viewModel: RollbookMainViewModel,
    val isUseAdjustment: Boolean
) : FragmentStateAdapter(fm) {

    private val TAG = RollbookMonthPagerAdapter::class.java.simpleName

    fun getCurrentPageCalendar() : Calendar {
        return getCalendarByPosition(pager.currentItem)
    }

    fun getCalendarByPosition(position: Int): Calendar {
        // The offset from the current month is position + 1 - start; with a start of 10, position
        // 9 gives 0 (this month) and position 12 gives +3.
        val pos = position + 1 - getStartMonthPosition(isUseAdjustment)

        val newCal = Calendar.getInstance()
        // Calendar.add carries into the year and clamps the day, so one month after Jan 31 lands
        // on the last day of February.
        newCal.add(Calendar.MONTH, pos)

        return newCal
    }

    override fun getItemCount(): Int {
        return MAX_MONTH
    }

    override fun createFragment(position: Int): RollbookFragment {
        val pos = position + 1 - getStartMonthPosition(isUseAdjustment)

        LazyLogFacade.d(TAG) { "createFragment position : $position, monthOffset : $pos" }
        val fragment = RollbookFragment()
        val newBackCal = getCalendarByPosition(position)

        // getFragment matches pages on this id, so both must use the same year-month format.
        fragment.idInPager = DateTimeHelper.format(newBackCal, StringResourceIds.dateformat_iso_8601_yyyyMM)

        val args = Bundle()
        args.putString("calendar", DateTimeHelper.format(newBackCal, StringResourceIds.dateformat_iso_8601_yyyyMM))
        args.putLong("class_id", viewModel.selectedClass)
        fragment.arguments = args

        return fragment
    }

    fun getFragment(position : Int): RollbookFragment? {
        val curFragment = getCalendarByPosition(position)
        val curYearMonth = DateTimeHelper.format(curFragment, StringResourceIds.dateformat_iso_8601_yyyyMM)
        // Returns null when that month's fragment has not been created yet or was released by the
        // state adapter.
        return fm.supportFragmentManager.fragments.filterIsInstance<RollbookFragment>()
            .firstOrNull {
                it.idInPager == curYearMonth
            }
    }

    fun isSameYearMonth(calendar : Calendar): Boolean {
        return DateTimeHelper.isSameMonth(getCurrentPageCalendar(), calendar)
    }

    /**
     * 해당 인덱스의 연월을 주어진 Format 의 String 으로 반환함.
     */
    fun getYearMonthLabel(position : Int, format: String): String {
        val calendarAtIdx = getCalendarByPosition(position)
        return DateTimeHelper.format(calendarAtIdx, format)
    }

    fun hasNextMonth(index : Int) : Boolean {
        // The last valid index is 719, so only indexes up to 718 have a next month.
        return (index+1) < MAX_MONTH
    }

    companion object {
        const val MAX_MONTH = 720

        /** The first page's position; the numbers stand in RollbookStartMonthHelper. */
        fun getStartMonthPosition(isCompact: Boolean): Int =
            RollbookStartMonthHelper().getStartMonthPosition(isCompact)
    }
}
