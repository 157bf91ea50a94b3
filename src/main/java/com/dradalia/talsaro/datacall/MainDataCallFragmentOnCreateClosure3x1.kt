/*
 * Collects the view model's UI event flow with a collector bound to the fragment, suspending for
 * as long as the flow emits.
 */
package com.dradalia.talsaro.datacall

import kotlinx.coroutines.CoroutineScope

internal class MainDataCallFragmentOnCreateClosure3x1(
    private val fragment: MainDataCallFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiEvent.collect(MainDataCallUiEventCollector(fragment))
    }
}
