/*
 * Wraps a Kotlin function as an RxJava Consumer, so each accepted value is passed to the function.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import io.reactivex.functions.Consumer

class FunctionConsumer(
    val function: Function1<Any, Unit>,
    val param: Int
) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (param) {
            0 -> function.invoke(obj)
            else -> function.invoke(obj)
        }
    }
}
