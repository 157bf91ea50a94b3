package com.talsaro.common.ext

import kotlinx.coroutines.delay

/**
 * 쓰로틀 Coroutine
 * 액션 제한 (first)
 *
 * @param skipMs 다음 액션을 막을 ms
 * @param destinationFunction 실제 수행할 함수
 */
suspend fun throttleFirstCall(skipMs: Long, destinationFunction: suspend () -> Unit) {
    destinationFunction()
    // The job stays active for skipMs after the call, marking the throttle window.
    delay(skipMs)
}
