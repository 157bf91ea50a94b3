package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows loading, fetches enrollment, child and class data on the IO dispatcher, then completes loading.
 */
internal class RollbookMainViewModelInitializeDataClosure4(
    private val viewModel: RollbookMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingStart(-1)
        // The fetch runs on the IO dispatcher; loading states are set in the caller's context
        // before and after it.
        withContext(Dispatchers.IO) {
            viewModel.fetchInitialData()
        }
        // Completion always reports success, even if a fetch inside failed.
        viewModel.loadingCompleted(success = true)
    }
}
