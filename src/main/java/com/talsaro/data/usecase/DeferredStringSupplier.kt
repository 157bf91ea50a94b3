/*
 * Holds three untyped values and builds a log message only when invoked, casting each to the type
 * its kind expects, so a mismatched value makes invoke throw.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiSuccess
import app.error.KageError
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref

// Deferred log messages, chosen by kind.
internal class DeferredStringSupplier(private val first: Any?, private val second: Any?, private val kind: Int, private val third: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> OffsetUpResultError.describeSuccess(first as String, second as ApiSuccess<*>, third as Ref.ObjectRef<String?>)
        1 -> ReadyUpResult.describeReady(first as File?, second as ApiSuccess<*>, third as KageError)
        2 -> "getStartMenuLabel - getPref menuLabel: ${first as String?}, realMoveTab: ${second as String?}, find Menu : ${third as String?}"
        else -> {
            // Start and end may be null and then print as "null"; current must be a non-null Date,
            // and each is shown in epoch milliseconds.
            val start = (first as Date?)?.time
            val current = (second as Date).time
            val end = (third as Date?)?.time
            "start:$start, current:$current, end:$end"
        }
    }
}
