/*
 * Event carrying the nullable month list, the same type that SelectMonthAdapter.init takes;
 * toString labels it UpdateListAdapter.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateListEvent(val list: List<PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel>?) : StableConstants() {
    override fun toString(): String = "UpdateListAdapter(list=$list)"
}
