/*
 * Adapts a Kotlin function to a LiveData Observer of StableConstants and forwards every value,
 * null included. FunctionAdapter exposes the wrapped lambda, so two observers wrapping the same
 * lambda compare equal.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.lifecycle.Observer
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlin.jvm.internal.FunctionAdapter

class EventObserver(private val function: (StableConstants?) -> Unit) : Observer<StableConstants?>, FunctionAdapter {
    override fun onChanged(value: StableConstants?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash follows the delegate, so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
