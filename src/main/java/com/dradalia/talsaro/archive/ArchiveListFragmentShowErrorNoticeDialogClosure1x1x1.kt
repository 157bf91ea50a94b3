package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.ArchiveModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the enrollment list; on success reopens [model] in the write screen,
 * otherwise shows the returned message as a toast when there is one.
 */
internal class ArchiveListFragmentShowErrorNoticeDialogClosure1x1x1(
    private val fragment: ArchiveListFragment,
    private val model: ArchiveModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback returns true whatever the outcome, and when the load fails without a
        // message nothing is shown.
        fragment.enrollmentRepository
            .getEnrollmentList(true) { result: Boolean, dialogMessage: String? ->
                if (result) {
                    // Only reached after the enrollment list reloads successfully.
                    fragment.goToWriteActivity(model)
                } else if (dialogMessage != null) {
                    fragment.showToast(dialogMessage)
                }
                true
            }
    }
}
