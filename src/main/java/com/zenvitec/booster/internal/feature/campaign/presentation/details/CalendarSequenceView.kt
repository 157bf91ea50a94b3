/*
 * Shows a horizontally paged, snapping list of month calendars, one Calendar copy per month from
 * the start date's month up to the end date's month, or today's month when there is no end date.
 * renderView fills the month title, the two legend swatches and the description texts, builds the
 * month list, hands it to CalendarSequenceAdapter and scrolls to today's month. A scroll listener
 * and the initial tinting keep the previous and next buttons greyed at either end of the list.
 * monthsFromStart supplies both the starting page and the first tint of the previous button.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import androidx.core.content.ContextCompat

class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views are already children of this
     * ConstraintLayout; internal so code in the same module can reach them.
     */
    internal val binding =
        BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved once at construction and used as the today swatch's fill, so that swatch shows as a
     * ring rather than a solid dot.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_default)

    init {
        // PagerSnapHelper is attached before the layout manager is set, and the layout manager is horizontal
        // so months page sideways.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        // The title shows only the month number, through the format string, for the calendar
        // passed in.
        binding.monthTextView.text = context.getString(R.string.bst_calendar_month_format, calendar.month.toString())
        (binding.todayLegendView.background as GradientDrawable).apply {
            // Stroke width is 3 raw pixels regardless of density; the cast throws
            // ClassCastException if the layout gives this view any other drawable type.
            setStroke(3, primaryColor)
            setColor(backgroundColor)
        }
        (binding.attendanceLegendView.background as GradientDrawable).apply {
            setColor(primaryColor)
            setStroke(3, primaryColor)
        }

        binding.leadingDescriptionTextView.text = calendar.calendarDescription.leadingText
        binding.trailingDescriptionTextView.text = calendar.calendarDescription.trailingText
        binding.trailingDescriptionTextView.setTextColor(primaryColor)

        val items = mutableListOf<Calendar>()
        // The last month shown is the end date's month, or today's month when endDate is null.
        val date =
            (calendar.endDate ?: calendar.today)
        // Months are indexed as year * 12 + month, so a remainder of 0 is December of the previous year.
        for (dateMonth in (calendar.startDate.year * 12 + calendar.startDate.month until (date.year * 12) + date.month + 1)) {
            items.add(
                calendar.copy(
                    month = if (dateMonth % 12 == 0) 12 else dateMonth % 12,
                    year = if (dateMonth % 12 == 0) dateMonth / 12 - 1 else dateMonth / 12,
                ),
            )
        }
        // With a single month there is nothing to page to, so both arrows are hidden.
        if (items.size == 1) {
            binding.previousMonthButton.visibility = View.GONE
            binding.nextMonthButton.visibility = View.GONE
        }

        val horizontalListAdapter = CalendarSequenceAdapter(primaryColor, secondPrimaryColor)
        binding.calendarRecyclerView.adapter = horizontalListAdapter
        horizontalListAdapter.submitList(items)
        // Opens on today's month, clamped to the last page when today falls after the last month
        // shown.
        val initialPosition = monthsFromStart(calendar).coerceAtMost(items.size - 1)
        binding.calendarRecyclerView.scrollToPosition(initialPosition)

        binding.calendarRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val linearLayoutManager =
                            binding.calendarRecyclerView.layoutManager as LinearLayoutManager
                        // Taken as the current page once the snap has settled; -1 means no item is
                        // laid out, so nothing is updated.
                        val currentIndex = linearLayoutManager.findFirstVisibleItemPosition()
                        if (currentIndex == -1) return
                        binding.monthTextView.text =
                            context.getString(
                                R.string.bst_calendar_month_format,
                                items[currentIndex].month.toString(),
                            )
                        // The first and last pages grey out the matching arrow; every other page
                        // tints it with primaryColor.
                        if (currentIndex == 0) {
                            binding.previousMonthButton.setColorFilter(ContextCompat.getColor(context, R.color.bst_text_disabled))
                        } else {
                            binding.previousMonthButton.setColorFilter(primaryColor)
                        }
                        if (currentIndex == items.size - 1) {
                            binding.nextMonthButton.setColorFilter(ContextCompat.getColor(context, R.color.bst_text_disabled))
                        } else {
                            binding.nextMonthButton.setColorFilter(primaryColor)
                        }
                    }
                }
            })

        // Before any scroll, previous is grey only when today is in the start month, following the
        // same rule the listener applies.
        if (monthsFromStart(calendar) != 0) {
            binding.previousMonthButton.setColorFilter(primaryColor)
        } else {
            binding.previousMonthButton.setColorFilter(ContextCompat.getColor(context, R.color.bst_text_disabled))
        }
        // CalendarScrollClickListener receives this view and 0 here, and 1 for the next button.
        binding.previousMonthButton.setOnClickListener(CalendarScrollClickListener(this, 0))

        binding.calendarRecyclerView.adapter?.let {
            if (initialPosition == it.itemCount - 1) {
                binding.nextMonthButton.setColorFilter(ContextCompat.getColor(context, R.color.bst_text_disabled))
            } else {
                binding.nextMonthButton.setColorFilter(primaryColor)
            }
        } ?: run {
            binding.nextMonthButton.setColorFilter(primaryColor)
        }
        binding.nextMonthButton.setOnClickListener(CalendarScrollClickListener(this, 1))
    }

    companion object {
        /**
         * Counts whole months from the start date's month to today's month, ignoring days, and is
         * negative when today is before the start month. Example: start month 11 of year Y and
         * today month 2 of year Y+1 give 12 + 2 - 11 = 3.
         */
        @JvmStatic
        fun monthsFromStart(calendar: Calendar) =
            calendar.today.year * 12 + calendar.today.month - calendar.startDate.year * 12 - calendar.startDate.month
    }
}
