/*
 * Declares BenefitAnimationPlay, a singleton CommunityHomeEvent with no payload; as a data object
 * it is compared and printed by its name.
 */
package com.dradalia.talsaro.presentation.community.home

internal data object BenefitAnimationPlay : CommunityHomeEvent()
