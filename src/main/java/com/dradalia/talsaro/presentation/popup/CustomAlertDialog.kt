/*
 * Ties an AlertDialog to the lifecycle owner found from its context: it registers as an observer
 * in onCreate, dismisses itself on ON_DESTROY and unregisters in dismiss. Each ACTION_DOWN touch's
 * raw screen coordinates go to the analytics tracker before normal dispatch. A ListView handed in
 * from outside replaces the one getListView returns.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.lifecycleOwner

class CustomAlertDialog(private val context: Context, themeResId: Int) : AlertDialog(context, themeResId),
    LifecycleEventObserver {

    private var listView: ListView? = null

    override fun dismiss() {
        // Unregisters before dismissing, so a dismissal triggered by ON_DESTROY also removes the
        // observer.
        context.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.rawX
                val y = ev.rawY

                // Raw coordinates are screen coordinates, truncated to whole pixels.
                GoogleAnalyticsTracker.updateClickPositions(x.toInt() to y.toInt())

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** List dialogs that DialogBuilder assembles by hand hand their own ListView in here. */
    fun setListView(listView: ListView) {
        this.listView = listView
    }

    override fun getListView(): ListView {
        // Without a list set by DialogBuilder, the superclass list is returned.
        return listView ?: super.getListView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }

            else -> {
            }
        }
    }
}
