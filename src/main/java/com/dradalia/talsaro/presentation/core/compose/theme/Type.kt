package com.dradalia.talsaro.presentation.core.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Gothic A1 text styles named by weight (M medium, R regular) and size in sp; the font itself is not bundled, so the default family draws them. */
val GothicA1M14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
val GothicA1R15 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
