/*
 * Groups a connection's id, key, name and absent-alarm time with an optional ChildModel.
 */
package com.talsaro.data.model.attendance.connection

import com.talsaro.data.model.child.ChildModel

data class ConnectionChildModel(
    var id: Long?,
    var key: String?,
    var name: String?,
    var child: ChildModel?,
    var absent_alarm_time: String?
) {
    /**
     * Replaces the child with its clone(); a null child, or a clone that isn't a ChildModel,
     * leaves the copy's child null.
     */
    fun deepCopy(): ConnectionChildModel {
        return this.copy(child = child?.clone() as? ChildModel)
    }
}
