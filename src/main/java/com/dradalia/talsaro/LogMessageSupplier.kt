/*
 * Builds a log message lazily from a shared counter read at call time: kind 0 reports temp-file
 * deletions, 1 cache-file deletions, any other value an ad repetition count.
 */
package com.dradalia.talsaro

import kotlin.jvm.internal.Ref

class LogMessageSupplier(
    private val counter: Ref.IntRef,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "[TEMP_FILES_DELETED] ${counter.element} files deleted"
        1 -> "[CACHE_FILES_DELETED] ${counter.element} files deleted"
        else -> "BaseRecyclerAdapter, add AdsItem (LIST_ITEM_AD_REPEAT) repetitionCount:${counter.element}"
    }
}
