/*
 * Optional reward text for the detail bottom bar; it is null unless a value is passed.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class CommunityPostDetailBottomNavUiModel(
    val rewardText: String? = null,
)
