package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

/** Collects the view model's UI events for as long as the coroutine runs. */
internal class MainPhotoMallFragmentOnCreateClosure1x1(
        private val fragment: MainPhotoMallFragment,
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                // collect suspends until the scope is cancelled, and each invocation attaches a
                // new collector to uiEvent.
                fragment.viewModel.uiEvent.collect(MainPhotoMallUiEventCollector(fragment))
        }
}
