/*
 * Defers an upload log message until invoked by passing text and ref to an OffsetUpResultError
 * describer; any kind besides 0 or 1 selects describeError.
 */
package com.talsaro.data.usecase

import kotlin.jvm.internal.Ref

// Deferred upload log messages, chosen by kind.
internal class DeferredResultSupplier(private val kind: Int, private val text: String, private val ref: Ref.ObjectRef<String?>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> OffsetUpResultError.describeOffset(text, ref)
        1 -> OffsetUpResultError.describeResponse(text, ref)
        else -> OffsetUpResultError.describeError(text, ref)
    }
}
