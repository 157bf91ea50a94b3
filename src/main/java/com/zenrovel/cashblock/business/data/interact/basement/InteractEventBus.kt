/*
 * Turns block events into broadcasts limited to one package, with repeated events merged per
 * action code. Each post method first cancels every queued behavior job through InteractExecutor,
 * then asks requestBroadcast to schedule a message on a main-looper Handler 150 ms later. The
 * handler sends an Intent whose action is the block action name to the host package, then frees
 * the code in eventSets. A request for a code that is already pending is dropped, so repeated
 * calls in that window yield one broadcast. Receivers can register with makeWatcherFilter, which
 * lists the same four action names the post methods send.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.domain.basement.block.BlockActionType
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.zenrovel.cashblock.library.pixel.Pixelog
import java.util.Collections

internal class InteractEventBus private constructor(
    private val context: Context
) {
    private val sourceName = "InteractEventBus"
    /**
     * Resolved on the first broadcast, not at construction; every Intent is limited to this
     * package, so only the host app's receivers get it.
     */
    private val appPackageName by lazy {
        context.getHostPackageName()
    }

    // action codes whose broadcast is queued but not yet sent
    private val eventSets = Collections.synchronizedSet(mutableSetOf<Int>())

    private fun requestBroadcast(blockActionType: BlockActionType, callback: () -> Unit) {
        // A code already in eventSets has a message pending, so this request merges into it and
        // the callback is not run. The check and the marking are one atomic add, so a second call
        // in the 150 ms window sees the code and is dropped.
        if (!eventSets.add(blockActionType.actionCode)) {
            Settings.pixel.info(sourceName) {
                """
                requestBroadcast -> ignore {
                |   actionCode: ${blockActionType.actionCode},
                |   actionName: ${blockActionType.actionName}
                }
                """.trimIndent()
            }
            return
        }
        Settings.pixel.info(sourceName) {
            """
            requestBroadcast -> sendMessageDelayed {
            |   delayMillis: 150,
            |   actionCode: ${blockActionType.actionCode},
            |   actionName: ${blockActionType.actionName}
            }
            """.trimIndent()
        }
        // The what field carries the code used for the eventSets bookkeeping, and obj carries the
        // action name that becomes the Intent action.
        val message = Message().apply {
            what = blockActionType.actionCode
            obj = blockActionType.actionName
        }
        onActionHandler.sendMessageDelayed(message, 150)
        // The callback runs only when a new message was scheduled, and only after it is queued.
        callback()
    }

    private val onActionHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val actionCode = msg.what
            val actionName = msg.obj.toString()
            context.sendBroadcast(Intent().apply {
                setPackage(appPackageName)
                action = actionName
            })
            // Freeing the code lets the next request for this action schedule a fresh broadcast
            // instead of being dropped.
            if (eventSets.contains(actionCode)) {
                eventSets.remove(actionCode)
            }
            Settings.pixel.info(sourceName) {
                """
                ActionHandler -> handleMessage {
                |   actionCode: $actionCode,
                |   actionName: $actionName
                }
                """.trimIndent()
            }
        }
    }

    companion object : SingletonContextHolder<InteractEventBus>(::InteractEventBus) {
        /**
         * Matches the four actions the post methods can send, for receivers watching block events.
         */
        fun makeWatcherFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(BlockActionType.UNAUTHORIZED.actionName)
                addAction(BlockActionType.FORBIDDEN.actionName)
                addAction(BlockActionType.INSPECTION.actionName)
                addAction(BlockActionType.SERVICE_CLOSED.actionName)
            }
        }
    }

    fun postForbidden() {
        // Queued jobs are cancelled on every call, even when the broadcast itself is merged into a
        // pending one.
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(BlockActionType.FORBIDDEN) {
            Settings.pixel.info(sourceName) { "postForbidden" }
        }
    }

    fun postInspection() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(BlockActionType.INSPECTION) {
            Settings.pixel.info(sourceName) { "postInspection" }
        }
    }

    fun postServiceClosed() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(BlockActionType.SERVICE_CLOSED) {
            Settings.pixel.info(sourceName) { "postServiceClosed" }
        }
    }

    fun postUnauthorized() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(BlockActionType.UNAUTHORIZED) {
            Settings.pixel.info(sourceName) { "postUnauthorized" }
        }
    }

}
