package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

// Deletes the selected drafts and refreshes the list on success.
internal class ArchiveListFragmentApiDraftDeleteClosure(
    private val fragment: ArchiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val archiveIdSet = fragment.selectedQueue
        // The request gets its own copy of the current selection.
        val list = IdList(ArrayList(archiveIdSet))
        fragment.draftBoxRepository.deleteDraftBox(list).suspendOnSuccess {
            // The selection is cleared before the action bar is updated, so it is given a count of
            // zero.
            fragment.selectedQueue.clear()
            val activity = fragment.listActivity
            activity.setActionBarUI(fragment.selectedQueue.size)
            activity.reloadList()
        }.onFailure { false }
    }
}
