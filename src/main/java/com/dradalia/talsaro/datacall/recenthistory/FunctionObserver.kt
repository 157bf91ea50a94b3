/*
 * LiveData Observer that forwards each change to a wrapped function. It implements
 * FunctionAdapter, so equality and hashing follow the wrapped function rather than the observer
 * instance.
 */
package com.dradalia.talsaro.datacall.recenthistory

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function:(Any?)->Unit?):Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // The match is not limited to FunctionObserver; any Observer that also implements
        // FunctionAdapter with an equal delegate counts as equal.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * The hash comes from the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
