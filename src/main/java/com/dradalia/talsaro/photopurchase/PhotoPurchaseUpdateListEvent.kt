/*
 * Event carrying the new, possibly null, list of PostsInfo rows for the list adapter, with a short
 * toString label.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class PhotoPurchaseUpdateListEvent(val list: List<PostsInfo>?) : StableConstants() {
    override fun toString(): String = "UpdateListAdapter(list=$list)"
}
