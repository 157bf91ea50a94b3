package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected scheduled posts. Success is handled by
 * [ArchiveListFragmentApiScheduledDeleteClosure1x1]; failures are reported as not handled.
 */
internal class ArchiveListFragmentApiScheduledDeleteClosure(private val fragment: ArchiveListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id list is built from a copy of the selected queue, so later changes to the queue do
        // not alter the request; a failure result of false marks it unhandled.
        fragment.scheduledRepository
            .deleteScheduled(IdList(ArrayList(fragment.selectedQueue)))
            .suspendOnSuccess(ArchiveListFragmentApiScheduledDeleteClosure1x1(fragment))
            .onFailure { false }
    }
}
