/*
 * Runs as a suspending block that hands each tab index the view model emits to a
 * FilteredListCollector bound to the same fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import kotlinx.coroutines.CoroutineScope

/**
 * 선택된 탭 인덱스 수집
 */
internal class SimpleAttdClassDetailFragmentInitializeListenerClosure2x3(
    private val fragment: SimpleAttdClassDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; this call stays suspended for as long as the flow keeps
        // emitting.
        fragment.viewModel.sfSelectedTabIndex.collect(FilteredListCollector(fragment))
    }
}
