/*
 * Formats result's boolean as read at each invocation, not at construction.
 */
package com.talsaro.data

import kotlin.jvm.internal.Ref

class PostFileResultSupplier(@JvmField val result: Ref.BooleanRef, @JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? = "postFile() result:${result.element}"
}
