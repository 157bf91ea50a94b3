/*
 * Suspend block that hands every uiEvent from the main view model to a MainHomeUiEventCollector;
 * collect suspends until the flow ends or the coroutine is cancelled.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * MainHomeFragment에서 분리된 클래스
 */
internal class MainHomeFragmentOnCreateClosure2x1(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.uiEvent.collect(MainHomeUiEventCollector(fragment))
    }
}
