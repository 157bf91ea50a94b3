package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.popup.ResultCallback

/**
 * Passes a picked dial code to the fragment's view model. Cancelling the picker changes nothing.
 */
class JoinConditionCountryCallback(private val fragment: JoinConditionAgreeFragment) : ResultCallback<DialcodeModel> {
    override fun onCompleted(result: DialcodeModel) {
        fragment.viewModel.selectCountry(result)
    }

    override fun onCancelled() {

    }
}
