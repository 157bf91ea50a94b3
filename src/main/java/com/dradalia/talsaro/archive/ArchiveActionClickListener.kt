/*
 * Routes taps on archive list controls to the fragment, choosing the path by an actionType fixed
 * at construction. Some types only open a dialog. The delete, cancel and send paths first require
 * a non-empty selectedQueue and read fragmentType ("draft" or "scheduled"). They then show a
 * ConfirmDialogBuilder dialog whose confirm button carries an ArchiveActionCallback that launches
 * the matching request. Analytics events from reportGaEdit are sent when the dialog is shown, not
 * when the user confirms.
 */
package com.dradalia.talsaro.archive

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.medication.MedicationDraftListFragment
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class ArchiveActionClickListener(
    private val fragment: ArchiveListFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                fragment.showUploadFailedDialog()
            }
            1 -> {  // send now
                fragment.showSendConfirm()
            }
            2 -> {  // scheduled send
                fragment.reportGaEdit("schedule")
                // popupDialog is a Lazy, so the schedule popup is built on first access here.
                fragment.popupDialog.value.show(true)
            }
            3 -> {  // delete drafts or cancel scheduled
                val isDraft = (fragment.fragmentType == "draft")
                val selectedQueue = fragment.selectedQueue
                // When nothing is selected, or fragmentType matches neither value, the tap does
                // nothing.
                when {
                    isDraft && selectedQueue.size > 0 -> {
                        ConfirmDialogBuilder()
                            .with(fragment.listActivity)
                            .title(StringResourceIds.drafts_remove)
                            .content(StringResourceIds.drafts_remove_desc)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.delete, ArchiveActionCallback(fragment, 2))
                            .build().show()
                        fragment.reportGaEdit("delete")
                    }
                    fragment.fragmentType == "scheduled" && selectedQueue.size > 0 -> {
                        ConfirmDialogBuilder()
                            .with(fragment.listActivity)
                            .title(StringResourceIds.ask_cancel_scheduled_count_desc)
                            .content(StringResourceIds.cancel_editing_confirm_msg_2)
                            .cancel(StringResourceIds.close)
                            .confirm(
                                StringResourceIds.scheduled_cancel,
                                ArchiveActionCallback(fragment, 3)
                            )
                            .build().show()
                        fragment.reportGaEdit("cancel")
                    }
                }
            }
            else -> {
                val selectedQueue = fragment.selectedQueue
                if (selectedQueue.size > 0) {
                    if (fragment.fragmentType == "draft") {
                        // MedicationDraftListFragment drafts go straight to showSendConfirm
                        // instead of opening the send-option sheet.
                        if (fragment is MedicationDraftListFragment) {
                            fragment.showSendConfirm()
                        } else {
                            fragment.sendDialog.value.show()
                        }
                    } else if (fragment.fragmentType == "scheduled") {
                        ConfirmDialogBuilder()
                            .with(fragment.listActivity)
                            .content(fragment.getScheduledSendDialogText())
                            .cancel(StringResourceIds.close)
                            .confirm(StringResourceIds.send_now, ArchiveActionCallback(fragment, 0))
                            .build().show()
                        fragment.reportGaEdit("send")
                    }
                }
            }
        }
    }
}
