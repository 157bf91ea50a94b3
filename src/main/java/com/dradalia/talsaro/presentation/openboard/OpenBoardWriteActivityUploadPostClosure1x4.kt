/*
 * Coroutine body that hands the condition and scheduled calendar from the upload data it holds to
 * the activity's failedUploadPost.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.domain.usecase.UploadPostData
import kotlinx.coroutines.CoroutineScope

internal class OpenBoardWriteActivityUploadPostClosure1x4(
    private val activity: OpenBoardWriteActivity,
    private val uploadPostData: UploadPostData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both values are read from uploadPostData when the coroutine runs.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        activity.failedUploadPost(uploadPostData.condition, uploadPostData.scheduledCal)
}
