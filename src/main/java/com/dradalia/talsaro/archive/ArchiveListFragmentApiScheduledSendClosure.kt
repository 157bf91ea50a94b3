package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the selected scheduled posts now.
 *
 * On success the queue is cleared and the host activity finishes with result 301.
 * Failure code 400 leaves edit mode and shows the error-notice dialog for the selected post,
 * code 404 leaves edit mode and shows a retry notice; other codes are left unhandled.
 */
internal class ArchiveListFragmentApiScheduledSendClosure(private val fragment: ArchiveListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Snapshot of the selected queue, taken before success clears it.
        val send = fragment.prepareSendModel(ArchiveSend(ArrayList(fragment.selectedQueue)))
        fragment.scheduledRepository
            .createScheduledSend(send)
            .onSuccess {
                // Cleared before finishing so the selection does not outlive the send.
                fragment.selectedQueue.clear()
                val activity = fragment.listActivity
                // Result 301 tells the caller the scheduled posts were sent.
                activity.setResult(301)
                activity.finish()
            }
            .suspendOnFailure { failure ->
                if (failure.code == 400) {
                    fragment.editModeOffAndReloadAll()
                    fragment.showErrorNoticeDialog(fragment.oneSelectedArchive)
                    true
                } else if (failure.code == 404) {
                    fragment.editModeOffAndReloadAll()
                    ConfirmDialog.show(fragment.listActivity, StringResourceIds.error_has_occured_plz_retry)
                    true
                } else {
                    // Any other code stays unhandled and goes to the default failure handling.
                    false
                }
            }
    }
}
