/*
 * Wraps a function as a LiveData Observer that forwards each value. Equality and hash follow the
 * wrapped function, so two adapters around the same function count as the same observer.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = function.hashCode()
}
