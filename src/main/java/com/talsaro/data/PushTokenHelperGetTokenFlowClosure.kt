/*
 * Turns the callback-based FCM token request into a channel. invoke registers a completion
 * listener, and each exit path (task success, task failure, or an exception while registering)
 * sends one value and closes the scope. awaitClose then keeps the producer suspended until that
 * close happens, so the consumer receives a single token or the failure string and then sees
 * completion.
 */
package com.talsaro.data

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.talsaro.common.logger.CrashlyticsKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.LazyLogFacade

/**
 * Sends the FCM token once, or "FailToRegister" on failure, then closes the channel.
 */
internal class PushTokenHelperGetTokenFlowClosure : suspend (ProducerScope<String>) -> Unit {

    private fun successLogMessage(task: Task<String>): String = "TOKEN - success:${task.result}"
    private fun failLogMessage() = "TOKEN - fail addOnCompleteListener"

    override suspend fun invoke(scope: ProducerScope<String>) {
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    scope.onTaskComplete(task)
                }
        } catch (e: Exception) {
            LazyLogFacade.report(CrashlyticsKey.FIREBASE_MESSAGING, "exception registerFirebaseTokenListener", "exception addOnCompleteListener ${e.message}")
            scope.trySend("FailToRegister")
            scope.close()
        }

        // Without this suspension the producer would return before the listener fires. The empty
        // handler means nothing extra is released on cancellation.
        scope.awaitClose { }
    }
    private fun ProducerScope<String>.onTaskComplete(task: Task<String>) {
        if (task.isSuccessful) {
            LazyLogFacade.v(PushTokenHelper.TAG) { successLogMessage(task) }
            trySend(task.result)
            close()
        } else {
            LazyLogFacade.v(PushTokenHelper.TAG) { failLogMessage() }
            LazyLogFacade.report(CrashlyticsKey.FIREBASE_MESSAGING, "failed to addOnCompleteListener", "fail to addOnCompleteListener ${task.exception?.message}")
            trySend("FailToRegister")
            close()
        }
    }
}
