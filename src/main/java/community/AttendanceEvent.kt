package community

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

/**
 * Effect type of CommunityProfileViewModel, which only holds shared state and sends no effects.
 */
sealed class AttendanceEvent : UiAction
