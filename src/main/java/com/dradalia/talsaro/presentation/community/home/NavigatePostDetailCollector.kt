package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Opens the post detail once the flag turns true, then cancels the collecting scope.
class NavigatePostDetailCollector(
    val viewModel: CommunityHomeViewModel,
    val job: CoroutineScope
) : FlowCollector<Boolean> {
    /**
     * A false value is ignored and leaves collection running; the first true navigates once, then
     * cancels the scope so later emissions never navigate again.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.onNavigatePostDetailWithScheme()
            job.cancel()
        }
    }
}
