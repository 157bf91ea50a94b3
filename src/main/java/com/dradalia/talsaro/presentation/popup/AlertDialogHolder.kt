/*
 * Shows the recommend-grammar dialog and reports the outcome through onConfirm and onCancel. Both
 * are read only when a label is tapped or the dialog is cancelled, so callers can set them after
 * construction and before show.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.util.ActivityUtil
import app.databinding.DialogRecommendGrammarBinding
import board.cache.AppPreference

class AlertDialogHolder(context: Context, appPref: AppPreference) {
    private val dialog: AlertDialog
    var onConfirm: ((String) -> Unit)? = null
    var onCancel: ((Boolean) -> Unit)? = null

    /** `AlertDialogHolder.show(...)`: builds and shows a new holder (see [InputDialogLauncher]). */
    companion object : InputDialogLauncher()

    fun show() {
        dialog.show()
    }

    init {
        val binding: DialogRecommendGrammarBinding =
            DialogRecommendGrammarBinding.inflate(LayoutInflater.from(context))

        dialog = DialogBuilder(context).setView(binding.root).create()

        with(ActivityUtil) { dialog.setWidth(85) }

        binding.lblUse.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke("")
        }

        binding.lblCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke(false)
        }

        // Back press or an outside tap cancels with true. The cancel label uses dismiss, which
        // does not trigger this listener, so that path reports false only once.
        dialog.setOnCancelListener {
            onCancel?.invoke(true)
        }

        // This runs in init, so just building a holder sets the flag, even if show is never
        // called.
        appPref.setHasEnteredGrammarFunction(true)
    }
}
