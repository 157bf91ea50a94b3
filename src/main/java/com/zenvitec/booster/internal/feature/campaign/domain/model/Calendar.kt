/*
 * Builds the day cells of a month view: the last days of the previous month to fill the first
 * week, every day of the given month, then the first days of the next month to finish the last
 * week. All the work happens once in init, from year and a 1-based month. The other properties are
 * only carried as given. Sunday is the first column because weekday offsets are
 * java.util.Calendar.DAY_OF_WEEK minus one.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R

data class Calendar(
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val month: Int,
    val year: Int,
) {
    /**
     * Its length is always a multiple of 7, from 28 to 42 cells. For example, March 2024 gives 5 +
     * 31 + 6 = 42.
     */
    val body: List<CalendarDate>

    fun getDayOfWeek(resources: Resources): List<String> {
        return resources.getStringArray(R.array.bst_calendar_day_of_week).asList()
    }

    companion object {
        /**
         * month is 1-based but java.util.Calendar.MONTH is 0-based, so this is subtracted going in
         * and added coming out.
         */
        const val MONTH_CORRECTION = 1
    }

    init {
        val correctedMonth = month - MONTH_CORRECTION

        // 첫 주의 이전 달 날짜 채우기
        val frontList = mutableListOf<CalendarDate>()
        val frontCal = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, correctedMonth)
            set(java.util.Calendar.DATE, 1)
        }
        // Sunday is 1 in DAY_OF_WEEK, so this is the number of cells before day 1, from 0 to 6.
        val frontCalFirstDayOfMonth = frontCal.get(java.util.Calendar.DAY_OF_WEEK) - 1
        // The offset must be read before stepping back. Adding -1 to January moves to December of
        // the previous year.
        frontCal.add(java.util.Calendar.MONTH, -1)
        val frontPreYear = frontCal.get(java.util.Calendar.YEAR)
        val frontPreMonth = frontCal.get(java.util.Calendar.MONTH)
        // March 2024 starts on a Friday (offset 5) and February 2024 has 29 days, which gives
        // 25..29. An offset of 0 gives an empty range.
        val frontDateListStart =
            frontCal.getActualMaximum(java.util.Calendar.DATE) - frontCalFirstDayOfMonth + 1
        val frontDateListEnd = frontCal.getActualMaximum(java.util.Calendar.DATE)

        for (i in frontDateListStart..frontDateListEnd) {
            frontList.add(
                CalendarDate(
                    year = frontPreYear,
                    month = frontPreMonth + MONTH_CORRECTION,
                    day = i
                )
            )
        }

        // 이번 달 날짜 채우기
        val middleList = mutableListOf<CalendarDate>()
        val middleCal = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, correctedMonth)
            set(java.util.Calendar.DATE, 1)
        }
        val middleYear = middleCal.get(java.util.Calendar.YEAR)
        val middleMonth = middleCal.get(java.util.Calendar.MONTH)
        val middleDateListStart = 1
        val middleDateListEnd = middleCal.getActualMaximum(java.util.Calendar.DATE)

        for (i in middleDateListStart..middleDateListEnd) {
            middleList.add(
                CalendarDate(
                    year = middleYear,
                    month = middleMonth + MONTH_CORRECTION,
                    day = i
                )
            )
        }

        // frontList + middleList
        val front = frontList + middleList

        // 마지막 주의 다음 달 날짜 채우기
        val lastList = mutableListOf<CalendarDate>()
        val lastCal = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, correctedMonth)
            set(java.util.Calendar.DATE, 1)
        }
        val lastCalLastDayOfMonth = lastCal.get(java.util.Calendar.DAY_OF_WEEK) - 1
        val lastMaxDateOfMonth = lastCal.getActualMaximum(java.util.Calendar.DATE)
        val lastDateListStart = 1
        // lastCalLastDayOfMonth holds the first day's offset. The last row uses (offset + days) %
        // 7 cells; for March 2024, (5 + 31) % 7 = 1, so 6 April days follow. A full last row gives
        // 7, which maps to 0.
        val lastDateListEnd =
            (7 - (lastCalLastDayOfMonth + lastMaxDateOfMonth).rem(7))
                .let { if (it == 7) 0 else it }
        // This step comes after the offset and month length are read. December rolls over to
        // January of the next year.
        lastCal.add(java.util.Calendar.MONTH, 1)
        val lastAfterMonth = lastCal.get(java.util.Calendar.MONTH)
        val lastAfterYear = lastCal.get(java.util.Calendar.YEAR)

        for (i in lastDateListStart..lastDateListEnd) {
            lastList.add(
                CalendarDate(
                    year = lastAfterYear,
                    month = lastAfterMonth + MONTH_CORRECTION,
                    day = i
                )
            )
        }

        body = front + lastList
    }
}
