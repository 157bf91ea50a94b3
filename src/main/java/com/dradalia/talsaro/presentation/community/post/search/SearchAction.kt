/*
 * Sealed base of the search actions, usable wherever a UiEvent is expected.
 */
package com.dradalia.talsaro.presentation.community.post.search

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class SearchAction : UiEvent
