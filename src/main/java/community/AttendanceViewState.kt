package community

import androidx.compose.runtime.MutableState
import community.model.CommunityProfileModel

/**
 * State shared by the community destinations: the user's profile (null until one arrives) and the
 * category list string.
 */
data class AttendanceViewState(
    val userProfile: MutableState<CommunityProfileModel?>,
    val categoryListString: MutableState<String>
)
