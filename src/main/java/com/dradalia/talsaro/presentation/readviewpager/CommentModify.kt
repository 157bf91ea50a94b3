package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants
import com.talsaro.data.model.comment.CommentModel

/**
 * Asks the read screen to open the comment editor for [comment] of post [wrId], starting from
 * [currentText].
 */
data class CommentModify(val wrId: Long, val currentText: String, val comment: CommentModel) : StableConstants()
