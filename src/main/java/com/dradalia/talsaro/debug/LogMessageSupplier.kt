/*
 * Builds one of three log messages from a Serializable payload, only when the logger calls it,
 * choosing the format by type.
 */
package com.dradalia.talsaro.debug

import java.io.File
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

internal class LogMessageSupplier(
    private val data: Serializable,
    private val type: Int
) : () -> String {
    /**
     * Each type expects a matching payload: an AtomicReference for 0, a File for 1 and a String
     * for any other value.
     */
    override fun invoke(): String {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                registrationIdLogMessage(data as AtomicReference<String?>)
            }
            1 -> {
                val sf = data as File
                "extractLogEnc, sourceFile:${sf.absolutePath} (${sf.length()})"
            }
            else -> "extractLogEnc, encFilePath:${data as String}"
        }
    }
}
