package util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity the user last saw (created or resumed last), for code outside activities that
 * must show something over it; made once by the application, which it registers with.
 */
class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        private var latest: WeakReference<Activity>? = null

        @JvmStatic
        fun getLatestActivity(): Activity? = latest?.get()

        val latestActivity: Activity? @JvmName("latestActivityValue") get() = getLatestActivity()
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        latest = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        latest = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (latest?.get() === activity) latest = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
