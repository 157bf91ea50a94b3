/*
 * Sealed root for the events that handleEvents dispatches on.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class PostEvent : UiEvent
