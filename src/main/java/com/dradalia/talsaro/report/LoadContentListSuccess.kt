/*
 * Passes a successful content-list page to the activity as its previous and next values plus the
 * ids of its results, then hides the progress indicator whether or not a body arrived.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.loadContentList]
 */
class LoadContentListSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiSuccess = (result as ApiResult.Success<*>)
        val list = apiSuccess.body as ArchiveList?
        if (list != null) {
            // A null results list is passed on as an empty id list.
            activity.setContentList(
                list.previous,
                list.next,
                (list.results ?: listOf()).map { it.id })
        }
        activity.closeProgress()
    }
}
