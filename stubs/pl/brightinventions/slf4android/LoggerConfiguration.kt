// A stand-in for slf4android's LoggerConfiguration (pl.brightinventions:slf4android), not the
// real library: no registry here serves it. Configures the java.util.logging root logger, to which
// slf4j-jdk14 hands every slf4j logger's records; the root starts with a logcat handler.
package pl.brightinventions.slf4android

import android.util.Log
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class LoggerConfiguration private constructor() {
    private val rootLogger: Logger = Logger.getLogger("")
    private val logcatHandler = LogcatHandler()

    init {
        rootLogger.handlers.forEach { rootLogger.removeHandler(it) }
        rootLogger.addHandler(logcatHandler)
    }

    fun removeRootLogcatHandler(): LoggerConfiguration {
        rootLogger.removeHandler(logcatHandler)
        return this
    }

    fun addHandlerToRootLogger(handler: Handler): LoggerConfiguration {
        rootLogger.addHandler(handler)
        return this
    }

    fun setRootLogLevel(level: LogLevel): LoggerConfiguration {
        rootLogger.level = level.julLevel
        return this
    }

    private class LogcatHandler : Handler() {
        override fun publish(record: LogRecord) {
            if (!isLoggable(record)) return
            val tag = (record.loggerName ?: "").takeLast(23)
            val message = record.message ?: ""
            Log.println(LogLevel.fromJulLevel(record.level).androidLevel, tag, message)
            record.thrown?.let { Log.println(Log.ERROR, tag, Log.getStackTraceString(it)) }
        }

        override fun flush() {}

        override fun close() {}
    }

    companion object {
        private val instance by lazy { LoggerConfiguration() }

        @JvmStatic
        fun configuration(): LoggerConfiguration = instance
    }
}
