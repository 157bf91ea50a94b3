/*
 * Filters tagged log calls against a current minimum level and writes the calls that pass to the
 * SLF4J logger from LogFileConfig. Calls at info and above also go to the Crashlytics log. Each
 * message is a lambda that runs only after the level check passes, and each call returns 1 when it
 * logged and 0 when filtered. Setting the level stores its key through putPrefLogLevel and pushes
 * it to the root log level, so both follow the in-memory level.
 */
package app.logging

import com.talsaro.common.logger.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.slf4j.Logger
import logging.LazyLogImpl
import logging.LogFileConfig

class ConfigurableLogger(
    private val slf4Wrapper: LogFileConfig,
    levelKey: String?,
    private val putPrefLogLevel:(levelKey: String) -> Unit
) : LazyLogImpl {
    private val logger: Logger = slf4Wrapper.getLogger()
    private val releaseBuild: Boolean = slf4Wrapper.isReleaseBuild
    /**
     * Runs setLevel during construction, so the key is stored and the root level is set as soon as
     * the logger exists.
     */
    private var level: LogLevel = setLevel(LogLevel.Companion.valueOf(levelKey))

    override fun getLevel(): LogLevel = level

    override fun setLevel(level: LogLevel?): LogLevel {
        // A null level falls back to INFO, and that fallback is the value stored and applied.
        this.level = level ?: LogLevel.INFO
        putPrefLogLevel(this.level.key)
        slf4Wrapper.setRootLogLevel(this.level)
        return this.level
    }

    override fun setLevel(levelKey: String?): LogLevel = setLevel(LogLevel.Companion.valueOf(levelKey))

    override fun getDirectoryPath(): String = slf4Wrapper.logDirectory.absolutePath

    override fun v(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.VERBOSE) {
            logger.trace(formatMessage(tag, message()), tr)
            1
        }
    }

    override fun d(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.DEBUG) {
            logger.debug(formatMessage(tag, message()), tr)
            1
        }
    }

    override fun i(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.INFO) {
            val text = formatMessage(tag, message())
            // Only i, w, e and wtf copy the prefixed text to Crashlytics; v and d reach the file
            // logger alone.
            logAndRecord("I/$text", tr)
            logger.info(text, tr)
            1
        }
    }

    override fun w(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.WARN) {
            val text = formatMessage(tag, message())
            logAndRecord("W/$text", tr)
            logger.warn(text, tr)
            1
        }
    }

    override fun e(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.ERROR) {
            val text = formatMessage(tag, message())
            logAndRecord("E/$text", tr)
            logger.error(text, tr)
            1
        }
    }

    override fun wtf(tag: String, tr: Throwable?, message: () -> String): Int {
        return logIfEnabled(LogLevel.ASSERT) {
            val text = formatMessage(tag, message())
            logAndRecord("WTF/$text", tr)
            logger.error(text, tr)
            1
        }
    }

    private fun logIfEnabled(level: LogLevel, function: () -> Int): Int {
        // Passes when the call's androidLevel is at or above the current one; otherwise the
        // message lambda never runs and the call returns 0.
        return if (level.androidLevel >= getLevel().androidLevel) function() else 0
    }

    // Non-release builds prefix the message with the thread id and the calling frame.
    private fun formatMessage(tag: String?, message: String?): String =
            if (releaseBuild) {
                "$tag: $message"
            } else {
                val stackTrace = Thread.currentThread().stackTrace
                // Frame 9 is taken by position, so adding or removing a call layer on this path
                // changes which frame is printed; on a shorter stack getOrNull gives null and the
                // fields print as null.
                val caller = stackTrace.getOrNull(9)
                "${Thread.currentThread().id}[" +
                        "${caller?.fileName}:${caller?.lineNumber} " +
                        "${caller?.methodName}] " +
                        "$tag: $message"
            }

    /**
     * Sends the text to the Crashlytics log, plus the throwable as a recorded exception when one is given.
     */
    private fun logAndRecord(message: String, tr: Throwable?) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.log(message)
        tr?.let { t ->
            instance.recordException(t)
        }
    }
}
