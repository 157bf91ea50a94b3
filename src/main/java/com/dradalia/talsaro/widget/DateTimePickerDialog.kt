package com.dradalia.talsaro.widget

import android.content.Context
import android.text.format.DateUtils
import app.databinding.LayoutDateTimePickerBinding
import com.dradalia.talsaro.StringResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import logging.LazyLogFacade
import java.util.Calendar

/**
 * Bottom sheet for picking a scheduled send time: np1 the day (today and the dayCount - 1 days
 * after it, or today only when scheduleSendEnabled keeps the schedule to today), np2 AM/PM, np3
 * the hour (12, 1, ... 11) and np4 the minute in 5-minute steps. It opens 30 minutes from now,
 * rounded up to the next 5 minutes. A column change that scheduleSendAvailable rejects snaps back
 * (DateTimePickerListener); confirm hands an accepted time to onConfirmDateListener and closes,
 * while a rejected one shows the reason scheduleSendAvailable gives.
 */
class DateTimePickerDialog(
    val parentContext: Context,
    dayCount: Int,
    scheduleSendEnabled: Boolean,
    val scheduleSendAvailable: (Calendar, ((Int) -> Unit)?) -> Boolean,
    val onConfirmDateListener: OnConfirmListener
) : BottomSheetDialog(parentContext) {

    val binding: LayoutDateTimePickerBinding = LayoutDateTimePickerBinding.inflate(layoutInflater)

    /** Starting time: now + 30 minutes, rounded up to a multiple of 5 minutes. */
    val calendar: Calendar = Calendar.getInstance()

    /** One entry a day: its label and the millis of that day's start. */
    val dateItems: List<Pair<String, Long>>

    init {
        LazyLogFacade.v(TAG, DateTimeLogSupplier(this, 0))
        calendar.add(Calendar.MINUTE, 30)
        LazyLogFacade.v(TAG, DateTimeLogSupplier(this, 1))
        val rest = calendar.get(Calendar.MINUTE) % MINUTE_STEP
        if (rest != 0) {
            calendar.add(Calendar.MINUTE, MINUTE_STEP - rest)
        }
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        LazyLogFacade.v(TAG, DateTimeLogSupplier(this, 2))

        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val days = if (scheduleSendEnabled) 1 else dayCount.coerceAtLeast(1)
        dateItems = (0 until days).map {
            val millis = day.timeInMillis
            day.add(Calendar.DATE, 1)
            Pair(
                DateUtils.formatDateTime(
                    parentContext, millis,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
                ),
                millis
            )
        }

        setContentView(binding.root)
        with(binding) {
            np1.minValue = 0
            np1.maxValue = dateItems.size - 1
            np1.displayedValues = dateItems.map { it.first }.toTypedArray()
            np2.minValue = 0
            np2.maxValue = 1
            np2.displayedValues = arrayOf(
                parentContext.getString(StringResourceIds.am),
                parentContext.getString(StringResourceIds.pm)
            )
            np3.minValue = 0
            np3.maxValue = 11
            np3.displayedValues = Array(12) { (if (it == 0) 12 else it).toString() }
            np4.minValue = 0
            np4.maxValue = 60 / MINUTE_STEP - 1
            np4.displayedValues = Array(60 / MINUTE_STEP) { String.format("%02d", it * MINUTE_STEP) }

            // The start time may fall on a day past the list (a late-night open); the last day is
            // shown then.
            val startDay = dateItems.indexOfLast { it.second <= calendar.timeInMillis }
            np1.value = startDay.coerceAtLeast(0)
            np2.value = calendar.get(Calendar.HOUR_OF_DAY) / 12
            np3.value = calendar.get(Calendar.HOUR_OF_DAY) % 12
            np4.value = calendar.get(Calendar.MINUTE) / MINUTE_STEP

            np1.setOnValueChangedListener(DateTimePickerListener(this@DateTimePickerDialog, 0))
            np2.setOnValueChangedListener(DateTimePickerListener(this@DateTimePickerDialog, 1))
            np3.setOnValueChangedListener(DateTimePickerListener(this@DateTimePickerDialog, 2))
            np4.setOnValueChangedListener(DateTimePickerListener(this@DateTimePickerDialog, 3))

            btnConfirmTime.setOnClickListener {
                val picked = buildCalendar(np2.value, np3.value, np4.value, dateItems[np1.value].second)
                if (scheduleSendAvailable(picked, DialogActionCallback(this@DateTimePickerDialog, 0))) {
                    onConfirmDateListener.onConfirm(picked)
                    dismiss()
                }
            }
        }
    }

    /**
     * The time the columns name: amPm 0 is AM and 1 PM, hour 0 to 11 (0 shown as 12), minute the
     * index of a 5-minute step, on the day starting at dateMillis.
     */
    fun buildCalendar(amPm: Int, hour: Int, minute: Int, dateMillis: Long): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = dateMillis
            set(Calendar.HOUR_OF_DAY, amPm * 12 + hour)
            set(Calendar.MINUTE, minute * MINUTE_STEP)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

    companion object {
        private const val TAG = "DateTimePickerDialog"
        private const val MINUTE_STEP = 5
    }
}
