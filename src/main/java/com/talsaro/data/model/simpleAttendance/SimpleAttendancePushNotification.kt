/*
 * Holds the push settings of one record as three flags for the keypad, attended and dismissed
 * modes.
 */
package com.talsaro.data.model.simpleAttendance

import com.talsaro.data.model.common.CommonClass

data class SimpleAttendancePushNotification(
    var id: Long,
    var keypad_push_mode: Boolean,
    var attended_push_mode: Boolean,
    var dismissed_push_mode: Boolean,
) : CommonClass() {
    companion object {
        /**
         * A single shared instance with id -1 and all three modes off.
         */
        val EMPTY = SimpleAttendancePushNotification(
            id = -1,
            keypad_push_mode = false,
            attended_push_mode = false,
            dismissed_push_mode = false
        )
    }
}
