/*
 * Re-reads the scheduled archive by its own id, replaces mArchiveModel with the result and redraws
 * the comment UI from it.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun ScheduledCommentDetailActivity.loadSchedule() {
    // The Int id is widened to Long for the use case.
    val response = scheduledCommentUseCase.readSchedule(mArchiveModel.id.toLong())
    response.onSuccess { success ->
        success.body?.let {
            mArchiveModel = it as ArchiveModel
            updateCommentUI()
        }
    }.onFailure {
        // Unlike the other reads, no progress is closed; mArchiveModel and the UI stay unchanged.
        true
    }
}
