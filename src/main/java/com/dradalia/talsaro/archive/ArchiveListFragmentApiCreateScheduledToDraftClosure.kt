/*
 * Runs as a suspend block that asks the fragment's scheduled repository to turn the given ids back
 * into drafts, then refreshes the activity on success or handles 400 and 404 failures by status
 * code.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

// Turns the given scheduled items back into drafts and updates the list with the result.
internal class ArchiveListFragmentApiCreateScheduledToDraftClosure(
    private val fragment: ArchiveListFragment,
    private val list: IdList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiResponse = fragment.scheduledRepository.createScheduledToDraft(list)
        apiResponse.suspendOnSuccess {
            val activity = fragment.listActivity
            activity.reloadList()
            activity.onOptionMenuSelected()
            // Returns to the first page, index 0, after the reload.
            activity.movePageToAndReload(0)
            activity.showToast(StringResourceIds.scheduled_canceled)
        }.suspendOnFailure {
            if( it.code == 400 ) {
                fragment.editModeOffAndReloadAll()
                // The notice is built from the fragment's one selected archive, after edit mode is
                // turned off and everything is reloaded.
                fragment.showErrorNoticeDialog(fragment.oneSelectedArchive)
                return@suspendOnFailure true
            }
            if( it.code == 404 ){
                fragment.editModeOffAndReloadAll()
                ConfirmDialog.show(fragment.listActivity, StringResourceIds.error_has_occured_plz_retry)
                return@suspendOnFailure true
            }
            // Any other code makes the block return false to suspendOnFailure.
            false
        }
    }
}
