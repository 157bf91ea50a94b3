package com.zenvitec.buzzad.benefit.presentation.nativead

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function; the cast to SingleSource is unchecked, so a result of another type fails
 * at the call site.
 */
class FunctionMapper(val function: Function1<Any?, Any?>) : Function<Any?, SingleSource<Any?>> {
    override fun apply(t: Any): SingleSource<Any?> {
        @Suppress("UNCHECKED_CAST")
        return function.invoke(t) as SingleSource<Any?>
    }
}
