/*
 * Base type for user actions sent from the post modify screen.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class ModifyAction : UiEvent
