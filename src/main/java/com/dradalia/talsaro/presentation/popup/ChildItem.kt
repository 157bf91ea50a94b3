/*
 * Holds one selectable child row: name, ids, checked and delivered flags, and a thumbnail URL
 * taken from the optional image info.
 */
package com.dradalia.talsaro.presentation.popup

import com.talsaro.data.model.common.ImageInfo

class ChildItem(
    adapter: SelectableKidAdapter?, var lblName: kotlin.String,
    var childId: Long,
    var enrollId: Long,
    var isChecked: kotlin.Boolean, var isDelivered: kotlin.Boolean,
    imageInfo: ImageInfo?
)
{
    var thumb: kotlin.String? = null

    init {
        if (imageInfo != null) {
            thumb = imageInfo.imageUrl
        }
    }
}
