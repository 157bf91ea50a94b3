/*
 * Wraps a LazyLogImpl, set once through init, in a singleton so callers can log with message
 * lambdas that are turned into strings only when the implementation invokes them. Every logging
 * method passes a null or given throwable, wraps the message with text and returns the
 * implementation's Int result, and the long-named methods forward to the one-letter ones. The
 * report methods write their payload through the same logger, then record it as a non-fatal
 * exception with Firebase Crashlytics. init must run before any other member, since all of them
 * read the lateinit field.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.common.logger.LogLevel

object LazyLogFacade {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, and calling init again
     * replaces the implementation for every later call.
     */
    private lateinit var log: LazyLogImpl

    fun init(logImpl: LazyLogImpl) {
        log = logImpl
    }

    val directoryPath: String
        get() {
            return log.directoryPath
        }

    var level: LogLevel
        get() {
            return log.level
        }
        set(value) {
            log.level = value
        }

    @JvmStatic
    fun v(tag: String, message: () -> Any?): Int {
        return log.v(tag, null, text(message))
    }

    @JvmStatic
    fun i(tag: String, message: () -> Any?): Int {
        return log.i(tag, null, text(message))
    }

    @JvmStatic
    fun w(tag: String, message: () -> Any?): Int {
        return log.w(tag, null, text(message))
    }

    @JvmStatic
    fun i(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.i(tag, throwable, text(message))
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.w(tag, throwable, text(message))
    }

    @JvmStatic
    fun d(tag: String, message: () -> Any?): Int {
        return log.d(tag, null, text(message))
    }

    @JvmStatic
    fun e(tag: String, message: () -> Any?): Int {
        return log.e(tag, null, text(message))
    }

    /**
     * Unlike most methods here, wtf and the throwable overloads of v and d carry no JvmStatic, so
     * Java callers reach them through INSTANCE.
     */
    fun wtf(tag: String, message: () -> Any?): Int {
        return log.wtf(tag, null, text(message))
    }

    fun v(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.v(tag, throwable, text(message))
    }

    fun d(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.d(tag, throwable, text(message))
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.e(tag, throwable, text(message))
    }

    fun wtf(tag: String, throwable: Throwable?, message: () -> Any?): Int {
        return log.wtf(tag, throwable, text(message))
    }

    fun marking(tag: String, message: () -> Any?) {
        // Bypasses text: the prefix is added inside a new lambda, so the message is still
        // evaluated only when that lambda runs, and a null result prints as null.
        log.i(tag, null) { "[marking] ${message()}" }
    }

    @JvmStatic
    fun getCallerInfo(): String {
        // Reads one frame at depth 10, one deeper than the default of the overload below.
        return getCallerInfo(Pair(10, 1))
    }

    @JvmStatic
    /**
     * The method gets caller sequence of function
     * pair: first is the depth counted from the caller function, second is the number of frames.
     * It is returned with \n separated string.
     */
    fun getCallerInfo(
        pair: Pair<Int, Int> = Pair(9, 1)
    ): String {
        // With pair (10, 1) and a 30-frame stack, the loop runs from step 10 until min(30, 11),
        // giving one line such as Foo.run()[Foo.kt:42]; a stack of 10 frames or fewer gives an
        // empty string.
        val stack = Throwable().fillInStackTrace().stackTrace
        var d = ""

        if (stack.size > pair.first) {
            for (step in pair.first until stack.size.coerceAtMost(pair.first + pair.second)) {
                if (d.isNotEmpty()) {
                    d = "$d\n"
                }
                val element = stack[step]
                // Drops the package, so a.b.Foo$Bar becomes Foo$Bar.
                val s = element.className.substring(element.className.lastIndexOf('.') + 1)
                d =
                    "$d$s.${element.methodName}()[${element.fileName}:${element.lineNumber}]"
            }
        }
        return d
    }

    @JvmStatic
    fun report(
        customKeyValue: String,
        vararg logMessages: String?
    ) {
        report(CrashlyticsKey.DEFAULT, customKeyValue, *logMessages)
    }

    fun report(
        crashlyticsKey: CrashlyticsKey,
        customKeyValue: String,
        vararg logMessages: String?
    ) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val crashlyticsTag = crashlyticsKey.value
        // An empty vararg gives an empty first message, and a null one appears as null in the
        // recorded text.
        val firstMessage = if (logMessages.isNotEmpty()) logMessages[0] else ""
        log.v(crashlyticsTag, null) { customKeyValue + ", logMessages.length:" + logMessages.size }
        // Goes through this object's w, so the custom value and each message, with a null one
        // shown as null, pass through text.
        w(crashlyticsTag) { customKeyValue }
        for (logValue in logMessages) {
            w(crashlyticsTag) { logValue }
        }

        // With custom value save failed and messages a and b, this records [tag] save failed a
        // after one verbose line counting 2 messages and three warnings.
        crashlytics.recordException(Exception("[$crashlyticsTag] $customKeyValue $firstMessage"))
        crashlytics.sendUnsentReports()
    }

    fun setLevel(
        level: String?
    ) {
        log.setLevel(
            level
        )
    }

    // The callers' lazy messages are typed `() -> Any?` (the shared message classes); they are
    // shown as text.
    private fun text(message: () -> Any?): () -> String = { message().toString() }

    /**
     * These long names only forward to the one-letter methods above, keeping the same argument
     * order.
     */
    @JvmStatic
    fun verbose(tag: String, message: () -> Any?): Int = v(tag, message)

    @JvmStatic
    fun verbose(tag: String, throwable: Throwable?, message: () -> Any?): Int = v(tag, throwable, message)

    @JvmStatic
    fun debug(tag: String, message: () -> Any?): Int = d(tag, message)

    @JvmStatic
    fun debug(tag: String, throwable: Throwable?, message: () -> Any?): Int = d(tag, throwable, message)

    @JvmStatic
    fun info(tag: String, message: () -> Any?): Int = i(tag, message)

    @JvmStatic
    fun info(tag: String, throwable: Throwable?, message: () -> Any?): Int = i(tag, throwable, message)

    @JvmStatic
    fun warn(tag: String, message: () -> Any?): Int = w(tag, message)

    @JvmStatic
    fun warn(tag: String, throwable: Throwable?, message: () -> Any?): Int = w(tag, throwable, message)

    @JvmStatic
    fun error(tag: String, message: () -> Any?): Int = e(tag, message)

    @JvmStatic
    fun error(tag: String, throwable: Throwable?, message: () -> Any?): Int = e(tag, throwable, message)
}
