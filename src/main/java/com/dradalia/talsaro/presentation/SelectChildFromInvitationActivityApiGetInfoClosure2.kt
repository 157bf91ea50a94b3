/*
 * Refreshes all login info and then closes SelectChildFromInvitationActivity. A result is set only
 * when the refresh returns 200.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.talsaro.data.usecase.LoginUseCaseImpl
import com.dradalia.talsaro.network.model.login.LoginModel
import kotlinx.coroutines.CoroutineScope

internal class SelectChildFromInvitationActivityApiGetInfoClosure2(
    private val activity: SelectChildFromInvitationActivity,
    private val resultData: Intent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.loginUseCase as LoginUseCaseImpl).updateAllInfo(false, false) { resultCode ->
            if (resultCode == 200) {
                // For example, a "mode" extra of 3 gives setResult(3, resultData), and no
                // navigation happens.
                val mode = activity.intent.getIntExtra("mode", -1)
                if (mode == -1) {
                    // This starts the target activity chosen by LoginModel, and only when no mode
                    // was passed.
                    activity.startActivity(LoginModel.processingTargetActivity(activity))
                }
                // Without a "mode" extra the result code falls back to 201
                activity.setResult(if (mode == -1) 201 else mode, resultData)
            }
            // The activity finishes even when the refresh fails, and in that case no result is
            // set.
            activity.finish()
        }
    }
}
