/*
 * Follows the same flow as the notice closure but for the album setting. It sends pushModel
 * through the activity's user repository and closes the progress indicator on success. On failure
 * it closes the progress indicator and sets the album toggle to the opposite of push_album.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.user.SettingPushModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// 앨범 푸시 설정을 서버에 반영하고, 실패 시 토글을 이전 상태로 되돌림.
internal class AdminNurseryPushActivityOnClickClosure3(
    private val activity: AdminNurseryPushActivity,
    private val pushModel: SettingPushModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and the cast throws ClassCastException for any other
     * repository implementation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.userRepository as UserRepositoryImpl).updateUserPushSettings(pushModel)
            .onSuccess { closeProgressOnSuccess(activity, it) }
            .onFailure { toggleAlbumOnFailure(activity, pushModel, it) }
    }
}

// onSuccess 처리 -> 진행 표시를 닫음.
private fun closeProgressOnSuccess(activity: AdminNurseryPushActivity, response: ApiSuccess<*>) {
    activity.closeProgress()
}

// onFailure 처리 -> 진행 표시를 닫고 앨범 토글을 되돌림.
private fun toggleAlbumOnFailure(activity: AdminNurseryPushActivity, model: SettingPushModel, error: ApiFailure): Boolean {
    activity.closeProgress()
    // For example, a failed request with push_album = false leaves the toggle checked.
    activity.binding.togglePushAlbum.isChecked = !model.push_album
    return false
}
