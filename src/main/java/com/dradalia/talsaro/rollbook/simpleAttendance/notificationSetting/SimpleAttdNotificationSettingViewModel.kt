/*
 * Holds the per-class push notification settings for the simple attendance screen as three boolean
 * StateFlows. getPushSetting fills them from the server, the UI toggles them, and
 * updatePushSetting sends them back. Set classId first, because both calls send it together with
 * the center number from roleInfoRepository.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting

import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SimpleAttdNotificationSettingViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    /**
     * Stays -1 until the screen assigns it. Both requests send it exactly as it is held.
     */
    var classId: Long = -1
    val sfClassName = MutableStateFlow("")

    val sfKeypadSettingNotification = MutableStateFlow(false)
    val sfClassAttendanceNotification = MutableStateFlow(false)
    val sfClassEndNotification = MutableStateFlow(false)

    /**
     * Keeps the last object the server returned. Its fields beyond the three flags are sent back
     * as they are on each update.
     */
    private val pushNotification = MutableStateFlow(SimpleAttendancePushNotification.EMPTY)


    fun getPushSetting() {
        apiCoroutineScope.launch {
            val centerNo = roleInfoRepository.getCenterNo()
            // Only the success path changes state. If the request fails, all flags and the stored
            // object keep their previous values.
            simpleAttdUseCase.getSimpleAttendanceNotificationSetting(centerNo, classId).onSuccess { response ->
                (response.body as SimpleAttendancePushNotification?).run {
                    // A null body returns from the onSuccess lambda and leaves every flag
                    // unchanged.
                    if (this == null) return@onSuccess Unit

                    pushNotification.value = this
                    sfKeypadSettingNotification.value = keypad_push_mode
                    sfClassAttendanceNotification.value = attended_push_mode
                    sfClassEndNotification.value = dismissed_push_mode
                }
            }
        }
    }

    fun updatePushSetting() {
        apiCoroutineScope.launch {
            // apply writes the three flags straight into the stored object's fields. The StateFlow
            // is not given a new value, so it emits nothing.
            pushNotification.value.apply {
                keypad_push_mode = sfKeypadSettingNotification.value
                attended_push_mode = sfClassAttendanceNotification.value
                dismissed_push_mode = sfClassEndNotification.value
            }.also { spn ->
                val centerNo = roleInfoRepository.getCenterNo()
                simpleAttdUseCase.updateSimpleAttendanceNotificationSetting(centerNo, classId, spn)
            }
        }
    }
}
