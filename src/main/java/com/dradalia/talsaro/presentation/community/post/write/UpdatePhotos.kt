/*
 * Action carrying the list of ImageInfo photos for the post.
 */
package com.dradalia.talsaro.presentation.community.post.write

import com.talsaro.data.model.common.ImageInfo

data class UpdatePhotos(
    val photos: List<ImageInfo>
): PostWriteAction()
