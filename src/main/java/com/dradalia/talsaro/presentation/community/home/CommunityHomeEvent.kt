/*
 * Declares the sealed base type for community home events, such as UpdatePostLoadState.
 */
package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class CommunityHomeEvent : UiEvent
