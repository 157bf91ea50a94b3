/*
 * Side effect carrying comment text plus the sender's restriction flag and end time.
 */
package com.dradalia.talsaro.presentation.community.post.detail

internal data class OnClickSendComment(
    val isRestricted: Boolean,
    val restrictUntil: String,
    val comment: String,
) : PostDetailSideEffect()
