/*
 * Shows a single message with an OK button in a dialog created through newInstance.
 * initializeDialog copies the message given to setMessage into tvCommentDelay, so setMessage needs
 * to come first; without it the text view is set to null and shows nothing.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.AppStyles
import app.databinding.ActivityDialogBinding
import com.dradalia.talsaro.presentation.core.BindingDialog

class WorkTimeDialog private constructor(context: Context) : BindingDialog<ActivityDialogBinding>(
    context,
    AppStyles.Theme_Dialog_Nude
) {
    companion object {
        fun newInstance(context: Context): WorkTimeDialog = WorkTimeDialog(context)
    }

    private var message: String? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDialogBinding = ActivityDialogBinding::inflate

    fun setMessage(message: String) {
        this.message = message
    }

    override fun initializeDialog() {
        binding.tvCommentDelay.text = message
    }

    override fun initializeListener() {
        binding.btnOk.setOnClickListener(DialogClickListener3(this, 6))
    }

}
