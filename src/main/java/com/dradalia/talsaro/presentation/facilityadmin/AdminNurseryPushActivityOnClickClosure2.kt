/*
 * Sends the notice push setting to the server through the activity's user repository and shows the
 * result in the UI. On success the progress indicator is closed. On failure the progress indicator
 * is closed and the notice toggle is set to the opposite of the value that was sent.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.user.SettingPushModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// 알림장 푸시 설정을 서버에 반영하고, 실패 시 토글을 이전 상태로 되돌림.
internal class AdminNurseryPushActivityOnClickClosure2(
    private val activity: AdminNurseryPushActivity,
    private val pushModel: SettingPushModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and the cast throws ClassCastException if userRepository is
     * any other implementation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.userRepository as UserRepositoryImpl).updateUserPushSettings(pushModel)
            .onSuccess { closeProgressOnSuccess(activity, it) }
            .onFailure { toggleNoticeOnFailure(activity, pushModel, it) }
    }
}

// onSuccess 처리 -> 진행 표시를 닫음.
private fun closeProgressOnSuccess(activity: AdminNurseryPushActivity, response: ApiSuccess<*>) {
    activity.closeProgress()
}

// onFailure 처리 -> 진행 표시를 닫고 알림장 토글을 되돌림.
private fun toggleNoticeOnFailure(activity: AdminNurseryPushActivity, model: SettingPushModel, error: ApiFailure): Boolean {
    activity.closeProgress()
    // For example, a failed request with push_notice = true leaves the toggle unchecked.
    activity.binding.togglePushNotice.isChecked = !model.push_notice
    return false
}
