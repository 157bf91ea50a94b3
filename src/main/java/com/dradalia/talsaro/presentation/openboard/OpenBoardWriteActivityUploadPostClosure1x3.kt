/*
 * Coroutine body that only shows the activity's already-processing dialog and changes nothing
 * else.
 */
package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope

internal class OpenBoardWriteActivityUploadPostClosure1x3(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.showAlreadyProcessingDialog()
}
