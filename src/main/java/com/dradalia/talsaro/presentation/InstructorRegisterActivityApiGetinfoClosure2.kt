/*
 * Refreshes the stored login info and, in the refresh callback, closes progress and finishes the
 * activity every time, setting a result only when the refresh reports code 200.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.talsaro.data.usecase.LoginUseCaseImpl
import com.dradalia.talsaro.network.model.login.LoginModel
import kotlinx.coroutines.CoroutineScope

// Refreshes all login info, then sets the result and finishes the activity.
internal class InstructorRegisterActivityApiGetinfoClosure2(
    private val activity: InstructorRegisterActivity,
    private val resultData: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginUseCase.updateAllInfo(false, false) { successCode: Int ->
            activity.closeProgress()
            if (successCode == 200) {
                if (activity.mode == -1) {
                    val resultIntent = LoginModel.processingTargetActivity(activity)
                    activity.startActivity(resultIntent)
                }
                // With mode -1 a target activity is launched first and the result code becomes
                // 201; otherwise the mode itself is the result code, so mode 3 gives result 3.
                activity.setResult(if (activity.mode == -1) 201 else activity.mode, resultData)
            }
            activity.finish()
        }
    }
}
