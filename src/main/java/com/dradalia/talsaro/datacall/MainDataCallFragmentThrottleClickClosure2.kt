package com.dradalia.talsaro.datacall

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

// 클릭 흐름에서 오류가 나면 같은 view와 block을 fragment에 다시 넘긴다.
internal class MainDataCallFragmentThrottleClickClosure2(
    private val fragment: MainDataCallFragment,
    private val view: View,
    private val block: () -> Unit,
) : suspend (FlowCollector<View>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<View>, throwable: Throwable) {
        // Any throwable is handled by re-registering the same view and block, so the click handler
        // stays active after an error.
        fragment.throttleClick(view, block)
    }
}
