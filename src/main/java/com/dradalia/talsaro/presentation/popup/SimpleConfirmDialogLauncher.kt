/*
 * Opens a new SimpleConfirmDialog on each call and reports its confirm tap to callback, which may
 * be null.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context

object SimpleConfirmDialogLauncher {
    fun show(context: Context, callback: ConfirmCallback?) {
        SimpleConfirmDialog(context).apply {
            onConfirm = {
                callback?.onConfirmed("")
            }
            show()
        }
    }
}
