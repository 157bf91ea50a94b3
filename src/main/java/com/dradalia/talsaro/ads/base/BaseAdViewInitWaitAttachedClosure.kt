/*
 * Suspends until the view is RESUMED and attached, and is either visible to the window or uses the
 * minimum impression threshold. Then it runs block on the main dispatcher.
 */
package com.dradalia.talsaro.ads.base

import androidx.lifecycle.Lifecycle
import com.dradalia.talsaro.ads.extension.isVisibleToWindowSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BaseAdViewInitWaitAttachedClosure(
    private val view: BaseAdView,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 화면이 RESUMED 상태로 붙어 있고 보일 때까지 50ms 간격으로 대기
        while(!((view.currentLifeCycleState == Lifecycle.State.RESUMED && view.isAttachedToWindow()) &&
                    (isVisibleToWindowSuspend(view) || view.impPercentThreshold == view.minImpPercentThreshold))) {
            // The loop has no time limit. It ends only when the condition holds or the coroutine
            // is cancelled during delay.
            delay(50L)
        }
        // The block always runs on Dispatchers.Main, whatever the caller's dispatcher.
        withContext(Dispatchers.Main) {
            block()
        }
    }
}
