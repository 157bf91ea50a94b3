package com.talsaro.common.ext

import kotlinx.coroutines.delay

/**
 * 디바운스 Coroutine
 * 액션 제한 (execute 마지막 액션 기준으로 wait 딜레이를 넣어 destinationFunction call
 *
 * @param waitMs execute div call 딜레이 Ms
 * @param destinationFunction 마지막 디바운스 call
 * @param param destinationFunction 파라미터
 */
suspend fun debounceCall(waitMs: Long, destinationFunction: (Any?) -> Unit, param: Any?) {
    // Cancelling this job during the delay skips the call, which is what debounces repeated calls.
    delay(waitMs)
    destinationFunction(param)
}
