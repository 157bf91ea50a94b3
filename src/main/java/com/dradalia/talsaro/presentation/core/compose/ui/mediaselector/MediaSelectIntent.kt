/*
 * Sealed root of media selector intents, and every subtype is also a UiEvent.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class MediaSelectIntent : UiEvent
