/*
 * Relays process-wide pause and resume callbacks into AppStatusMonitor's shared state, setting its
 * paused flag and notifying every registered listener with the current time in milliseconds.
 */
package analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dradalia.talsaro.broadcast.CommonBroadcastReceiver
import logging.LazyLogFacade

internal class AppLifecycleObserver : DefaultLifecycleObserver {

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    AppStatusMonitor.paused = true
    LazyLogFacade.v(AppStatusMonitor.tag) { "onPause" }
    for (listener in AppStatusMonitor.listeners) {
      listener.onAppPause(System.currentTimeMillis())
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    LazyLogFacade.v(AppStatusMonitor.tag) { "onResume" }
    // This reads the flag before paused is cleared below, and the flag starts false, so only a
    // resume that follows a pause sends the broadcast.
    if (AppStatusMonitor.isLifecycleAppPaused()) {
      AppStatusMonitor.appContext.sendBroadcast(CommonBroadcastReceiver.intentAppResumeEvent)
    }
    AppStatusMonitor.paused = false
    for (listener in AppStatusMonitor.listeners) {
      listener.onAppResume(System.currentTimeMillis())
    }
  }
}
