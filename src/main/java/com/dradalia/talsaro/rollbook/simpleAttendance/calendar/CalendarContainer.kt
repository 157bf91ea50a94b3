/*
 * Draws one month as a grid of day cells, seven to a row, and keeps track of which day is
 * selected. initCalendar builds one CalendarDayView per date from DateHelper.getMonthList and only
 * makes dates up to the current time clickable. setData and setSelectedDate work on those cells,
 * so they depend on initCalendar having run first. setSelectedDate also finds its cell by its
 * position in monthList, which works because the cells are added in list order. Taps reach the
 * caller through onDateClickListener, which forwards them to the lambda given to
 * setOnDateClickListener.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import attendance.calendar.CalendarDayView
import attendance.calendar.DateClickListener
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.AttrIds
import logging.LazyLogFacade
import util.DateHelper
import util.DateTimeHelper
import util.DisplayUtils
import java.util.Calendar

class CalendarContainer @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.calendarViewStyle,
    private val selectedDate: Long? = null
) : ViewGroup(context, attrs, defStyleAttr) {
    /* main properties of the view */
    var millis: Long = 0
        private set
    var viewHeight = 0
        private set           // actual height of the view

    private var dateClickListener: ((Long, SimpleAttendance?) -> Unit)? = null

    internal var isSelectedView: CalendarDayView? = null
    private var monthList: List<Long>? = null

    /**
     * Each call drops every existing cell and rebuilds the grid, so any attendance set by an
     * earlier setData is lost until setData is called again.
     */
    fun initCalendar(millis: Long) {
        this.millis = millis
        removeAllViews()

        LazyLogFacade.debug("CalendarContainer") { "initCalendar $millis" }
        monthList = DateHelper.getMonthList(millis).map { it.timeInMillis }
        if (monthList != null) {
            for (date in monthList!!) {
                val dateText = CalendarDayView(
                    context = context,
                    date = Calendar.getInstance().apply {
                        timeInMillis = date
                    },
                    selectedMonth = Calendar.getInstance().apply {
                        timeInMillis = millis
                    },
                    selected = selectedDate == date,
                    attendance = null,
                )

                // Only days up to now can be clicked
                if (date <= System.currentTimeMillis()) {
                    dateText.setOnClickListener(DateClickListener(this, date, dateText))
                }
                addView(dateText)
                // This is an exact Long match, so the constructor's selectedDate marks a cell only
                // when it equals that cell's millis, time of day included.
                if (selectedDate == date) {
                    isSelectedView = dateText
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Cells are at most 52dp tall and become square on narrow views. For example, with a 700px
        // width at density 1, placeWidth is 100 - 4 = 96 and the height stays 52, while with a
        // 280px width placeWidth is 36 and the height drops to 36.
        var actualHeight: Int = DisplayUtils.dp2px(52)
        val placeWidth = (width / 7f - DisplayUtils.dp2px(4f)).toInt()
        if (placeWidth <= actualHeight) {
            actualHeight = placeWidth
        }
        var count = 0
        for (view in children) {
            // Each column step is placeWidth plus 4dp, with a 2dp left inset. For example, at
            // density 1 with placeWidth 96, the ninth cell (count 8) lands at x = 1*100 + 2 = 102
            // and y = 1*52.
            val x = count % 7 * (placeWidth + DisplayUtils.dp2px(4)) + DisplayUtils.dp2px(2)
            val y = count / 7 * actualHeight
            view.layout(x, y, x + placeWidth, y + actualHeight)
            count++
        }
        // This uses integer math, so 35 cells at 52px give 52*35/7 = 260.
        viewHeight = actualHeight * count / 7
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Cells are matched by comparing the date_attended string with the cell's date text, and the
     * first match wins. Cells with no match are left as they were.
     */
    fun setData(attendances: List<SimpleAttendance>) {
        for (dateCell in children) {
            dateCell as CalendarDayView
            val attendance =
                attendances.find { it.date_attended == dateCell.getDateText() }
            if (attendance != null) {
                dateCell.setData(attendance)
            }
        }
        invalidate()
    }

    fun setOnDateClickListener(onDateClick: (Long, SimpleAttendance?) -> Unit) {
        dateClickListener = onDateClick
    }

    /** Hands a tapped day and its attendance to the listener set above, if any. */
    fun onDateClickListener(millis: Long, attendance: SimpleAttendance?) {
        dateClickListener?.invoke(millis, attendance)
    }

    /**
     * The match is made on the yyyy-MM-dd day, so any time within a day selects that day's cell.
     * The method returns the newly selected cell, or null once the date falls outside this grid.
     */
    fun setSelectedDate(updatedDate: Long): View? {
        val millis = Calendar.getInstance().apply {
            timeInMillis = updatedDate
        }
        val newDate = DateTimeHelper.format(millis, "yyyy-MM-dd")
        var newSelectedView: CalendarDayView? = null

        monthList?.let { list ->
            run loop@{
                list.forEachIndexed { index, longValue ->
                    val calTmp = Calendar.getInstance().apply {
                        timeInMillis = longValue
                    }
                    val tmpStringDate = DateTimeHelper.format(calTmp, "yyyy-MM-dd")
                    if (newDate == tmpStringDate) {
                        newSelectedView = get(
                            index,
                        ) as CalendarDayView
                        // This leaves the run block at the first matching day, so later entries in
                        // the list are not checked.
                        return@loop
                    }
                }
            }
        }

        if (newSelectedView != null) {
            isSelectedView?.also {
                // The old cell is deselected only when it differs from the new one; otherwise
                // setSelection(true) below would be undone.
                if (it != newSelectedView) {
                    it.setSelection(false)
                }
                isSelectedView = null
            }
            isSelectedView = newSelectedView
            newSelectedView!!.setSelection(true)
        } else {
            // A date missing from this month clears the current selection instead of keeping it.
            isSelectedView?.also {
                it.setSelection(false)
                isSelectedView = null
            }
        }
        return isSelectedView
    }

    companion object
}
