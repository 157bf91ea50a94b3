/*
 * Implements a row button's action. It edits the given attendance in place with apply and hands
 * it, with a matching event, to the holder's onUpdateChildStatus. The holder builds a fresh copy
 * of the attendance on each bind, so these edits do not touch the item's stored record before the
 * callback runs. Times are stamped from the device clock as "HH:mm".
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import java.util.Date
import util.DateHelper

// action 0 ends the class, 1 marks the child absent, anything else marks the child present
internal class ChildAttendanceAction(
    private val holder: SimpleAttendanceViewHolder,
    private val attendance: SimpleAttendance,
    private val action: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (action) {
            0 -> {
                holder.onUpdateChildStatus(
                    attendance.apply {
                        // Only out_time changes here and the status is left as is; the holder
                        // offers this action only on today's present rows with no out_time. At
                        // 14:05 this stores "14:05".
                        out_time = DateHelper.format(Date(), "HH:mm")
                    },
                    ErrorEvent
                )
            }

            1 -> {
                holder.onUpdateChildStatus(
                    attendance.apply {
                        // Marking absent leaves in_time and out_time untouched.
                        status = "absence"
                    },
                    SaveEvent
                )
            }

            else -> {
                holder.onUpdateChildStatus(
                    attendance.apply {
                        status = "present"
                        // Marking present also stamps the arrival time, which the row then shows
                        // as its first label.
                        in_time = DateHelper.format(Date(), "HH:mm")
                    },
                    CancelEvent
                )
            }
        }
    }
}
