/*
 * Tutorial effect carrying the profile from a successful creation.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import community.model.CommunityProfileModel

data class SaveUserProfile(
    val userProfile: CommunityProfileModel
) : TutorialEffect()
