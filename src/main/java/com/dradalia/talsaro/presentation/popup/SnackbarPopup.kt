/*
 * Shows a Material Snackbar with long duration, attached to the given view. It offers optional
 * text color, a leading icon, text gravity and an action button. Styling reaches the message
 * through the library's snackbar_text id, and all styling is skipped if that TextView is not
 * found. Each call builds a new Snackbar.
 */
package com.dradalia.talsaro.presentation.popup

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

class SnackbarPopup() {

    fun show(
        view: View,
        strMsg: String,
        textColor: Int = Color.WHITE,
        iconRes: Int = -1,
        actionText: String? = null,
        gravity: Int = Gravity.NO_GRAVITY,
        listener: View.OnClickListener? = null
    ) {
        val overlay = Snackbar.make(view, strMsg, Snackbar.LENGTH_LONG)
        val snackbarView = overlay.view as View
        val snackbarText = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView?
        if (snackbarText != null) {
            // The text is white unless a color is passed.
            snackbarText.setTextColor(textColor)
            // Only a positive id is used as the left drawable, so the default -1 and 0 both mean
            // no icon. The padding of 18 is in pixels.
            if (iconRes > 0) {
                snackbarText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                snackbarText.compoundDrawablePadding = 18
            }

            // NO_GRAVITY keeps the layout's own gravity.
            if (gravity != Gravity.NO_GRAVITY) {
                snackbarText.gravity = gravity
            }
        }

        // The action button appears only when a listener is given; actionText alone adds nothing.
        if (listener != null) {
            overlay.setAction(actionText, listener)
        }

        overlay.show()
    }

    fun dismiss() {
    }
}
