/*
 * Sealed base for post-detail side effects, each of which is also a UiEvent.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class PostDetailSideEffect : UiEvent
