/*
 * Function object that builds the calendar screen's ActivityCalendarBindingBase from any
 * LayoutInflater it is given.
 */
package com.dradalia.talsaro.calendar

import android.view.LayoutInflater
import app.databinding.ActivityCalendarBindingBase

internal object CalendarListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityCalendarBindingBase {

    override fun invoke(p0: LayoutInflater): ActivityCalendarBindingBase =
        ActivityCalendarBindingBase.inflate(p0)
}
