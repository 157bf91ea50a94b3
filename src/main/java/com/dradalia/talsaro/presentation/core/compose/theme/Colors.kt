package com.dradalia.talsaro.presentation.core.compose.theme

import androidx.compose.ui.graphics.Color

/** Compose colours of the modal dialog (dialog.ShowModalDialog). */
object Colors {
    val dialog_background = Color(0xFFFFFFFF)
    val dialog_body_text = Color(0xFF212121)
    val dialog_text_link = Color(0xFF1E88E5)
    val dialog_white = Color(0xFFFFFFFF)
}
