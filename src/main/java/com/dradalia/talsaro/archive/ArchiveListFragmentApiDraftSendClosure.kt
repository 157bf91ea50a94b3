/*
 * Runs as a suspend block that copies the fragment's current selection into an ArchiveSend, passes
 * it through prepareSendModel and sends it with the draft box repository. Success clears the
 * selection and closes the activity; 400 and 404 failures leave edit mode, reload and show a
 * dialog.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

// Sends the selected drafts and closes the list screen on success.
internal class ArchiveListFragmentApiDraftSendClosure(
    private val fragment: ArchiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The request gets its own copy of the current selection.
        var archiveSend = ArchiveSend(ArrayList(fragment.selectedQueue))

        // The repository receives the prepared model, not the raw copy built above.
        val preprocessed = fragment.prepareSendModel(archiveSend)
        fragment.draftBoxRepository.createDraftBoxSend(preprocessed).suspendOnSuccess {
            fragment.selectedQueue.clear()
            val activity = fragment.listActivity
            if (fragment.listActivity.isEditMode) activity.onOptionMenuSelected()

            // Result 301 is set before finish closes the activity.
            activity.setResult(301)
            activity.finish()
        }.suspendOnFailure {
            if( it.code == 400 ){
                fragment.editModeOffAndReloadAll()
                fragment.showErrorNoticeDialog(fragment.oneSelectedArchive)
                return@suspendOnFailure true
            }
            if( it.code == 404 ){
                fragment.editModeOffAndReloadAll()
                ConfirmDialog.show(fragment.listActivity, StringResourceIds.error_has_occured_plz_retry)
                return@suspendOnFailure true
            }
            // Any other code returns false to suspendOnFailure.
            false
        }

    }
}
