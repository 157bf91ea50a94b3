package com.zenvitec.booster.internal.feature.gifticon.presentation

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx consumer.
internal class Function1Consumer<T>(val function: (T) -> Unit): Consumer<T> {
    /**
     * Passes each value straight through to the wrapped function.
     */
    override fun accept(value: T) = function.invoke(value)
}
