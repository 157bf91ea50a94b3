/*
 * Suspends while handing each view model UI event to StoreUiEventCollector.
 */
package com.dradalia.talsaro.fragment

internal suspend fun StoreFragment.collectUiEvents() {
    viewModel.uiEvent.collect(StoreUiEventCollector(this))
}
