/*
 * Holds the state of the absence notification setting screen: an on/off flag and an alarm time,
 * both exposed as state flows. Child and parent details are read from the use case's selected
 * child on each access. load fetches the stored setting and overwrites both values.
 * setAbsenceNotificationChecked sends the inverted flag and keeps or reverts it by the result.
 * Both run on apiCoroutineScope, so their updates arrive asynchronously.
 */
package com.dradalia.talsaro.rollbook.absence

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import util.DateTimeHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AbsenceNotificationSettingViewModel(private val usecase: AttendanceNotificationSettingUseCase) : BaseViewModel() {

    val absenceNotificationChecked = MutableStateFlow(false)

    /**
     * Starts from the use case's stored time, converted by convertFromHourOfDay3, until load
     * replaces it with the server value.
     */
    private val _absenceNotificationTime =
        MutableStateFlow(DateTimeHelper.convertFromHourOfDay3(usecase.absenceNotificationSettingTime))

    val talsaroParentName: String?
        get() {
            val child = usecase.selectedChild
            // Uses parent_name first and falls back to parentName when that is null.
            return child?.parent_name ?: child?.parentName
        }

    val talsaroChildName: String?
        get() {
            return usecase.selectedChild?.childName
        }

    val talsaroChildDateBirth: String?
        get() {
            return usecase.selectedChild?.date_birth
        }

    val talsaroChildImage: String?
        get() {
            return usecase.selectedChild?.pictureUrl
        }

    val absenceNotificationSettingTime = _absenceNotificationTime.asStateFlow()

    fun load() {
        apiCoroutineScope.launch {
            usecase.readAbsentAlarmTimeChild().onSuccess {
                val model = it.body as AbsentTimeData?
                if (model != null) {
                    // A null enabled flag counts as off.
                    absenceNotificationChecked.value = model.enabled == true
                    val alarmTime = model.alarm_time
                    if (alarmTime != null) {
                        _absenceNotificationTime.value = alarmTime
                    }
                }
            }.onFailure {
                absenceNotificationChecked.value = false
                false
            }
        }
    }

    fun setAbsenceNotificationChecked() {
        apiCoroutineScope.launch {
            // The target value is the inverse of the flag as read inside the coroutine.
            val isChecked = !absenceNotificationChecked.value
            usecase.setAbsentAlarmTimeChild(isChecked).onSuccess {
                // Assigns the state the server accepted.
                absenceNotificationChecked.value = isChecked
            }.onFailure {
                // A failed toggle restores the state shown before the request.
                absenceNotificationChecked.value = !isChecked
                false
            }
        }
    }

    companion object
}
