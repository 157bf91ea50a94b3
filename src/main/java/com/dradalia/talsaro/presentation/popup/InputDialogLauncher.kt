/*
 * Each show call builds a fresh AlertDialogHolder, which also sets the grammar preference flag,
 * assigns its callbacks and then shows it.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import board.cache.AppPreference

open class InputDialogLauncher {
    fun show(
        context: Context,
        appPref: AppPreference,
        onConfirm: (String) -> Unit,
    ) {
        val alertDialog = AlertDialogHolder(context, appPref)
        alertDialog.onConfirm = onConfirm
        // With no cancel handler, cancel and back only close the dialog.
        alertDialog.onCancel = null
        alertDialog.show()
    }

    fun show(
        context: Context,
        appPref: AppPreference,
        onConfirm: (String) -> Unit,
        onCancelled: (Boolean) -> Unit,
    ) {
        val alertDialog = AlertDialogHolder(context, appPref)
        alertDialog.onConfirm = onConfirm
        alertDialog.onCancel = onCancelled
        alertDialog.show()
    }
}
