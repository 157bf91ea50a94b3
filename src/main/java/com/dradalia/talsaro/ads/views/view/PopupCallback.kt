/*
 * Function object that passes one argument to a popup target chosen by kind. The target must have
 * the type that its kind casts to, or invoke throws ClassCastException.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import app.databinding.PopupRecoBinding
import com.dradalia.talsaro.ads.AdBenefitMissionState

internal class PopupCallback(
    internal val target: Any,
    internal val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        when(kind) {
            0 -> (target as PopupBenefitView).updateMissionState(error as String)
            // Kind 1 ignores the argument and only unlocks the view's mutex.
            1 -> (target as PopupQuestionView).mutex.unlock()
            2 -> (target as PopupRecoBinding).tvRecoDesc.alpha = error as Float
            else -> {
                // Any kind other than 0, 1 or 2 reads the argument as a state code, maps it to a
                // mission state, then updates the title and the CTA button.
                val missionState = AdBenefitMissionStates().getAdBenefitMissionStateByCode(error as String)
                (target as PopupRichMediaView).run {
                    updateTitle(missionState)
                    updateCtaButton(missionState)
                }
            }
        }
    }
}
