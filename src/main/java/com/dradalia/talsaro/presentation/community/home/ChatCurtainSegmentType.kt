package com.dradalia.talsaro.presentation.community.home

/**
 * What a run of a title diff is (CommunityHomeScreen's chat curtain segments): a token kept from
 * the previous title, one the current title adds, or one it drops.
 */
enum class ChatCurtainSegmentType {
    Unchanged,
    Addition,
    Deletion,
}
