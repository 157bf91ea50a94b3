/*
 * Sealed root for one-off effects this screen's view model sends.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class PostEffect : UiAction
