/*
 * An action carrying the updated list of attached images for the post.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.talsaro.data.model.common.ImageInfo

data class UpdatePhotos(
    val photos: List<ImageInfo>,
) : ModifyAction()
