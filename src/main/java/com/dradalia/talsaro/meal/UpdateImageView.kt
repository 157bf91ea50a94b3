/*
 * CommentTextEvent with a meal state index, optional ImageInfo and optional URL.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.common.ImageInfo

data class UpdateImageView(
    val mealStateIndex: Int,
    val imageInfo: ImageInfo?,
    val targetUrl: String?
) : CommentTextEvent()
