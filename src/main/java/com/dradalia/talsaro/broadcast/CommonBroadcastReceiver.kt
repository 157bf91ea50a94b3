/*
 * Dispatches broadcasts by action to listeners held in a map. register builds a filter from the
 * given actions and registers as not exported. unregister undoes this and drops all listeners. The
 * companion builds intents limited to applicationId's package when it is set.
 */
package com.dradalia.talsaro.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import logging.LazyLogFacade

class CommonBroadcastReceiver : BroadcastReceiver() {
    /**
     * Holds one listener per action; putting the same action again replaces the earlier listener.
     */
    private val actionReceivers = HashMap<String, IntentListener>()
    private var registered = false

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let {
            // A registered action with no listener in the map is silently dropped.
            actionReceivers[it]?.onEvent(intent)
        }
    }

    fun putActionReceiverMap(action: String, event: IntentListener) {
        actionReceivers[action] = event
    }

    fun removeActionReceiverMap(action: String) {
        actionReceivers.remove(action)
    }

    fun register(context: Context, vararg actions: String) {
        IntentFilter().apply {
            actions.forEach { addAction(it) }
        }.let {
            // 외부 앱에 노출하지 않는 리시버 (not exported)
            ContextCompat.registerReceiver(context, this, it, ContextCompat.RECEIVER_NOT_EXPORTED)
            // This flag lets unregister return early when register was never called.
            registered = true
        }
    }

    fun unregister(context: Context) {
        // A receiver that was never registered returns without touching the context.
        if (!registered) {
            LazyLogFacade.info("CommonBroadcastReceiver") { "[unregister] 등록되지 않았습니다. 리턴" }
            return
        }
        try {
            context.unregisterReceiver(this)
            registered = false
            // The flag and map are reset only on success; if unregistering throws, both stay as
            // they were.
            actionReceivers.clear()
        } catch (e: IllegalArgumentException) {
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered with the context.
            LazyLogFacade.error("CommonBroadcastReceiver", e) { "[unregister] 이미 해제됨." }
        } catch (e1: Exception) {
            LazyLogFacade.error("CommonBroadcastReceiver", e1) { "[unregister]" }
        }
    }

    companion object {
        /**
         * While this is null, the built intents carry no package and stay implicit broadcasts.
         */
        var applicationId: String? = null
        const val ACTION_GET_ALL_INFO = "ACTION_GET_ALL_INFO"
        const val ACTION_APP_RESUME_EVENT = "ACTION_APP_RESUME_EVENT"
        const val ACTION_ALARM_CENTER_BADGE = "ACTION_ALARM_CENTER_BADGE"

        fun makeIntenPrivateAction(action: String): Intent {
            return Intent(action).apply {
                if (applicationId != null) {
                    setPackage(applicationId)
                }
            }
        }

        fun getIntentAllInfo(): Intent {
            return makeIntenPrivateAction(ACTION_GET_ALL_INFO)
        }

        /**
         * The getter builds a new Intent on every read.
         */
        val intentAppResumeEvent: Intent
            get() = makeIntenPrivateAction(ACTION_APP_RESUME_EVENT)

        fun getIntentUpdateLorsaLio(): Intent {
            return makeIntenPrivateAction(ACTION_ALARM_CENTER_BADGE)
        }
    }
}
