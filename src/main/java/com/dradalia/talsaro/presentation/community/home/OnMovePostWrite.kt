/*
 * Declares a HomeEffect with an optional category id and a CommunityHomeEvent with restriction
 * fields.
 */
package com.dradalia.talsaro.presentation.community.home

data class OnMovePostWrite(val categoryId: Long?) : HomeEffect()

data class OnMovePostWrite2(
    val isRestricted: Boolean,
    val restrictUntil: String
) : CommunityHomeEvent()
