/*
 * Adapts a plain function into a LiveData Observer that passes each changed value straight to that
 * function. Identity follows the wrapped function, so two wrappers around the same function count
 * as one observer.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val delegate: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun equals(other: Any?): Boolean {
        // Equal only when the other object is both an Observer and a FunctionAdapter whose
        // delegates compare equal.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        delegate(value)
    }
}
