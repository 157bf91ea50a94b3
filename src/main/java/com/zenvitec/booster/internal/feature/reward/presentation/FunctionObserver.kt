/*
 * Wraps a Kotlin lambda as a LiveData Observer, passing each value straight to it.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)
}
