/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package com.dradalia.talsaro.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Any) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
