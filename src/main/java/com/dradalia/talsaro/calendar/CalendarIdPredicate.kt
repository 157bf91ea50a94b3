/*
 * Filter matching entries whose non-null id equals the public id; a null id matches nothing.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel
import util.Filter

class CalendarIdPredicate(val id: Long?) : Filter<CalendarModel> {
    override fun isTarget(t: CalendarModel): Boolean {
        val modelId = t.id
        return modelId != null && id == modelId
    }
}
