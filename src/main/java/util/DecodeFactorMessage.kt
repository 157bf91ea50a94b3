/*
 * Lazily builds a decode-size log line, reading the width and height refs only when invoked.
 */
package util

import kotlin.jvm.internal.Ref

class DecodeFactorMessage(private val factor: Double, private val width: Ref.IntRef, private val height: Ref.IntRef) : (() -> String) {
    override fun invoke(): String {
        // Scaled sizes truncate toward zero, so factor 0.5 on width 4001 gives 2000.
        return "decodeMaxWidth, optimized factor:$factor, width:(${width.element} -> ${(width.element * factor).toInt()}), height:(${height.element} -> ${(height.element * factor).toInt()})"
    }
}
