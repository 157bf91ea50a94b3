/*
 * Wraps one GoodbyeTeacherDialog that is built from an AlertBuilder's values during init. Every
 * public method forwards to that single dialog. A holder therefore cannot be rebuilt with new
 * settings; a new builder and holder are needed.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

class AlertDialogHolder(builder: AlertBuilder, theme: Int) {


    private val dialog: GoodbyeTeacherDialog

    val context: Context = builder.context

    private val onPositiveClick: (GoodbyeTeacherDialog) -> Unit
    private val onNegativeClick: (GoodbyeTeacherDialog) -> Unit

    init {


        val header = builder.header
        val headerDate = builder.headerDate
        val message = builder.message
        val imageUrl = builder.imageUrl
        val imageRes = builder.imageRes
        val profileThumb = builder.profileThumb
        val bottomDesc = builder.bottomDesc
        val confirm = builder.confirm
        val cancel = builder.cancel

        onPositiveClick = builder.onPositiveClick
        onNegativeClick = builder.onNegativeClick

        val inflateResourceId = builder.inflateResourceId

        // The argument order differs from the builder's: the positive callback follows confirm,
        // the negative callback follows cancel, and the layout id comes last.
        dialog = GoodbyeTeacherDialog(context, theme, header, headerDate, message, imageUrl, imageRes, profileThumb, bottomDesc, confirm, onPositiveClick, cancel, onNegativeClick, inflateResourceId)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    fun show() {
        dialog.show()
    }

    fun setStatusBarTheme() {
        // If the dialog has no window yet, run is skipped and nothing changes.
        dialog.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Translucent status is cleared so that the system-bar background flag and the white
            // color actually apply.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            setStatusBarColor(Color.WHITE)
            // This assignment replaces any earlier UI visibility flags on the decor view. The
            // light-status-bar flag keeps the icons dark on the white bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
    }
}
