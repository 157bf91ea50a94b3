/*
 * Declares a plain and a throwable-taking call for each level (d, v, i, w, e, wtf), plus a
 * throwable-only warning and marking; the implementation decides where lines go.
 */
package logging

/**
 * The logger behind LogFacade: plain-message calls, each returning what the backend returns
 * (0 when nothing was written).
 */
interface AppLogger {
    fun d(tag: String?, message: String?): Int
    fun v(tag: String?, message: String?): Int
    fun i(tag: String?, message: String?): Int
    fun w(tag: String?, message: String?): Int
    fun e(tag: String?, message: String?): Int
    fun wtf(tag: String?, message: String?): Int
    /**
     * The overloads from here down also take a throwable, and every argument may be null.
     */
    fun d(tag: String?, message: String?, tr: Throwable?): Int
    fun v(tag: String?, message: String?, tr: Throwable?): Int
    fun i(tag: String?, message: String?, tr: Throwable?): Int
    fun w(tag: String?, message: String?, tr: Throwable?): Int
    /**
     * This warning takes no message, only the tag and the throwable.
     */
    fun w(tag: String?, tr: Throwable?): Int
    fun e(tag: String?, message: String?, tr: Throwable?): Int
    fun wtf(tag: String?, message: String?, tr: Throwable?): Int
    fun marking(tag: String?, message: String?): Int
}
