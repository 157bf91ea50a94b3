/*
 * Reports a failed quiz submit to the view, using the submit-click ad error code.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.ads.AdError

internal class PopupQuestionViewRequestSubmitClosure2x1x3(
    private val view: PopupQuestionView
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        view.reportLoadFailure(AdError.ERROR_ON_SUBMIT_CLICK.code)
    }
}
