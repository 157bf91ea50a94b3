package com.talsaro.common.ext

import kotlinx.coroutines.delay

/**
 * 쓰로틀 Coroutine
 * option 액션 제한 (first)
 *
 * @param skipMs 다음 액션을 막을 ms
 */
suspend fun throttleFirstOptionsItemDelay(skipMs: Long) {
    // Holds no state; the throttle window is only this job staying active.
    delay(skipMs)
}
