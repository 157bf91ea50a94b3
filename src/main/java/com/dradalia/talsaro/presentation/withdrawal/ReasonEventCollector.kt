package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogHolder
import com.dradalia.talsaro.presentation.popup.UpdateDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps withdrawal screen events to fragment calls and dialogs. Any StableConstants subtype not
 * listed here is silently ignored.
 */
class ReasonEventCollector(@JvmField val fragment: ReasonForDeleteAccountFragment) : FlowCollector<StableConstants> {

    /**
     * The dialog branches call requireActivity, which throws if the fragment is not attached when
     * the event arrives.
     */
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is PasswordErrorEvent -> {
                // The action codes differ per dialog: 0 for valid, 1 for invalid, 2 for blocked.
                ConfirmDialogHolder.showInvalidDialog(
                    fragment.requireActivity(),
                    ReasonForDeleteAccountAction(fragment, value, 1)
                )
            }

            is ConfirmButtonStateEvent -> {
                fragment.setAlphaConfirmButton(value.enabled)
            }

            is ValidPasswordState -> {
                ConfirmDialogHolder.showValidDialog(
                    fragment.requireActivity(),
                    ReasonForDeleteAccountAction(fragment, value, 0)
                )
            }

            is ReasonInputDoneEvent -> {
                UpdateDialog.show(fragment.requireActivity(), false, null, null)
            }

            is GoPasswordFinding -> {
                fragment.goPasswordFindingActivity(value.userId)
            }

            is Blocked -> {
                ConfirmDialogHolder.showInvalidOver10Dialog(
                    fragment.requireActivity(),
                    ReasonForDeleteAccountAction(fragment, value, 2)
                )
            }

            is EditTextHasFocused -> {
                fragment.editTextHasFocused(value.hasFocus)
            }
        }
    }
}
