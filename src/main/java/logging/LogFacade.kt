/*
 * Forwards eager string logging to an AppLogger installed once through init and returns its Int
 * results unchanged. Every method reads the lateinit field, so init has to be called first.
 * getCallerInfo formats stack frames for call-site tags, and report writes its messages as
 * warnings before recording them with Firebase Crashlytics and asking it to send pending reports.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsaro.common.logger.CrashlyticsKey

object LogFacade {
    private lateinit var log : AppLogger

    fun init(logImpl: AppLogger) {
        log = logImpl
    }

    /**
     * The parameter named log shadows the field, which is why these methods call this.log.
     */
    @JvmStatic
    fun v(tag: String?, log: String?): Int {
        return this.log.v(tag, log)
    }

    @JvmStatic
    fun i(tag: String?, log: String?): Int {
        return this.log.i(tag, log)
    }

    @JvmStatic
    fun d(tag: String?, log: String?): Int {
        return this.log.d(tag, log)
    }

    @JvmStatic
    fun w(tag: String?, log: String?): Int {
        return this.log.w(tag, log)
    }

    @JvmStatic
    fun e(tag: String?, log: String?): Int {
        return this.log.e(tag, log)
    }

    fun wtf(tag: String?, log: String?): Int {
        return this.log.wtf(tag, log)
    }

    fun v(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.v(tag, log, throwable)
    }

    fun i(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.i(tag, log, throwable)
    }

    fun d(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.d(tag, log, throwable)
    }

    fun w(tag: String?, throwable: Throwable?): Int {
        return this.log.w(tag, throwable)
    }

    fun w(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.w(tag, log, throwable)
    }

    @JvmStatic
    fun e(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.e(tag, log, throwable)
    }

    fun wtf(tag: String?, log: String?, throwable: Throwable?): Int {
        return this.log.wtf(tag, log, throwable)
    }

    fun marking(tag: String?, log: String?) {
        // Logs at warning level, where LazyLogFacade.marking logs at info.
        this.log.w(tag, "[marking] $log")
    }

    @JvmStatic
    fun getCallerInfo(): String {
        // Index 0 is the overload below and index 1 this one, so index 2 is the code that called
        // getCallerInfo().
        return getCallerInfo(Pair(2, 1))
    }

    /**
     * The method gets caller sequence of function
     * pair: first is the depth counted from the caller function, second is the number of frames.
     * It is returned with \n separated string.
     */
    fun getCallerInfo(
        pair: Pair<Int, Int> = Pair(2, 1)
    ): String {
        val stack = Throwable().fillInStackTrace().stackTrace
        var d = ""

        // A stack no deeper than pair.first gives an empty string; otherwise at most pair.second
        // frames are joined with newlines, fewer when the stack ends first.
        if (stack.size > pair.first) {
            for (step in pair.first until stack.size.coerceAtMost(pair.first + pair.second)) {
                if (d.isNotEmpty()) {
                    d = "$d\n"
                }
                val element = stack[step]
                val s = element.className.substring(element.className.lastIndexOf('.') + 1)
                d =
                    "$d$s.${element.methodName}()[${element.fileName}:${element.lineNumber}]"
            }
        }
        return d
    }

    fun report(
        crashlyticsKey: CrashlyticsKey,
        customKeyValue: String,
        vararg logMessages: String?
    ) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val crashlyticsTag = crashlyticsKey.value
        val firstMessage = if (logMessages.isNotEmpty()) logMessages[0] else ""
        // Uses the field directly for the verbose count line, then this object's w for the custom
        // value and each message.
        log.v(crashlyticsTag, customKeyValue + ", logMessages.length:" + logMessages.size)
        w(crashlyticsTag, customKeyValue)
        for (logValue in logMessages) {
            // Null messages are logged as empty strings, though a null first message still appears
            // as null in the recorded text.
            w(crashlyticsTag, logValue ?: "")
        }
        // Recorded as a non-fatal Throwable whose message starts with the bracketed key value.
        crashlytics.recordException(Throwable("[$crashlyticsTag] $customKeyValue $firstMessage"))
        crashlytics.sendUnsentReports()
    }

    @JvmStatic
    fun report(
        customKeyValue: String,
        vararg logMessages: String?
    ) {
        report(CrashlyticsKey.DEFAULT, customKeyValue, *logMessages)
    }
}
