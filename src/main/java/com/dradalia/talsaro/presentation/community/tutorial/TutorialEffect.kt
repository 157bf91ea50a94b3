/*
 * Sealed base, so handlers can match every tutorial effect exhaustively.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class TutorialEffect : UiAction
