package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.slf4j.Logger
import logging.AppLogger
import logging.LogFileConfig

/**
 * Adapts AppLogger calls onto the file logger: debug, verbose and info are dropped, while warnings
 * and errors go both to the Crashlytics log and to the file logger.
 */
class LoggerAdapter(slf4Wrapper: LogFileConfig) : AppLogger {

    private val logger: Logger = slf4Wrapper.getLogger()

    /**
     * Returns 0 because nothing is written; the levels that write return 1.
     */
    override fun d(tag: String?, message: String?): Int {
        //Ignored
        return 0
    }

    override fun v(tag: String?, message: String?): Int {
        // Ignored
        return 0
    }

    override fun i(tag: String?, message: String?): Int {
        //Ignored
        return 0
    }

    override fun w(tag: String?, message: String?): Int {
        logMessage("W/" + tag + ": " + message);
        logger.warn(tag + ": " + message)
        return 1
    }

    /**
     * Two-argument e and wtf pass no throwable, so Crashlytics records no exception here.
     */
    override fun e(tag: String?, message: String?): Int {
        logMessage("E/" + tag + ": " + message);
        logger.error(tag + ": " + message)
        return 1
    }

    /**
     * The file logger has no separate assert level, so wtf is written at error level.
     */
    override fun wtf(tag: String?, message: String?): Int {
        logMessage("WTF/" + tag + ": " + message);
        logger.error(tag + ": " + message)
        return 1
    }

    override fun d(tag: String?, message: String?, tr: Throwable?): Int {
        //Ignored
        return 0
    }

    override fun v(tag: String?, message: String?, tr: Throwable?): Int {
        //Ignored
        return 0
    }

    override fun i(tag: String?, message: String?, tr: Throwable?): Int {
        //Ignored
        return 0
    }

    override fun w(tag: String?, message: String?, tr: Throwable?): Int {
        logMessage("W/$tag: $message")
        logException(tr)
        if (tr != null) {
            logger.warn("$tag: $message", tr)
        } else {
            logger.warn("$tag: $message")
        }
        return 1
    }

    /**
     * With no message, the file entry keeps the "W/" prefix, unlike the other overloads.
     */
    override fun w(tag: String?, tr: Throwable?): Int {
        logMessage("W/$tag")
        logException(tr)
        if (tr != null) {
            logger.warn("W/$tag", tr)
        } else {
            logger.warn("W/$tag")
        }
        return 1
    }

    override fun e(tag: String?, message: String?, tr: Throwable?): Int {
        logMessage("E/$tag: $message")
        logException(tr)
        if (tr != null) {
            logger.error("$tag: $message", tr)
        } else {
            logger.error("$tag: $message")
        }
        return 1
    }

    override fun wtf(tag: String?, message: String?, tr: Throwable?): Int {
        logMessage("WTF/$tag: $message")
        logException(tr)
        if (tr != null) {
            logger.error("$tag: $message", tr)
        } else {
            logger.error("$tag: $message")
        }
        return 1
    }

    private fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    private fun logException(e: Throwable?) {
        e?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * This goes only to the Crashlytics log, never to the file logger, and returns 0 like the dropped
     * levels.
     */
    override fun marking(tag: String?, message: String?): Int {
        logMessage("A/$tag: $message")
        return 0
    }
}
