/*
 * Produces a value on demand, with caseIndex deciding what value and position mean: case 0 asks a
 * RollBookDetailViewModel for its API request list, case 1 builds a month log line, and others
 * format a remote and local pair.
 */
package com.dradalia.talsaro.rollbook.qr

import text.StringFormatter
import util.DateTimeHelper

class RollBookLogSupplier(
    private val value: Any?,
    private val position: Int,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Shortcut for case 1, the month log line for an activity.
     */
    constructor(activity: QrRollBookMainActivity, position: Int) : this(activity, position, 1)

    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> (value as RollBookDetailViewModel)
                .apiRequestList(position)
            1 -> {
                val cal = (value as QrRollBookMainActivity).mAdapter.getCalendarByPosition(position)
                StringFormatter.formatAppServiceInfo(position, "updateUIDate, position:", ", cal:", DateTimeHelper.format(cal, "yyyy-MM"))
            }
            else -> "[rollbook] remoteValue:${value as Int?}, localValue:$position"
        }
    }
}
