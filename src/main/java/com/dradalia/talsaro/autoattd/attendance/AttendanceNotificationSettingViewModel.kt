/*
 * Keeps the attendance notification on/off state and syncs it with the server through the use
 * case. load reads the server setting. setAttendanceNotificationChecked sends a create or a delete
 * based on the current value. One MutableStateFlow holds the state with inverted meaning: true
 * means not registered and false means registered. Only specific results change the value, and
 * every request runs in apiCoroutineScope from BaseViewModel.
 */
package com.dradalia.talsaro.autoattd.attendance

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AttendanceNotificationSettingViewModel(private val useCase: AttendanceNotificationSettingUseCase): BaseViewModel() {
    /**
     * This is the "not registered" value. Every write below assigns either this value or its
     * negation.
     */
    private val defaultChecked = true
    private val checkedState: MutableStateFlow<Boolean> = MutableStateFlow(defaultChecked)

    /**
     * This returns the mutable flow itself, not a read-only view, so callers such as the binding
     * can also write it.
     */
    val attendanceNotificationChecked: MutableStateFlow<Boolean> get() = checkedState

    /**
     * Only two results change the value: a success with code 200 sets false, and a failure with
     * code 404 sets true. Anything else, such as a success with 204 or a failure with 500, leaves
     * the current value.
     */
    fun load() {
        apiCoroutineScope.launch {
            useCase.readAttendanceNotificationSetting().also { result ->
                result
                    .onSuccess { success ->
                        if (success.code == HttpURLConnection.HTTP_OK) {
                            checkedState.value = !defaultChecked // 체크박스 false => 신청된 상태.
                        }
                    }
                    .onFailure { failure ->
                        val notFound = failure.code == HttpURLConnection.HTTP_NOT_FOUND
                        if (notFound) {
                            checkedState.value = defaultChecked // 미신청 상태면 체크박스 초기화.
                        }
                        // The failure lambda's Boolean result is the 404 flag, which is passed
                        // back to onFailure.
                        notFound
                    }
            }
        }
    }

    /**
     * The value at call time picks the request. true sends a create and false sends a delete. For
     * example, after load got 200 the value is false, so this deletes and a success sets true. The
     * value only flips when the response arrives.
     */
    fun setAttendanceNotificationChecked() {
        if (checkedState.value) {
            // 실패하더라도 화면 상태는 바뀌지 않음.
            apiCoroutineScope.launch {
                // Any success sets false here. There is no 200 check like the one in load.
                useCase.createAttendanceNotificationSetting().also { result ->
                    result
                        .onSuccess {
                            // 체크박스 false => 신청된 상태로 바꿈.
                            checkedState.value = !defaultChecked
                        }
                        .onFailure {
                            // This returns false to onFailure, whereas load returns its 404 flag.
                            false
                        }
                }
            }
        } else {
            // 실패하더라도 화면 상태는 바뀌지 않음.
            apiCoroutineScope.launch {
                // A successful delete sets true whatever the success code is.
                useCase.deleteAttendanceNotificationSetting().also { result ->
                    result
                        .onSuccess {
                            // 체크박스 true => 미신청된 상태로 바꿈.
                            checkedState.value = defaultChecked
                        }
                        .onFailure {
                            false
                        }
                }
            }
        }

    }
}
