/*
 * Turns one argument into either a (resultCode, data) call or a no-argument call, depending on
 * kind.
 */
package com.talsaro.common.ext

import android.content.Intent
import androidx.activity.result.ActivityResult

class ResultDispatcher(
    private val callback: Function<*>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> {
                // Kinds 0 and 1 need an ActivityResult argument and a two-argument callback, or
                // these casts throw ClassCastException.
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                val data = result.data
                (callback as Function2<Int, Intent?, Unit>)(resultCode, data)
            }

            // 그 외에는 인자 없는 콜백을 호출
            else -> {
                (callback as Function0<Unit>)()
            }
        }
    }
}
