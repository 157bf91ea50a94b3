/*
 * Event carrying the checked PostsInfo items and a thumbnail URL, both nullable. Its toString
 * labels it UpdateUI, not the class name.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class CheckedItemsUpdateUi(
    val checkedItemList: List<PostsInfo>?,
    val thumbnailUrl: String?) : StableConstants() {

    override fun toString(): String =
        "UpdateUI(checkedItemList=$checkedItemList, thumbnailUrl=$thumbnailUrl)"
}
