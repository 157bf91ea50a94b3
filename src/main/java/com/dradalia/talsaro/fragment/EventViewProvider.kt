package com.dradalia.talsaro.fragment

import app.databinding.FragmentMainMenuWebviewBinding

/**
 * Lazy suppliers for [EventFragment], selected by [index]:
 *   0 -> binding.includedLayoutWebviewErrorPage.layoutErrorPage  (errorPageView)
 *   1 -> "[URL] " + url  (logging label)
 *   2 -> binding = FragmentMainMenuWebviewBinding.inflate(layoutInflater)
 *   3 -> binding.swipeRefresh
 *   4 -> binding.webView
 *   5 -> binding.loadingView      (progressBar)
 *   6 -> binding.loadingSpinner   (progressView)
 */
class EventViewProvider(
    private val fragment: EventFragment,
    val index: Int,
) : () -> Any {
    /**
     * Any index outside 0 to 5 falls through to the loading spinner.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.binding.includedLayoutWebviewErrorPage.layoutErrorPage
        1 -> "[URL] " + fragment.mUrl
        // Inflates a new binding on every call, so only the lazy binding property should use index
        // 2.
        2 -> FragmentMainMenuWebviewBinding.inflate(fragment.layoutInflater)
        3 -> fragment.binding.swipeRefresh
        4 -> fragment.binding.webView
        5 -> fragment.binding.loadingView
        else -> fragment.binding.loadingSpinner
    }
}
