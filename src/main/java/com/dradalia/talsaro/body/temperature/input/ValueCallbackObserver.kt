/*
 * Wraps a MultiTypeHandler as an androidx Observer that passes each changed value to it. Equality
 * and hash code follow the wrapped handler, so two wrappers around one handler count as the same
 * observer.
 */
package com.dradalia.talsaro.body.temperature.input

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueCallbackObserver(private val function: MultiTypeHandler): Observer<Any?>, FunctionAdapter
{
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?): Unit
    {
        function(value)
        return
    }
}
