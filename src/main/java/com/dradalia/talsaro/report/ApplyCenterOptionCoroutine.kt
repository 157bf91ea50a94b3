/*
 * Runs as a coroutine block that takes a successful API result and passes its center option model,
 * when not null, to the activity's applyCenterOption.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import kotlinx.coroutines.CoroutineScope

class ApplyCenterOptionCoroutine(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller must pass a Success, since any other result throws a ClassCastException here.
        val succ = result as ApiResult.Success<*>
        val centerOptionModel = succ.body as CenterOptionModel?
        centerOptionModel?.let(activity::applyCenterOption)
    }
}
