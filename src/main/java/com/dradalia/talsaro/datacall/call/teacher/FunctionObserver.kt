/*
 * Wraps a function as a LiveData observer whose equality and hash come from the wrapped function.
 */
package com.dradalia.talsaro.datacall.call.teacher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Any?):
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(param: Any?) {
        function(param)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
