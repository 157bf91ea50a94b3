/*
 * Callback for the agreement screen, and kind picks the action. With kind 0 the marketing consent
 * is turned on before the user info is submitted. Any other kind submits only when the result is
 * true.
 */
package com.dradalia.talsaro.presentation.join

class JoinConditionAgreeHandler(public val viewModel: JoinConditionAgreeViewModel, val kind: Int)
	: (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				// p1 must be a String or the cast throws; its text is not used.
				val text = (p1 as String)
				val marketingAgreement = viewModel.isMarketingAgreement
				marketingAgreement.value = true
				viewModel.submitUserInfo()
			}
			else -> {
				if (p1 as Boolean) {
					viewModel.submitUserInfo()
				}
			}
		}
	}
}
