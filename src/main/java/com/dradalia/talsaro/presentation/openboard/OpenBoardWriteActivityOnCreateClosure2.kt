/*
 * Coroutine body that passes a flag from the launching intent to the activity's class child use
 * case, with an empty callback.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.usecase.RequestClassChildUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class OpenBoardWriteActivityOnCreateClosure2(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag defaults to true when the intent lacks this extra.
        val isFromAlarm = activity.intent.getBooleanExtra("lorsalio", true)
        (activity.requestClassChildUseCase as RequestClassChildUseCaseImpl)
            .request(isFromAlarm) { }
    }
}
