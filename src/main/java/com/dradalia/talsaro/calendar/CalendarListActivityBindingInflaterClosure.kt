package com.dradalia.talsaro.calendar

import android.view.LayoutInflater
import app.databinding.ActivityCalendarListBinding

/**
 * Inflates the view binding for the calendar list screen from the given inflater.
 */
internal object CalendarListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityCalendarListBinding {

    override fun invoke(p0: LayoutInflater): ActivityCalendarListBinding =
        ActivityCalendarListBinding.inflate(p0)
}
