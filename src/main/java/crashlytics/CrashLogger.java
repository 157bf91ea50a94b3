/*
 * Wraps android.util.Log with a fixed tag and a priority gate: each level method checks isLoggable
 * before calling the matching Log method. The one-argument overloads pass a null throwable, and a
 * shared instance tagged FirebaseCrashlytics is returned by getLogger.
 */
package crashlytics;

import android.util.Log;

public final class CrashLogger {

    public static final String TAG = "FirebaseCrashlytics";

    public static final CrashLogger logger = new CrashLogger(TAG);

    public final String tag;

    public CrashLogger(String str) {
        this.tag = str;
    }

    public static CrashLogger getLogger() {
        return logger;
    }

    // Info and higher priorities are always logged.
    public final boolean isLoggable(int i) {
        // Uses the Log priority constants 2 verbose, 3 debug, 4 info, 5 warn and 6 error; e.g.
        // isLoggable(3) is true only when Log.isLoggable enables debug for the tag, while
        // isLoggable(6) is true without that check.
        return 4 <= i || Log.isLoggable(tag, i);
    }

    public void d(String str, Throwable e) {
        if (isLoggable(3)) {
            Log.d(tag, str, e);
        }
    }

    public void e(String str, Throwable e) {
        if (isLoggable(6)) {
            Log.e(tag, str, e);
        }
    }

    public void i(String str, Throwable e) {
        if (isLoggable(4)) {
            Log.i(tag, str, e);
        }
    }

    public void log(int priority, String str) {
        log(priority, str, false);
    }

    public void v(String str, Throwable e) {
        if (isLoggable(2)) {
            Log.v(tag, str, e);
        }
    }

    public void w(String str, Throwable e) {
        if (isLoggable(5)) {
            Log.w(tag, str, e);
        }
    }

    /**
     * force skips the priority check, so log(2, msg, true) prints even when verbose output is
     * disabled for the tag.
     */
    public void log(int priority, String msg, boolean force) {
        if (force || isLoggable(priority)) {
            Log.println(priority, tag, msg);
        }
    }

    public void d(String str) {
        d(str, null);
    }

    public void e(String str) {
        e(str, null);
    }

    public void i(String str) {
        i(str, null);
    }

    public void v(String str) {
        v(str, null);
    }

    public void w(String str) {
        w(str, null);
    }
}
