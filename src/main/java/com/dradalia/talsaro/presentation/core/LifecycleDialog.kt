/*
 * Dialog that follows the lifecycle of the owner found from its context and dismisses itself when
 * that owner is destroyed. It subscribes only in onCreate, and dismiss unsubscribes. It also
 * reports the rounded screen position of each touch-down to GoogleAnalyticsTracker. @JvmOverloads
 * gives Java callers a constructor without a theme, which defaults to 0.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import analytics.GoogleAnalyticsTracker
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talsaro.common.ext.lifecycleOwner
import kotlin.jvm.JvmOverloads

open class LifecycleDialog @JvmOverloads constructor(private val parentContext: Context, theme: Int = 0) : AppCompatDialog(parentContext, theme), LifecycleEventObserver {
    private fun registerLifecycleObserver() {
        // With no lifecycle owner, no observer is added and no automatic dismiss happens.
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycleObserver() {
        parentContext.lifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    override fun dismiss() {
        // Removing the observer before the dialog closes means a dismiss from onStateChanged
        // leaves none behind.
        unregisterLifecycleObserver()
        super.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only touch-down positions are sent, with raw screen coordinates truncated to Int.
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

    override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // do nothing
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Owner destruction closes the dialog through dismiss, which removes this
                // observer.
                dismiss()
            }
            else -> {
                // do nothing
            }
        }
    }
}
