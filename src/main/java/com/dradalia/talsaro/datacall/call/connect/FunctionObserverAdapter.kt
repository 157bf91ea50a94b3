/*
 * Wraps a function as a lifecycle Observer. Equality and hash follow the wrapped function, so a
 * new adapter around the same function matches an existing one, for example when it is passed to
 * removeObserver.
 */
package com.dradalia.talsaro.datacall.call.connect

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(data: Any?) {
        function(data)
    }
}
