/*
 * When invoked, looks up the mission state for a code through AdBenefitMissionStates and applies
 * it to the popup view's UI.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import com.dradalia.talsaro.ads.AdBenefitMissionState

class BenefitMissionStateUpdate(val view: PopupRichMediaView) {
    suspend operator fun invoke(code: String) {
        view.updateUiByState(AdBenefitMissionStates().getAdBenefitMissionStateByCode(code))
    }
}
