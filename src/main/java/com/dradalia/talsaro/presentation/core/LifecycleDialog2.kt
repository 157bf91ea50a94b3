/*
 * Dialog that dismisses itself when the lifecycle owner resolved from its parent context is
 * destroyed. It registers as an observer in onCreate and unregisters in dismiss; if no owner
 * resolves, neither happens. Touch-downs are reported to the analytics tracker.
 */
package com.dradalia.talsaro.presentation.core

import analytics.GoogleAnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talsaro.common.ext.lifecycleOwner

/**
 * Dialog that is observing lifecycle-aware component.
 */
open class LifecycleDialog2 @JvmOverloads constructor(
    private val parentContext: Context,
    themeResId: Int = 0
) : Dialog(parentContext, themeResId), LifecycleEventObserver {

    override fun dismiss() {
        // Removing the observer before the platform dismiss stops a later ON_DESTROY from calling
        // dismiss again.
        parentContext.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is recorded, as integer raw screen coordinates; every event is then
        // dispatched unchanged.
        ev.takeIf { it.action == MotionEvent.ACTION_DOWN }?.run {
            (rawX.toInt() to rawY.toInt()).let { pair ->
                GoogleAnalyticsTracker.updateClickPositions(pair)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Final, so this registration always follows the platform onCreate.
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> dismiss()
            else -> Unit
        }
    }
}
