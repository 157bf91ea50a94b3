/*
 * Draws one month as a 7-row grid: a header row of weekday labels, then 42 date cells made of the
 * month's own dates plus the days after it. renderView rebuilds the grid and records each date
 * cell in cellsByDate. It then looks cells up by date to mark today, the secondHighlightedDate and
 * specialRewardDates entries, and the firstHighlightedDate backgrounds with the supplied colours.
 * The styling passes run in a fixed order, so on a date shared by several passes the later calls
 * land after the earlier ones.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat

class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = BstCalendarViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this@CalendarView,
        true,
    )

    /**
     * Computed once from the whole screen width, not this view's width: a 1080 px wide display
     * gives 1080 / 11 = 98 px per cell.
     */
    private val cellSize = getCellSize()
    /**
     * Keyed by date so the styling passes can find a cell; a date put twice keeps the later cell.
     */
    private val cellsByDate: LinkedHashMap<CalendarDate, CalendarCell> = linkedMapOf()

    private fun getCellSize() = Resources.getSystem().displayMetrics.widthPixels / 11

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        // Clearing first lets renderView run again without stacking a second grid.
        binding.gridLayout.removeAllViews()
        val resources = resources

        calendar.getDayOfWeek(resources).forEach {
            val cell = CalendarCell(context).apply {
                bindText(it)
                setSize(cellSize)
                bindCalendarHeader()
            }
            binding.gridLayout.addView(cell)
        }

        val dateInMonth = calendar.body
        val startDate = calendar.startDate
        val endDate = calendar.endDate

        dateInMonth.forEach {
            val cell = CalendarCell(context).apply {
                bindCalendarDate(it, startDate, endDate)
                setSize(cellSize)
            }
            binding.gridLayout.addView(cell)
            cellsByDate[it] = cell
        }

        // Fill the rest of the 6-week grid with the days following the month.
        val lastDate = dateInMonth.last().nextDate()
        // repeat runs zero times when the body already holds 42 or more dates.
        repeat(42 - dateInMonth.size) { index ->
            val cell = CalendarCell(context).apply {
                bindCalendarDate(
                    lastDate.copy(day = lastDate.day + index),
                    startDate,
                    endDate,
                )
                setSize(cellSize)
            }
            binding.gridLayout.addView(cell)
            cellsByDate[lastDate.copy(day = lastDate.day + index)] = cell
        }

        // One header row plus six rows of seven dates.
        binding.gridLayout.rowCount = 7

        val todayDate = calendar.today
        // Lookups are null-safe: a today outside the 42 drawn dates gets no marking.
        cellsByDate[todayDate]?.addBottomText(
            resources.getString(R.string.bst_calendar_today_text),
            primaryColor,
        )
        cellsByDate[todayDate]?.highlightStroke(primaryColor)

        calendar.secondHighlightedDate.forEach {
            // Dates after endDate are skipped; with no endDate, every date in the set is marked.
            if (endDate != null && it.isAfterOf(endDate)) return@forEach
            cellsByDate[it]?.addIcon(calendar.highlightIconUrl)
            if (it != todayDate) {
                // An alpha of 50 out of 255 gives a faint ring in primaryColor.
                cellsByDate[it]?.highlightStroke(ColorUtils.setAlphaComponent(primaryColor, 50))
            } else {
                // Today in this set is styled again with secondPrimaryColor, after the
                // primaryColor styling above.
                cellsByDate[todayDate]?.highlightStroke(
                    secondPrimaryColor,
                )
                cellsByDate[todayDate]?.addBottomText(
                    resources.getString(R.string.bst_calendar_today_text),
                    secondPrimaryColor,
                )
            }
        }

        // Skips the loop when the list is null or empty.
        if (!calendar.specialRewardDates.isNullOrEmpty()) {
            calendar.specialRewardDates.forEach {
                if (endDate != null && it.date.isAfterOf(endDate)) return@forEach
                cellsByDate[it.date]?.addIcon(it.iconUrl)
                // Labels use the supportive text colour, except on today, which uses primaryColor.
                if (it.date != todayDate) {
                    cellsByDate[it.date]?.addBottomText(
                        it.label,
                        ContextCompat.getColor(context, R.color.bst_text_supportive),
                    )
                } else {
                    cellsByDate[it.date]?.addBottomText(it.label, primaryColor)
                }
            }
        }

        calendar.firstHighlightedDate.forEach {
            // Backgrounds come last and are not filtered by endDate; a date that is also in
            // secondHighlightedDate gets secondPrimaryColor.
            if (calendar.secondHighlightedDate.contains(it)) {
                cellsByDate[it]?.highlightBackground(secondPrimaryColor)
            } else {
                cellsByDate[it]?.highlightBackground(primaryColor)
            }
        }
    }
}
