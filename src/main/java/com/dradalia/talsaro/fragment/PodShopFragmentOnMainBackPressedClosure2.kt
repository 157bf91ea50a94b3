/*
 * Implements a suspend lambda that emits a single false to the collector it is given, then
 * returns.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.flow.FlowCollector

/** `onMainBackPressed`에서 쓰이는 람다: 수집기에 `false`를 내보낸다. */
internal class PodShopFragmentOnMainBackPressedClosure2 : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
