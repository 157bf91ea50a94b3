package com.zenrovel.cashblock.library.pixel

import android.util.Log

/**
 * The SDK's logger: each line is tagged with the module [name] and the source that wrote it.
 */
class Pixelog(private val name: String) {

    private fun line(source: String?, message: String) = if (source.isNullOrEmpty()) message else "[$source] $message"

    fun info(source: String?, message: () -> String) {
        info(null, source, message)
    }

    fun info(t: Throwable?, source: String?, message: () -> String) {
        Log.i(name, line(source, message()), t)
    }

    fun error(source: String?, message: () -> String) {
        error(null, source, message)
    }

    fun error(t: Throwable?, source: String?, message: () -> String = { t?.message ?: "" }) {
        Log.e(name, line(source, message()), t)
    }
}
