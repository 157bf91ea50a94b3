package com.dradalia.talsaro.presentation

import android.content.Intent
import com.talsaro.data.usecase.LoginUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class BabyRegisterActivityApiGetInfoClosure(
    private val activity: BabyRegisterActivity,
    private val resultData: Intent,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Refreshes account info without ignoring the error handler or forcing the device to be created, then hands the
     * result intent to the follow-up callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.loginUseCase as LoginUseCaseImpl).updateAllInfo(
            ignoreErrorHandler = false,
            forcedCreateDevice = false,
            completed = BabyRegisterActivityApiGetInfoClosure1x1(activity, resultData),
        )
    }
}
