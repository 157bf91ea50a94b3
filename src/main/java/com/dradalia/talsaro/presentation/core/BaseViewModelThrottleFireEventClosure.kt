/*
 * Holds one view model and one event so that a launched coroutine can emit that event into
 * throttleEventSource, suspending while emit does.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope

/** 스로틀 이벤트를 뷰모델의 이벤트 흐름으로 내보낸다. */
internal class BaseViewModelThrottleFireEventClosure(
    private val model: BaseViewModel,
    private val event: StableConstants
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.throttleEventSource.emit(event)
    }
}
