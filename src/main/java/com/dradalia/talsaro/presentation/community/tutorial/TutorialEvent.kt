package com.dradalia.talsaro.presentation.community.tutorial

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

/**
 * Sealed base, so handlers can match every tutorial event exhaustively.
 */
sealed class TutorialEvent : UiEvent
