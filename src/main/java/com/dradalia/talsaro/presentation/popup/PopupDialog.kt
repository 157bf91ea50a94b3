/*
 * Assembles a general popup from resource ids, where an id of zero or less hides that part. It
 * wraps the layout in an AlertDialog whose cancel and button events all go to one
 * CompletionCallback. Callers can adjust it through the exposed views, setTitle and setIconSize
 * before calling show.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.DialogGuideBinding
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.PopupBottomButtonHorizontal
import util.DisplayUtils

class PopupDialog(
    context: Context,
    iconResId: Int = 0,
    titleResId: Int = 0,
    messageResId: Int = 0,
    view: View? = null,
    button1ResId: Int = 0,
    button2ResId: Int = StringResourceIds.confirm,
    button2Color: Int = 0,
    cancelable: Boolean = true,
    callback: CompletionCallback? = null
) {

    /**
     * This is lazy, but the init block reads it at once, so the layout is inflated during
     * construction.
     */
    private val binding: DialogGuideBinding by lazy { DialogGuideBinding.inflate(LayoutInflater.from(context)) }

    val dialog: AlertDialog

    init {
        if (iconResId > 0) {
            binding.icon.setImageResource(iconResId)
        } else {
            binding.icon.visibility = View.GONE
        }

        with(binding.title) {
            if (titleResId > 0) {
                setText(titleResId)
            } else {
                visibility = View.GONE
            }
        }

        // A message id wins over a custom view. The view replaces everything inside layoutMessage,
        // and with neither the whole message area is hidden. The scrolling method lets long text
        // scroll inside the TextView.
        if (messageResId > 0) {
            binding.message.setText(messageResId)
            binding.message.movementMethod = ScrollingMovementMethod()
        } else if (view != null) {
            with(binding.layoutMessage) {
                removeAllViews()
                addView(view)
            }
        } else {
            binding.layoutMessage.visibility = View.GONE
        }

        binding.popupButton.setButtonText(button1ResId, button2ResId)

        // An explicit button2Color wins. Otherwise, with no first button, the second button is
        // drawn in gray_9, so button1ResId 0 with button2Color 0 gives gray.
        when {
            button2Color > 0 -> binding.popupButton.setButton2TextColor(button2Color)
            button1ResId < 1 -> binding.popupButton.setButton2TextColor(ResourceIds2.gray_9)
        }

        dialog = DialogBuilder(context)
            .setView(binding.root)
            .create()
            .also {
                // The same flag controls both back press and outside touch. The cancel listener
                // and both button listeners each get callback plus their own number.
                it.setCancelable(cancelable)
                it.setCanceledOnTouchOutside(cancelable)

                it.setOnCancelListener(DialogCancelListener(callback, 1))
                binding.popupButton.setButtonOnClickListener(
                    DialogButtonClickListener(it, callback, 0),
                    DialogButtonClickListener(it, callback, 1)
                )
            }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val layoutTitle: View
        get() = binding.layoutTitle

    val messageTextView: TextView
        get() = binding.message

    val popupButton: PopupBottomButtonHorizontal
        get() = binding.popupButton

    val isShowing: Boolean
        get() = dialog.isShowing

    fun setIconSize(dp: Float) {
        val size = DisplayUtils.dp2px(dp)
        with(binding.icon) {
            layoutParams = LinearLayout.LayoutParams(size, size)
        }
    }

    /**
     * Also makes the title visible, so this works even when titleResId was 0 and the title started
     * hidden.
     */
    fun setTitle(title: CharSequence) {
        with(binding.title) {
            text = title
            visibility = View.VISIBLE
        }
    }

    fun show() {
        dialog.show()
    }
}
