/*
 * Shows a one-button information dialog with a help icon, an optional title and body text. The
 * static show creates a fresh InfoPopup on each call, stores the listener, fills in the text and
 * shows it. The PopupDialog is built eagerly with a DelegatingCompletionListener over this
 * instance.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.CounterGuideDialogBinding

class InfoPopup(context: Context) {

    @JvmField var listener: (() -> Unit)? = null

    private val binding = CounterGuideDialogBinding.inflate(LayoutInflater.from(context))

    private val dialog = PopupDialog(
        context,
        DrawableResourceIds.vic_help_white,
        0,
        0,
        binding.root,
        0,
        StringResourceIds.confirm,
        0,
        false,
        DelegatingCompletionListener(this)
    ).also {
        it.setIconSize(46f)
    }

    private fun setContent(content: CharSequence) {
        // Empty text keeps whatever the layout already shows, and setTitle does the same for the
        // dialog title.
        if (content.isNotEmpty())
            binding.lblContent.text = content
    }

    private fun setTitle(title: String) {
        if (title.isNotEmpty())
            dialog.setTitle(title)
    }

    private fun show() {
        dialog.show()
    }

    companion object {
        /** Shows the popup with [title] and [content]; its confirm button runs [listener]. */
        fun show(context: Context, title: String, content: CharSequence, listener: (() -> Any?)?) {
            val popup = InfoPopup(context)
            // Wraps the caller's lambda so its result is dropped and the field's Unit type is met.
            popup.listener = if (listener == null) null else ({ listener.invoke(); Unit })
            popup.setTitle(title)
            popup.setContent(content)
            popup.show()
        }
    }
}
