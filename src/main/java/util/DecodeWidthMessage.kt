/*
 * Lazily builds a log line comparing sizes before and after optimization.
 */
package util

import kotlin.jvm.internal.Ref

class DecodeWidthMessage(private val originalWidth: Int, private val optimizedWidth: Ref.IntRef, private val originalHeight: Int, private val optimizedHeight: Ref.IntRef) : (() -> String) {
    override fun invoke(): String {
        // The originals are fixed at construction, but the optimized sizes are read from the refs
        // at invoke time.
        return "decodeMaxWidth, optimized width:($originalWidth -> ${optimizedWidth.element}), height:($originalHeight -> ${optimizedHeight.element})"
    }
}
