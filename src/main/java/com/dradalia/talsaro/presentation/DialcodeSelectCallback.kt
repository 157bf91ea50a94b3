/*
 * Receives the country code chosen in a popup, shows its toString() text in lblCountryCode and
 * keeps obj.code as the label's tag. It then asks the activity to update its next-step state.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.popup.ResultCallback

/**
 * 국가 코드 선택
 */
class DialcodeSelectCallback(val activity: JoinAbroadAdminActivity) :
        ResultCallback<DialcodeModel> {
    override fun onCompleted(obj: DialcodeModel) {
        activity.binding.lblCountryCode.text = obj.toString()
        activity.binding.lblCountryCode.setTag(obj.code)
        activity.updateUINext()
    }

    override fun onCancelled() { // nothing to do
    }
}
