/*
 * Provides a process-wide static logger backed by Android Log. Each v/d/i/w/e overload funnels
 * into one of the two log methods. Those methods print only when setEnabled(true) was called or
 * the debug.zenvitec.booster tag is loggable at DEBUG, and they prefix the tag with "BZ ". Once
 * enableErrorToast has stored an application context, error-level messages are also shown as short
 * toasts; disableErrorToast clears that context. All state lives in the companion object.
 */
package com.zenvitec.booster.internal.library.logger

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

class BuzzLog {
    companion object{
        private const val BOOSTER_LOG_TAG = "BuzzBoosterLog"
        private const val DEBUG_BUZZBOOSTER = "debug.zenvitec.booster"
        /**
         * Changed only by setEnabled. While it is false, output still appears if the system
         * property log.tag.debug.zenvitec.booster is set to DEBUG or VERBOSE.
         */
        private var enabled = false
        /**
         * Non-null only after enableErrorToast has accepted a non-Activity context; every ERROR
         * log toasts through it.
         */
        private var errorToastContext: Context? = null

        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            // The throwable-only overloads pass an empty message, so the logged entry holds just
            // the stack trace.
            v(tag, "", throwable)
        }

        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            d(tag, "", throwable)
        }

        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            w(tag, "", throwable)
        }

        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            i(tag, "", throwable)
        }

        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            e(tag, "", throwable)
        }

        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, message, throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            log(Log.DEBUG, tag, message, throwable)
        }

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            log(Log.WARN, tag, message, throwable)
        }

        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            log(Log.INFO, tag, message, throwable)
        }

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            log(Log.ERROR, tag, message, throwable)
        }

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // An Activity is refused because keeping it in this static field would hold it after
            // it finishes. Any earlier context stays set. The refusal is logged at ERROR, so it is
            // visible only when logging is on.
            if (applicationContext is Activity) {
                log(
                    Log.ERROR,
                    BOOSTER_LOG_TAG,
                    "You need to pass ApplicationContext"
                )
                return
            }
            errorToastContext = applicationContext
        }

        @JvmStatic
        fun disableErrorToast() {
            errorToastContext = null
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            // The gate is checked on every call, so setEnabled takes effect immediately. If
            // Log.isLoggable throws IllegalArgumentException, isLoggable stays false and nothing
            // is printed.
            var isLoggable = false
            try {
                isLoggable = isEnabled() || Log.isLoggable(
                    DEBUG_BUZZBOOSTER,
                    Log.DEBUG
                )
            } catch (e: IllegalArgumentException) {
            }
            if (!isLoggable) {
                return
            }
            // Priorities outside the five handled ones, such as Log.ASSERT, match no branch and
            // are dropped without output.
            when (priority) {
                Log.VERBOSE -> Log.v("BZ " + tag, message)
                Log.DEBUG -> Log.d("BZ " + tag, message)
                Log.INFO -> Log.i("BZ " + tag, message)
                Log.WARN -> Log.w(
                    "BZ " + tag,
                    message
                )
                Log.ERROR -> {
                    Log.e("BZ " + tag, message)
                    // Example: tag "Ads" with message "timeout" gives the toast text
                    // "Ads[E][timeout]", without the "BZ " prefix.
                    val toastMessage = "$tag[E][$message]"
                    if (errorToastContext != null) {
                        // Shows the error as a toast on the main thread
                        Handler(Looper.getMainLooper())
                            .post {
                                errorToastContext?.let {
                                    Toast.makeText(it, toastMessage, Toast.LENGTH_SHORT).show()
                                }
                            }
                    }
                }
            }
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String, throwable: Throwable) {
            var isLoggable = false
            try {
                isLoggable = isEnabled() || Log.isLoggable(
                    DEBUG_BUZZBOOSTER,
                    Log.DEBUG
                )
            } catch (e: IllegalArgumentException) {
            }
            if (!isLoggable) {
                return
            }
            // Same branches as the message-only log, but each call also passes the throwable so
            // Android Log appends its stack trace.
            when (priority) {
                Log.VERBOSE -> Log.v("BZ " + tag, message, throwable)
                Log.DEBUG -> Log.d("BZ " + tag, message, throwable)
                Log.INFO -> Log.i("BZ " + tag, message, throwable)
                Log.WARN -> Log.w("BZ " + tag, message, throwable)
                Log.ERROR -> {
                    Log.e("BZ " + tag, message, throwable)
                    // This toast appends the throwable's toString, for example
                    // "Ads[E][timeout]:java.io.IOException: reset".
                    val toastMessage = "$tag[E][$message]:$throwable"
                    if (errorToastContext != null) {
                        // Shows the error as a toast on the main thread
                        Handler(Looper.getMainLooper())
                            .post {
                                errorToastContext?.let {
                                    Toast.makeText(it, toastMessage, Toast.LENGTH_SHORT).show()
                                }
                            }
                    }
                }
            }
        }
    }

}
