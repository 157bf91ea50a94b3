package com.dradalia.talsaro.presentation.community.home

/**
 * Asks to open the post editor; a null categoryId means no preset category.
 */
data class OnMovePostWrite(val categoryId: Long?) : HomeEffect()
