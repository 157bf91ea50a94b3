/*
 * Shows a themed alert dialog with title, message and permission-switch texts, tinted with a
 * primary colour, and reports button clicks or cancellation to a DialogEventListener. Each show
 * call inflates a fresh binding and dialog, so one PermissionAlertDialog value can be shown
 * repeatedly.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

internal data class PermissionAlertDialog(
    private val textTitle: String,
    private val textMessage: String,
    private val textMessageAllowPermission: String,
    @ColorInt private val colorPrimary: Int,
) {
    interface DialogEventListener {
        fun onPositiveButtonClick()

        fun onNegativeButtonClick()

        fun onCancel()
    }

    fun show(
        context: Context,
        dialogEventListener: DialogEventListener,
    ) {
        val binding =
            BuzzBaseViewPermissionDialogBinding.inflate(
                LayoutInflater.from(context),
            )
        val dialog =
            AlertDialog
                .Builder(
                    context,
                    com.zenvitec.buzzad.benefit.base.R.style.BuzzBase_Theme_Zenvitec_PermissionDialog,
                )
                .setView(binding.root)
                .setCancelable(true)
                .setOnCancelListener { dialogEventListener.onCancel() }
                .create()

        binding.textTitle.text = textTitle
        binding.textMessage.text = textMessage
        binding.textMessageAllowPermission.text = textMessageAllowPermission
        // The primary colour tints the switch image here and colours both button labels below.
        ImageViewCompat.setImageTintList(binding.allowPermissionSwitch, ColorStateList.valueOf(colorPrimary))

        binding.positiveButton.setTextColor(colorPrimary)
        // The listener runs before dismiss; dismiss does not fire the cancel listener, so each
        // button click yields exactly one callback.
        binding.positiveButton.setOnClickListener {
            dialogEventListener.onPositiveButtonClick()
            dialog.dismiss()
        }
        binding.negativeButton.setTextColor(colorPrimary)
        binding.negativeButton.setOnClickListener {
            dialogEventListener.onNegativeButtonClick()
            dialog.dismiss()
        }

        dialog.show()
    }
}
