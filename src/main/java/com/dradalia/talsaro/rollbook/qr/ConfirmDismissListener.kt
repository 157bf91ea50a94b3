/*
 * Click listener that confirms with an empty string and then dismisses the dialog.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.AlertDialog
import android.view.View

internal class ConfirmDismissListener(
    private val activity: QrRollBookMainActivity,
    private val callback: QrRollBookMainConfirmCallback,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the activity is finishing, neither the callback nor the dismiss runs.
        if (activity.isFinishing) return
        callback.onConfirmed("")
        dialog.dismiss()
    }
}
