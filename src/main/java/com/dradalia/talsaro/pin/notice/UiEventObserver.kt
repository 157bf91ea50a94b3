/*
 * Wraps a PinNoticeSettingEventHandler as a LiveData Observer that passes each emitted value to
 * it. Equality and hashCode go through the wrapped handler, so two wrappers of the same handler
 * are equal.
 */
package com.dradalia.talsaro.pin.notice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class UiEventObserver(private val function: PinNoticeSettingEventHandler) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }
}
