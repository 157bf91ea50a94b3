package com.dradalia.talsaro.presentation.community.post.detail

/**
 * Opens the report screen; reportableComment defaults to true.
 */
data class OnMoveReport(
    val type: String,
    val id: Long? = null,
    val reportableComment: Boolean = true,
) : PostDetailSideEffect()
