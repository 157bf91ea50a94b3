package com.dradalia.talsaro.presentation.community.home

/**
 * restrictUntil comes with the restriction flag and is kept as given.
 */
data class OnMovePostWrite(
    val isRestricted: Boolean,
    val restrictUntil: String
) : CommunityHomeEvent()
