/*
 * Suspend function object run on a given coroutine scope that loads the content list from the
 * stored next URL, placing the load between loadingStart and loadingCompleted(true) on the view
 * model.
 */
package com.dradalia.talsaro.presentation.readviewpager

import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelLoadContentListClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val next: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loadingStart(1308)
            loadContentList(nextUrl = next)
            loadingCompleted(true)
        }
    }
}
