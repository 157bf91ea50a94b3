package com.dradalia.talsaro.autoattd.tag.child

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReloadFailureCoroutine(
    private val result: ApiResult<*>,
    private val viewModel: AttdDetailTagChildViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a Failure may be passed in; any other ApiResult<*> throws ClassCastException before
        // the UI is touched.
        val failure = this.result as ApiResult.Failure
        // The failure surfaces as ApiException2 only when updateUi reports false.
        if (!this.viewModel.updateUi()) {
            throw ApiException2(failure)
        }
    }
}
