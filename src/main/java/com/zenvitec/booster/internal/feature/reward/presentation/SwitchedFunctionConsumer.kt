/*
 * Consumer that passes each value to the wrapped function and drops the function's result.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.rxjava3.functions.Consumer

class SwitchedFunctionConsumer(
    private val function: (Any?) -> Any?,
    private val caseIndex: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Every caseIndex, whether 0 to 5 or any other value, makes the same call.
        when (caseIndex) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
