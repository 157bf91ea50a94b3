package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.flow.FlowCollector

/** 스로틀 이벤트 수집 중 오류가 나면 같은 간격과 블록으로 다시 등록한다. */
internal class BaseViewModelRegisterThrottleEventClosure2(
    private val model: BaseViewModel,
    private val millis: Long,
    private val block: (StableConstants) -> Unit
) : suspend (FlowCollector<StableConstants>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StableConstants>, error: Throwable) {
        // Re-registers with the same interval and block, so collection resumes after any error.
        model.registerThrottleEvent(millis, block)
    }
}
