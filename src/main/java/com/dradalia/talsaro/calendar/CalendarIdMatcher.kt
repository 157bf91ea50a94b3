/*
 * Filter matching calendar entries whose id is non-null and equal to the given id; a null id never
 * matches.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel
import util.Filter

class CalendarIdMatcher(
    private val id: Long?
) : Filter<CalendarModel> {
    override fun isTarget(t: CalendarModel): Boolean {
        val modelId = t.id
        return modelId != null && id == modelId
    }
}
