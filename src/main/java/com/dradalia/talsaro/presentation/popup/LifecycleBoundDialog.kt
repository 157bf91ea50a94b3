/*
 * A Dialog that closes itself when its host's lifecycle is destroyed and records where each touch
 * goes down. It subscribes to the lifecycle in onCreate and unsubscribes in dismiss.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.lifecycleOwner

class LifecycleBoundDialog(dialog: ConfirmDialog, private val parentContext: Context) : Dialog(parentContext), LifecycleEventObserver {
    override fun dismiss() {
        // Unsubscribing here covers both a manual dismiss and the ON_DESTROY path. If the context
        // yields no lifecycle owner, the dialog is never bound and must be dismissed by its user.
        parentContext.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    /**
     * モーダルダイアログのタッチ位置情報を取得するため、モーダルダイアログのタッチ処理をそのまま取り入れた
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is recorded, as raw screen coordinates, and the event still goes
        // through normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            GoogleAnalyticsTracker.updateClickPositions(ev.rawX.toInt() to ev.rawY.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    // destroyのみで制御
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> dismiss()
            else -> {}
        }
    }
}
