/*
 * Holds process-wide app state shared with AppLifecycleObserver: the application context, the
 * paused flag and the listener list that the observer notifies. init must run before any resume
 * that follows a pause, because the observer then reads appContext.
 */
package analytics

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import lifecycle.AppLifecycleListener
import logging.LazyLogFacade

object AppStatusMonitor {

  // Shared with AppLifecycleObserver.
  internal val tag = AppStatusMonitor::class.java.simpleName
  internal val listeners = ArrayList<AppLifecycleListener>()
  /**
   * Assigned only in init; calling initialize alone leaves it unset, and reading it then throws.
   */
  internal lateinit var appContext: Context
  internal var paused: Boolean = false

  fun addAppStatusEventListener(appStatusEventListener: AppLifecycleListener) {
    listeners.add(appStatusEventListener)
  }

  fun init(context: Context) {
    this.appContext = context.applicationContext
    initialize()
  }

  fun initialize() {
    LazyLogFacade.v(tag) { "initialize" }
    // Each call adds a new observer instance, so repeated calls repeat every callback.
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    this.paused = false
  }

  fun isLifecycleAppPaused(): Boolean {
    return this.paused
  }

  fun removeAppStatusEventListener(appStatusEventListener: AppLifecycleListener) {
    listeners.remove(appStatusEventListener)
  }

}
