/*
 * Shows a one-button confirmation dialog that back and outside touch cannot close, so tapping
 * tvConfirm is its only shown way out.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.DialogConfirmBinding
import com.dradalia.talsaro.util.ActivityUtil

class SimpleConfirmDialog(context: Context) {
    private val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
    private val dialog: AlertDialog

    var onConfirm: (() -> Unit)? = null

    init {
        dialog = DialogBuilder(context)
            .setView(binding.root)
            .create()

        with(ActivityUtil) { dialog.setWidth(85) }

        // onConfirm is read at tap time and runs before dismissal, so it can be assigned after
        // construction but must be set before the user taps.
        binding.tvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun show() {
        dialog.show()
    }
}
