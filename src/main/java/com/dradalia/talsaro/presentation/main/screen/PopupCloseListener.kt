/*
 * Reports a goodbye popup close event whenever the dialog it listens to is dismissed, then
 * dismisses its stored dialog if that one is still showing. The activity must be a
 * TemplateAppCompatActivity or the cast fails.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

/**
 * 기능: 팝업이 닫을 때 리스너
 */
class PopupCloseListener(activity: Activity, dialog: Dialog) : DialogInterface.OnDismissListener {
    private val activity: Activity
    private val dialog: Dialog
    override fun onDismiss(dialog: DialogInterface) {
        (activity as TemplateAppCompatActivity).reportGaEventCustom("popup", "close", "goodbye", 0)
        if (this.dialog.isShowing) {
            this.dialog.dismiss()
        }

    }

    init {
        this.activity = activity
        this.dialog = dialog
    }
}
