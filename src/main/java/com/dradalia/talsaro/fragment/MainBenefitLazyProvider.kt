/*
 * Integer-keyed supplier for MainBenefitFragment values: a log message, an inflated binding, views
 * from its binding, or, for any other action, a BenefitWebViewClient.
 */
package com.dradalia.talsaro.fragment

import app.databinding.MainBenefitBinding

class MainBenefitLazyProvider(private val fragment : MainBenefitFragment, private val action : Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (action) {
            0 -> fragment.showRequestErrorDialogLogMessage()
            1 -> MainBenefitBinding.inflate(fragment.layoutInflater)
            // Cases 2 to 5 read fragment.binding, so it must already be set.
            2 -> fragment.binding.swipeRefresh
            3 -> fragment.binding.webView
            4 -> fragment.binding.loadingSpinner
            5 -> fragment.binding.includedLayoutWebviewErrorPage.layoutErrorPage
            else -> fragment.BenefitWebViewClient(fragment)
        }
    }

}
