/*
 * Immutable record tying a center and child to an enabled flag; the defaults (-1, false) allow
 * no-argument construction.
 */
package com.dradalia.talsaro.network.model.absence

data class AbsenceNotificationSettingModel(
    val id : Int = -1
    ,val center_id : Long = -1
    ,val child_id : Long = -1
    ,val enabled: Boolean = false
    )
{
    override fun toString(): String {
        return "AbsenceNotificationSettingModel(id=$id, center_id=$center_id, child_id=$child_id, enabled=$enabled)"
    }
}
