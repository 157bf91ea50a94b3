package com.zenvitec.buzzad.benefit.presentation.nativead

import io.reactivex.SingleSource as U_2
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function; the cast to U_2 is unchecked, so a result of another type fails
 * at the call site.
 */
class FunctionMapper(val function: Function1<Any?, Any?>) : Function<Any?, U_2<Any?>> {
    override fun apply(t: Any): U_2<Any?> {
        @Suppress("UNCHECKED_CAST")
        return function.invoke(t) as U_2<Any?>
    }
}
