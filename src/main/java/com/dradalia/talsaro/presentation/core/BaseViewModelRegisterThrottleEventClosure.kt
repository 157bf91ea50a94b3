package com.dradalia.talsaro.presentation.core

/** 수신한 스로틀 이벤트를 등록된 블록에 넘긴다. */
internal class BaseViewModelRegisterThrottleEventClosure(
    private val block: (StableConstants) -> Unit
) : suspend (StableConstants) -> Unit {
    override suspend fun invoke(event: StableConstants) {
        // Passes each throttled event to the block synchronously.
        block(event)
    }
}
