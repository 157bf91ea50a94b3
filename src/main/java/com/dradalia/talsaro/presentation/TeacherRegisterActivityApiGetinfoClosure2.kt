/*
 * Refreshes all login info through loginUseCase, and in the callback closes the progress and
 * finishes the activity whatever code comes back.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.dradalia.talsaro.network.model.login.LoginModel
import kotlinx.coroutines.CoroutineScope

class TeacherRegisterActivityApiGetinfoClosure2(
    private val activity: TeacherRegisterActivity,
    private val resultData: Intent?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            loginUseCase.updateAllInfo(
                ignoreErrorHandler = false,
                forcedCreateDevice = false
            ) { code ->
                closeProgress()
                // Only code 200 sets a result; any other code finishes without one.
                if (code == 200) {//성공시 액티비티로 이동
                    if (mode == -1) {
                        val intent = LoginModel.processingTargetActivity(this)
                        startActivity(intent)
                    }
                    // With mode -1 the login target activity is started and 201 is reported; any
                    // other mode is passed back as the result code, e.g. mode 3 gives 3.
                    setResult(if (mode == -1) 201 else mode, resultData)
                }
                finish()
            }
        }
    }
}
