/*
 * Collects the join-agreement events and calls the matching fragment method for each: the dial
 * code list, the terms web view, the confirm button's alpha, moving to the user info step, or a
 * long debug toast. Any other event type is ignored by the empty else branch. The titleRes of a
 * terms event is resolved to a string first, so the fragment must be attached to a context.
 */
package com.dradalia.talsaro.presentation.join

import android.widget.Toast
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ToastPopup
import kotlinx.coroutines.flow.FlowCollector

class JoinConditionAgreeFlowCollector(private val fragment: JoinConditionAgreeFragment) : FlowCollector<StableConstants> {
	override suspend fun emit(value: StableConstants) {
		val activity = fragment
		when (value) {
			is ShowDialCodeList -> activity.showDialCodeList(value.list)
			is OpenTermsWithWebView -> {
				// requireContext throws if the fragment is not attached when the event arrives.
				val unSelectText = activity.requireContext().getString(value.titleRes)
				activity.openTermsWithWebView(unSelectText, value.url, value.isEssentialAllChecked)
			}
			is SetConfirmButtonAlpha -> {
				activity.setConfirmButtonAlpha(value.isEnabled)
			}
			is MoveJoinUserFragment -> {
				activity.moveUserInfoFragment(value.joinUserString, value.dialCode)
			}
			is ShowDebugCountryToast -> {
				ToastPopup.makeText(activity.requireContext(), value.message, Toast.LENGTH_LONG).show()
			}
			else -> {
			}
		}
	}
}
