package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the scheduled comment for [model] and hands the result to the success
 * or failure handler on the main thread.
 */
internal class ScheduledCreateHandler(
    private val activity: ReportNormalReadActivity,
    private val model: ArchiveModel,
) : suspend (CoroutineScope) -> Unit {
 
    /**
     * Runs on whatever dispatcher the caller chose; only the result handlers are switched to the
     * main thread, because they touch views.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.scheduledRepository.scheduledCreate(model)
 
        // Any result that is neither Success nor Failure is dropped without closing progress or
        // reporting anything.
        when (result) {
            is ApiResult.Success -> withContext(
                Dispatchers.Main,
                ScheduledCommentSuccessHandler(result, model, activity)
            )
            is ApiResult.Failure -> withContext(
                Dispatchers.Main,
                ScheduledCommentFailureHandler(result, activity)
            )
            else -> {}
        }
    }
}
