package com.dradalia.talsaro.presentation

import app.databinding.JoinAbroadAdminBinding
import com.talsaro.data.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.popup.ResultCallback

/**
 * The country picked in the dial-code popup becomes the country-code label's tag, which the label
 * text, the next button and the gathered center address read; nothing happens on cancel.
 */
class JoinAbroadAdminCountryCodeCallback(private val activity: JoinAbroadAdminActivity) : ResultCallback<DialcodeModel> {
    override fun onCompleted(result: DialcodeModel) {
        (activity.binding as JoinAbroadAdminBinding).lblCountryCode.tag = result.code
        activity.updateUIPhone()
        activity.updateUINext()
    }

    override fun onCancelled() {
    }
}
