package com.dradalia.talsaro.presentation.community.ui

import com.talsaro.data.model.common.ImageInfo

// Content type of a picture item: the item is read, but no content type is reported.
class CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x2 (
    private val items: List<ImageInfo>
) : (Int) -> Any?
{
    /**
     * The index lookup fails on an index outside the list; null reports no content type for the
     * item.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
