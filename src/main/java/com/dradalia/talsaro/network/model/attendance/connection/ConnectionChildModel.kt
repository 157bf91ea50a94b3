/*
 * Data class for a connected child, where deepCopy swaps in the child's clone(), or null when that
 * result is not a ChildModel.
 */
package com.dradalia.talsaro.network.model.attendance.connection

import com.dradalia.talsaro.network.model.child.ChildModel

data class ConnectionChildModel(
    var id: Long?,
    var key: String?,
    var name: String?,
    var child: ChildModel?,
    var absent_alarm_time: String?,
) {
    fun deepCopy(): ConnectionChildModel = copy(child = child?.clone() as? ChildModel?)
}
