/*
 * Alert dialog that tracks the lifecycle of the owner behind its context and dismisses itself when
 * that owner is destroyed. It subscribes in onCreate and again in each onStart, since dismiss
 * unsubscribes it. Before normal dispatch, each touch-down's rounded screen position is passed to
 * GoogleAnalyticsTracker.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import analytics.GoogleAnalyticsTracker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talsaro.common.ext.lifecycleOwner

open class LifecycleAlertDialog(private val context: Context, theme: Int) : AlertDialog(context, theme), LifecycleEventObserver {
    private fun registerLifecycleObserver() {
        // If the context yields no lifecycle owner, nothing is registered and the dialog is never
        // dismissed automatically.
        context.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycleObserver() {
        context.lifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * Uses theme 0, then applies the cancel settings.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : this(context, 0) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    constructor(context: Context) : this(context, 0)

    override fun dismiss() {
        // Unsubscribing first means a dismiss, including one made from onStateChanged, leaves no
        // observer behind.
        unregisterLifecycleObserver()
        super.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is reported, and raw coordinates are truncated, so 120.7 becomes 120.
        val info = ev.takeIf { it.action == MotionEvent.ACTION_DOWN }?.let {
            Pair(ev.rawX.toInt(), ev.rawY.toInt())
        }
        info?.let {
            GoogleAnalyticsTracker.updateClickPositions(it)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerLifecycleObserver()
    }

    override fun onStart() {
        super.onStart()
        // Each show registers again, since dismiss removes the observer.
        registerLifecycleObserver()
    }

    override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // do nothing
            }
            // Destroying the owner dismisses the dialog, which also removes this observer.
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }
            else -> {
                // do nothing
            }
        }
    }
}
