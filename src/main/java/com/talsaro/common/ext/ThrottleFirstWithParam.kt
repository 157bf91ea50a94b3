package com.talsaro.common.ext

import kotlinx.coroutines.delay

/**
 * 쓰로틀 Coroutine
 * 액션 제한 (first)
 *
 * @param destinationFunction 실제 수행할 함수
 * @param param destinationFunction 파라미터
 * @param skipMs 다음 액션을 막을 ms
 */
suspend fun throttleFirstWithParam(destinationFunction: suspend (Any?) -> Unit, param: Any?,
                                   skipMs: Long) {
    destinationFunction(param)
    // Same as throttleFirstCall, with param passed through; the job stays active skipMs
    // afterwards.
    delay(skipMs)
}
