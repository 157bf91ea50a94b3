/*
 * Emits a single CacheLoadingResult.Cached to the collector and then returns, with no loading step
 * of its own.
 */
package com.talsaro.data.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class AttdSettingUseCaseGetCenterReaderListClosure2x1 :
    suspend (FlowCollector<CacheLoadingResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CacheLoadingResult>) {
        collector.emit(CacheLoadingResult.Cached)
    }
}
