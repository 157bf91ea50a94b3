package com.dradalia.talsaro.presentation.popup

import com.dradalia.talsaro.widget.DrawingListener

/**
 * Keeps the signature sheet's confirm button in step with the drawing panel: it is enabled once
 * the panel holds a stroke and disabled again when the panel is cleared.
 */
class SignPanelListener(private val dialog: SignatureDialog) : DrawingListener {
    override fun onDrawStart() {
        dialog.updateConfirmState(isEnable = true)
    }

    override fun onDrawing(drawing: Boolean) {
        dialog.updateConfirmState(isEnable = drawing)
    }
}
