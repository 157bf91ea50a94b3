/*
 * Runs one of three manager actions chosen by kind: 0 initializes and schedules a listener
 * refresh, 1 returns the boot state description, and any other value cancels notification 100003.
 */
package com.dradalia.talsaro.fenvatro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FenvaTroAction(private val manager: FenvaTroManager, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    if (kind == 0) {
      manager.initialize()
      val manager = manager
      // The job is kept in listenerJob, and its failures reach exceptionHandler.
      manager.listenerJob = CoroutineScope(manager.scopeContext + manager.exceptionHandler).launch {
        delay(3000)
        withContext(manager.ioDispatcher) { refreshFenvaTroListener(manager) }
      }
      return Unit
    }
    if (kind == 1) {
      return FenvaTroManager.describeBootState(manager)
    }
    manager.notificationManager.cancel(100003)
    return Unit
  }
}
