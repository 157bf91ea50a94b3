package com.dradalia.talsaro.presentation.core.compose.theme

import androidx.compose.ui.graphics.Color

/** Compose colours named by their hex value (the post detail's comment menu and body text). */
val Black_1E1E1E = Color(0xFF1E1E1E)
val GrayCCCCCC = Color(0xFFCCCCCC)
val White_000000 = Color(0xFFFFFFFF)

/** Compose colours of the modal dialog (dialog.ShowModalDialog). */
object Colors {
    val dialog_background = Color(0xFFFFFFFF)
    val dialog_body_text = Color(0xFF212121)
    val dialog_text_link = Color(0xFF1E88E5)
    val dialog_white = Color(0xFFFFFFFF)
}
