/*
 * Turns a throwable and its cause chain into a list of exception entries, each with its own stack
 * frames.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryException(
    @SerializedName("values")
    val values: List<SentryExceptionValue>
) {
    companion object {
        fun of(throwable: Throwable): SentryException {
            val values = mutableListOf<SentryExceptionValue>()
            var cause: Throwable? = throwable
            // Follows cause links until null. A throwable whose stack trace is empty or null adds
            // no entry, but its cause is still followed.
            while (cause != null) {
                cause.stackTrace?.let {
                    if (it.isEmpty().not()) {
                        val frames: MutableList<SentryStackTraceFrame> = mutableListOf()
                        for (e in it) {
                            val fileName = e.fileName
                            val functionName = e.methodName
                            // Line numbers of zero or below are treated as unknown and stored as
                            // null.
                            val lineNo: Int? = if (e.lineNumber > 0) e.lineNumber else null
                            val module = e.className
                            frames.add(SentryStackTraceFrame(fileName, module, functionName, lineNo))
                        }

                        val type = cause.javaClass.simpleName
                        val value = cause.message
                        val pkg = cause.javaClass.`package`?.name

                        // Reversing the frames puts the outermost call first and the throwing
                        // frame last.
                        val stacktrace = SentryStackTrace(frames.reversed())
                        val value1 = SentryExceptionValue(type, value, pkg, stacktrace)
                        values.add(value1)
                    }
                }
                cause = cause.cause
            }
            // Reversing puts the root cause first and the thrown exception last. For example, A
            // caused by B gives [B, A].
            return SentryException(values.reversed())
        }
    }
}
