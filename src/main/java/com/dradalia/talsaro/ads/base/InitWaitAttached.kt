/*
 * Waits until attached and the show condition (visible, preload or minimum threshold) passes six
 * checks, then runs block on the main dispatcher.
 */
package com.dradalia.talsaro.ads.base

import com.dradalia.talsaro.ads.extension.isVisibleToWindowSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 화면에 attach되고 노출 조건이 여러 번 확인된 뒤에 메인 스레드에서 block을 실행
 */
internal suspend fun BaseAdContainer.initWaitAttached(block: suspend () -> Unit) {

    var whileGoodCounter = 0

    while (!isAttachedToWindow) {
        delay(10)
    }

    var isVisible = isVisibleToWindowSuspend(this)
    // The counter rises only on passing checks and never resets: 0–4 loop, 5 exits, so at least 50
    // ms.
    while ((isVisible || preload || impPercentThreshold == impPercentMin).not() || whileGoodCounter++ <= 4) {
        do {
            delay(10)
        } while (!isAttachedToWindow)
        isVisible = isVisibleToWindowSuspend(this)
    }

    withContext(Dispatchers.Main) {
        block.invoke()
    }
}
