package community

import community.model.CommunityProfileModel

/**
 * The user's community profile, once loaded or created, for the shared view state.
 */
data class SharedUserProfileEvent(val userProfile: CommunityProfileModel?) : SharedEvent()
