/*
 * Invoking this function reference casts its bound receiver to MediaSelectActivity and calls
 * finish(), returning that call's result as Any?.
 */
package com.dradalia.talsaro.presentation.mediaselect

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MediaSelectActivityOnCreateClosure2x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as MediaSelectActivity).finish()
}
