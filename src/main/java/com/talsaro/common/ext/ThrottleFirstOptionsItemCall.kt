package com.talsaro.common.ext

import android.view.MenuItem
import kotlin.jvm.internal.Ref

/**
 * 쓰로틀 Coroutine
 * option 액션 제한 (first)
 *
 * @param ret destinationFunction return 리턴 boolean
 * @param item THROTTLE_FIRST 액션을 제한할 option item
 * @param destinationFunction 실제 수행할 함수
 */
suspend fun throttleFirstOptionsItemCall(
    ret: Ref.BooleanRef,
    destinationFunction: (MenuItem) -> Boolean, item: MenuItem) {
    // The result goes out through ret, as a suspend call cannot hand back a Boolean here.
    ret.element = destinationFunction(item)
}
