/*
 * Sealed root of media selector effects, and every subtype is also a UiAction.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class MediaSelectEffect : UiAction
