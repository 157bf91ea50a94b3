/*
 * Bottom sheet dialog that fans its single platform show callback out to a listener list and
 * dismisses itself on its context's ON_DESTROY. onCreate registers it as a lifecycle observer of
 * that context's owner, and dismiss unregisters it. setOnShowListener feeds the list instead of
 * replacing the callback.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.common.ext.lifecycleOwner

open class LifecycleBottomSheetDialog @JvmOverloads constructor(private val parentContext: Context, theme: Int = 0) : BottomSheetDialog(parentContext, theme), LifecycleEventObserver
{
    val showListeners = ArrayList<DialogInterface.OnShowListener>()

    init {
        // Calls the super method directly, because the overridden setOnShowListener would put the
        // dispatcher into its own list, where it would call itself on show.
        super.setOnShowListener(DialogShowListenerDispatcher(this))
    }

    fun addOnShowListener(listener: DialogInterface.OnShowListener) {
        // Duplicates, judged by equals, are skipped so that a listener fires once per show.
        if (!showListeners.contains(listener)) {
            showListeners.add(listener)
        }
    }

    fun clearOnShowListener() {
        showListeners.clear()
    }

    fun removeOnShowListener(listener: DialogInterface.OnShowListener) {
        showListeners.remove(listener)
    }

    override fun dismiss() {
        parentContext.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    private class DialogShowListenerDispatcher(private val dialog: LifecycleBottomSheetDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.showListeners.forEach { it.onShow(dialogInterface) }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (event.rawX.toInt() to event.rawY.toInt()).also {
                GoogleAnalyticsTracker.updateClickPositions(it)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the context has no lifecycle owner, no observer is added and ON_DESTROY never
        // reaches this dialog.
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this@LifecycleBottomSheetDialog)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_DESTROY -> dismiss()

            else -> {  }
        }
    }

    final override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        // Null clears every registered listener instead of replacing one.
        if (listener != null) {
            addOnShowListener(listener)
        } else {
            clearOnShowListener()
        }
    }
}
