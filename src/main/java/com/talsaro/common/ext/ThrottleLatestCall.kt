package com.talsaro.common.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 쓰로틀 Coroutine
 * 액션 제한 (latest)
 *
 * @param intervalMs 액션 제한 딜레이를 크게 줘야 latest otherwise 연속 클릭시에도 동일하게 수행할 수 있다.
 * @param latestParam destinationFunction latest 파라미터
 * @param destinationFunction 실제 수행할 함수
 */
suspend fun throttleLatestCall(intervalMs: Long, latestParam: Ref.ObjectRef<Any?>, destinationFunction: (Any?) -> Unit) {
        delay(intervalMs)
        // Reads the Ref after the delay, so three writes within intervalMs pass only the last.
        destinationFunction(latestParam.element)
}
