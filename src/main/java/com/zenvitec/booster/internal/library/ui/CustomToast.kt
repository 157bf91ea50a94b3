package com.zenvitec.booster.internal.library.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstToastBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent

/**
 * A short message in the booster's toast card, shown for the screen that holds anchor.
 */
internal class CustomToast(private val anchor: View) {
    fun show(message: String) {
        show(message, null)
    }

    fun show(@StringRes messageResId: Int) {
        show(anchor.context.getString(messageResId), null)
    }

    /** The component's colour, where it parses, fills the card. */
    fun show(toastComponent: ToastComponent) {
        show(toastComponent.text, runCatching { Color.parseColor(toastComponent.color) }.getOrNull())
    }

    private fun show(message: String, cardColor: Int?) {
        val context = anchor.context
        val binding = BstToastBinding.inflate(LayoutInflater.from(context))
        binding.snackBarText.text = message
        cardColor?.let { binding.snackBarParent.setCardBackgroundColor(it) }
        @Suppress("DEPRECATION")
        Toast(context).apply {
            view = binding.root
            duration = Toast.LENGTH_SHORT
        }.show()
    }
}
