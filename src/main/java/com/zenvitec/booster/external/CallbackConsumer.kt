/*
 * Adapts a plain Kotlin function to the RxJava Consumer interface, so a lambda can be passed where
 * a Consumer is expected, and each accepted value goes straight to the wrapped function.
 */
package com.zenvitec.booster.external

import io.reactivex.functions.Consumer

/** Forwards every accepted value to [function]; [variant] only tells the call sites apart. */
class CallbackConsumer<T>(
    val function: (T) -> Unit,
    val variant: Int,
) : Consumer<T> {
    override fun accept(t: T) {
        // Every branch, including else, makes the same call, so any variant value (negative, above
        // 28 or in range) gives the same result.
        when (variant) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }
}
