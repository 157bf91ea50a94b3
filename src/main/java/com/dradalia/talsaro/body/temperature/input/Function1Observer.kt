/*
 * Wraps a one-argument function as an androidx Observer that calls it with every changed value.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package com.dradalia.talsaro.body.temperature.input

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class Function1Observer(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter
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
