/*
 * Lets callers fetch a StoreFragment view lazily through a function value, so the fragment's
 * binding is read only at call time.
 */
package com.dradalia.talsaro.fragment

import app.databinding.FragmentMainMenuWebviewBinding

// Supplies one of the store screen's views, chosen by id
class StoreFragmentViewProvider(private val fragment: StoreFragment, private val id: Int) : () -> Any?  {
    override fun invoke(): Any? {

        // Ids 0, 1 and 3 give the loading spinner, the error page layout and the swipe refresh
        // view. Id 2 inflates a new web view binding instead of reading the current one, and any
        // other id gives the web view.
        return when (id) {
            0 -> fragment.binding.loadingSpinner
            1 -> fragment.binding.includedLayoutWebviewErrorPage.layoutErrorPage
            2 -> FragmentMainMenuWebviewBinding.inflate(
                    fragment.layoutInflater
                                                                                                          )
            3 -> fragment.binding.swipeRefresh
            else -> fragment.binding.webView
        }
    }
}
