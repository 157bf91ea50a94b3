package community

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

/**
 * Events the community screens hand to the shared CommunityProfileViewModel, so the profile and
 * category list read by every community destination stay in one place.
 */
sealed class SharedEvent : UiEvent
