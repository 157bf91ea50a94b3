package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

// Collects the view model's UI events for as long as the launching scope lives.
internal class MainStoreFragmentOnCreateClosure2x1(
    private val fragment: MainStoreFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled, so nothing after this call
        // runs while events keep arriving.
        fragment.viewModel.uiEvent.collect(UiEventCollector(fragment))
    }
}
