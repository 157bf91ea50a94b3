package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

// Collects the view model's UI events for the lifetime of the launching scope.
internal class MainErpFragmentOnCreateClosure1x1(
    private val fragment: MainErpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or the launching scope is cancelled, handing each event to
        // a new collector.
        fragment.viewModel.uiEvent.collect(MainErpUiEventCollector(fragment))
    }
}
