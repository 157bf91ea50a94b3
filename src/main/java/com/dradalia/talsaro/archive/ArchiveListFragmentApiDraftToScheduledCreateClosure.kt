/*
 * Moves the fragment's selected drafts to the scheduled list, at the time held by the calendar, as
 * a suspend closure. It copies the selection and sends it with a GMT date string through the draft
 * box repository. On success it clears the selection, leaves edit mode and reloads the list. The
 * failure lambda handles 404 and 409 and returns true for them; any other code returns false.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.DraftBoxRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.json.JsonHelper
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.DateHelper
import java.util.Calendar

internal class ArchiveListFragmentApiDraftToScheduledCreateClosure(
    private val fragment: ArchiveListFragment,
    private val calendar: Calendar,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both result branches clear fragment.selectedQueue, so the request is built from a copy
        // of the selection.
        val idList = ArrayList(fragment.selectedQueue)
        val dateString = DateHelper.getGMTDateString(calendar.time)
        val archiveIdList = IdList(idList, dateString)
        // fragment.draftBoxRepository must be a DraftBoxRepositoryImpl at runtime, or the cast
        // throws ClassCastException before any request is made.
        val result = (fragment.draftBoxRepository as DraftBoxRepositoryImpl).createDraftBoxToScheduled(
            archiveIdList
        )

        result.suspendOnSuccess {
            fragment.selectedQueue.clear()
            val activity = fragment.listActivity
            if (activity.isEditMode) {
                activity.onOptionMenuSelected()
            }

            activity.reloadList()
            activity.movePageToAndReload(1)

            // The calendar is stored as the custom scheduled time only after drafts have actually
            // moved: here, or in the 409 branch when at least one succeeded.
            fragment.saveCustomScheduledTime(calendar)
        }.suspendOnFailure {
            when (it.code) {
                // Unlike the 409 branch, the selection is not cleared here, so the same drafts
                // stay selected for a retry.
                404 -> {
                    if (fragment.listActivity.isEditMode) {
                        fragment.listActivity.onOptionMenuSelected()
                    }
                    fragment.listActivity.reloadAllFragmentList()
                    ConfirmDialog.show(
                        fragment.listActivity,
                        StringResourceIds.error_has_occured_plz_retry
                    )
                    true
                }

                409 -> {
                    LazyLogFacade.d(fragment.TAG) {
                        "apiDraftToScheduledCreate(), code:${it.code}, message:${it.errorMessage}"
                    }

                    // If the error body has no fail_count, the selection size is used, which means
                    // every draft failed. For example, with 5 selected and fail_count "2", 5 != 2,
                    // so the list reloads. With fail_count absent it becomes "5" and nothing
                    // reloads. A value that is not a number makes toInt() throw.
                    val failCount = JsonHelper.getValue(
                        it.errorMessage,
                        "fail_count",
                        fragment.selectedQueue.size.toString()
                    ) ?: fragment.selectedQueue.size.toString()
                    // The size must be read here, before the clear on the next line; read
                    // afterwards it would always be 0.
                    val selectedCount = fragment.selectedQueue.size

                    fragment.selectedQueue.clear()
                    if (fragment.listActivity.isEditMode) {
                        fragment.listActivity.onOptionMenuSelected()
                    }

                    // Refresh only when some of the selected drafts were moved
                    if (selectedCount != failCount.toInt()) {
                        fragment.reloadList()
                        fragment.listActivity.movePageToAndReload(1)
                        fragment.saveCustomScheduledTime(calendar)
                    }

                    ConfirmDialog.show(
                        fragment.listActivity,
                        StringResourceIds.error_failed_poll_draft_to_scheduled
                    )
                    true
                }

                else -> {
                    // Returning false reports this failure as not handled by the closure.
                    false
                }
            }
        }
    }
}
