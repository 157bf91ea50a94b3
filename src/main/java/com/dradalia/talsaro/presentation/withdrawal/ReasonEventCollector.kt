/*
 * Routes each StableConstants event collected from a flow to a UI action on the
 * ReasonForDeleteAccountFragment. The when in emit maps each listed subtype to one fragment call
 * or dialog, and ignores any subtype it does not list. Dialogs are built from the fragment's
 * activity, so events must arrive while the fragment is attached, or requireActivity throws.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogHolder
import com.dradalia.talsaro.presentation.popup.UpdateDialog

import kotlinx.coroutines.flow.FlowCollector

class ReasonEventCollector(@JvmField val fragment: ReasonForDeleteAccountFragment) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        when (value) {
            is PasswordErrorEvent -> {
                // Confirming a valid password withdraws; the invalid and blocked dialogs confirm
                // into the password finding page.
                ConfirmDialogHolder.Companion.showInvalidDialog(fragment.requireActivity()) {
                    fragment.goPasswordFindingActivity(value.userId)
                }
            }

            is ConfirmButtonStateEvent -> {
                fragment.setAlphaConfirmButton(value.enabled)
            }

            is ValidPasswordState -> {
                ConfirmDialogHolder.Companion.showValidDialog(fragment.requireActivity()) {
                    // The password and reason come from the event itself, and the reason may be
                    // null.
                    fragment.viewModel.withdraw(value.password, value.reason)
                }
            }

            is ReasonInputDoneEvent -> {
                // ReasonInputDoneEvent only opens UpdateDialog and changes nothing on the
                // fragment.
                UpdateDialog.show(fragment.requireActivity(), false, null, null)
            }

            is GoPasswordFinding -> {
                fragment.goPasswordFindingActivity(value.userId)
            }

            is Blocked -> {
                ConfirmDialogHolder.Companion.showInvalidOver10Dialog(fragment.requireActivity()) {
                    fragment.goPasswordFindingActivity(value.userId)
                }
            }

            is EditTextHasFocused -> {
                fragment.editTextHasFocused(value.hasFocus)
            }
        }
    }
}
