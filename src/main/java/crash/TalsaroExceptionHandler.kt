package crash

import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.Log
import com.dradalia.talsaro.presentation.CrashErrorActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash handler, which UncaughtExceptionHandlerCompanion creates at start: it puts the
 * app's state beside a crash report (updateCrashlyticsCustomKeys) and can take a crash over by
 * showing the crash screen (handleUncaughtException).
 */
class TalsaroExceptionHandler(private val application: Application) {

    companion object {
        private const val TAG = "TalsaroExceptionHandler"
    }

    /** Writes the app version and the memory state into the Crashlytics log as key=value lines. */
    fun updateCrashlyticsCustomKeys() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        try {
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            crashlytics.log("version_name=${info.versionName}")
            crashlytics.log("version_code=${if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()}")
        } catch (e: Exception) {
            Log.e(TAG, "updateCrashlyticsCustomKeys: no package info", e)
        }
        val runtime = Runtime.getRuntime()
        crashlytics.log("free_memory=${runtime.freeMemory()}")
        crashlytics.log("max_memory=${runtime.maxMemory()}")
    }

    /**
     * Opens the crash screen in a new task with the crash's stack trace as its text. Returns true
     * when the screen was started (the crash is handled), false when it could not be.
     */
    fun handleUncaughtException(throwable: Throwable): Boolean {
        return try {
            val intent = Intent(application, CrashErrorActivity::class.java).apply {
                putExtra(CrashErrorActivity.EXTRA_ERROR_TEXT, Log.getStackTraceString(throwable))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            application.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e(TAG, "handleUncaughtException: the crash screen could not start", e)
            false
        }
    }
}
