/*
 * Lets a Kotlin function act as a LiveData Observer, so that adapters over the same function can
 * be matched as one observer.
 */
package com.dradalia.talsaro.datacall.consultation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards values to a function; equality and hash follow that function
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
FunctionAdapter {
    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    override fun hashCode() = function.hashCode()
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate must
        // equal this function.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
