/*
 * Sealed root of the post detail UiAction types, so a when over it can cover every subclass
 * exhaustively.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class PostDetailAction : UiAction
