/*
 * Lets callers hear session-changed and session-ready events through plain BroadcastReceivers
 * instead of RxBus. Each register call subscribes the receiver to the matching RxBus event class
 * and keeps the Disposable in one of two maps keyed by receiver. When the event arrives, onReceive
 * runs on the main thread with an empty Intent. A receiver stays subscribed until the matching
 * unregister call removes and disposes its entry, so the maps hold every receiver that was never
 * unregistered.
 */
package com.zenvitec.buzzad.benefit.util

import io.reactivex.schedulers.Schedulers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

object SessionEventBroadcastManager {

    /**
     * Session-changed subscriptions per receiver; the key check before registering keeps at most
     * one subscription per receiver, and a repeat call only logs.
     */
    private val subscriptions = HashMap<BroadcastReceiver, Disposable>()
    private val readySubscriptions = HashMap<BroadcastReceiver, Disposable>()


    @JvmStatic
    fun registerSessionChangedBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
        if (!subscriptions.containsKey(broadcastReceiver)) {
            subscriptions[broadcastReceiver] = RxBus.register(SessionChangedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        broadcastReceiver.onReceive(context, Intent())
                    },
                    SessionChangedErrorHandler::logError
                )
        } else {
            BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun registerSessionReadyBroadcastReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        userProfile: UserProfileInternal?
    ) {
        // A profile that already holds a session key means the session is ready, so the receiver
        // is called at once and nothing is stored; a null profile or null key waits for
        // SessionReadyEvent.
        if (userProfile?.sessionKey == null) {
            if (!readySubscriptions.containsKey(broadcastReceiver)) {
                readySubscriptions[broadcastReceiver] = RxBus.register(SessionReadyEvent::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            broadcastReceiver.onReceive(context, Intent())
                        },
                        SessionReadyErrorHandler::logError
                    )
            } else {
                BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
            }
        } else {
            broadcastReceiver.onReceive(context, Intent())
        }
    }

    @JvmStatic
    fun unregisterSessionChangedBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        // For a receiver that is not in the map, remove returns null, so unregistering twice does
        // nothing.
        subscriptions.remove(broadcastReceiver)?.dispose()
    }

    @JvmStatic
    fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        readySubscriptions.remove(broadcastReceiver)?.dispose()
    }
}
