package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.community.navigation.ContentsType

/**
 * Opens the editor; restriction fields travel along so the editor can block posting while
 * restricted.
 */
data class OnMoveModify(
    val type: ContentsType,
    val contentsId: Long? = null,
    val title: String? = null,
    val contents: String,
    val isRestricted: Boolean,
    val restrictUntil: String,
) : PostDetailSideEffect()
