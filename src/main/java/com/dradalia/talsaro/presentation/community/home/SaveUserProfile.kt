/*
 * Home effect that carries one CommunityProfileModel to save as the user profile.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityProfileModel

internal data class SaveUserProfile(
    val userProfile: CommunityProfileModel,
) : HomeEffect()
