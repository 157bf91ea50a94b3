/*
 * Acts on a dialog confirm for NonParticipationListFragment and ignores the string the dialog
 * passes. Actions 0 and 1 set a distinct result code on the host activity and finish it. Any other
 * action only logs an analytics report.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.FirebaseReport

class PopupActionHandler(
    private val fragment: NonParticipationListFragment,
    private val action: Int
): (String) -> Unit {

    override fun invoke(value: String) {
        when (action) {
            0 -> {
                fragment.requireActivity().setResult(303)

                fragment.requireActivity().finish()
            }
            1 -> {
                fragment.requireActivity().setResult(305)

                fragment.requireActivity().finish()
            }
            else -> {
                (fragment.activity as ParticipationActivity).report(
                    FirebaseReport(
                        "popup",
                        "ok",
                        "survey|guidePopup"
                    )
                )
            }
        }
    }
}
