/*
 * Returns a pod shop view on demand by provider id: 0 gives the spinner, 1 the error page, 3 the
 * swipe refresh, 2 a newly inflated binding, and any other id the web view.
 */
package com.dradalia.talsaro.fragment

import app.databinding.FragmentMainMenuWebviewBinding

class PodShopFragmentViewProvider(
    private val fragment: PodShopFragment,
    private val providerId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (providerId) {
            0 -> fragment.binding.loadingSpinner
            1 -> fragment.binding.includedLayoutWebviewErrorPage.layoutErrorPage
            3 -> fragment.binding.swipeRefresh
            2 -> FragmentMainMenuWebviewBinding.inflate(fragment.layoutInflater)
            else -> fragment.binding.webView
        }
    }
}
