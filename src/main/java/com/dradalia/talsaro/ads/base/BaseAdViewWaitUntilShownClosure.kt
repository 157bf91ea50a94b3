package com.dradalia.talsaro.ads.base

import android.view.Gravity
import com.dradalia.talsaro.MyApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

/**
 * Emits -1 once while waiting, then the final count when shown.
 */
internal class BaseAdViewWaitUntilShownClosure(
    private val view: BaseAdView
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        var runningCount = 0
        val drawerLayout = view.findDrawerLayoutInParent(view) // 특정 광고의 경우에, 부모로 드로우얼이 있을 수 있다.
        // Shown once the window has focus and no start drawer covers the ad.
        while (!(view.hasWindowFocus() && (drawerLayout == null || !drawerLayout.isDrawerVisible(Gravity.START)))) {
            // The count grows on every poll, so -1 is emitted only on the first one.
            if (runningCount <= 0) {
                collector.emit(-1)
            }
            val count = runningCount++
            if (MyApp.mDebugMode) {
                LazyLogFacade.d(view.TAG) { "waitUntilShown Running count ...$count" }
            }
            // A detached view can never gain focus, so the wait fails instead of looping forever.
            if (view.parent == null) {
                throw IllegalStateException("no parent")
            }
            // Polls every 100 ms until the visibility condition holds.
            delay(100L)
        }
        collector.emit(runningCount)
    }
}
