/*
 * Maps an input to a result according to kind. Kinds 0 and 1 pass an ApiFailure to its centre or
 * child alarm-time failure handler, kind 2 formats a parent-name string, and any other kind
 * formats a children-count string from an Int.
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

internal class StringResolver(
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (p1 as ApiFailure).onSetAbsentAlarmTimeCenterFailure()
        1 -> (p1 as ApiFailure).onSetAbsentAlarmTimeChildFailure()
        2 -> ViewUtils.getString(StringResourceIds.talsaro_parent_name, *arrayOf(p1 as String))
        else -> ViewUtils.getString(
            StringResourceIds.absent_notification_children_count,
            *arrayOf(Integer.valueOf(p1 as Int))
        )
    }
}
