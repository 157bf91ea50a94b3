/*
 * One click listener serves two purposes, chosen by kind. With kind 0 it is the select-all
 * checkbox of a month header and copies that check state to every post row. Any other kind
 * forwards the clicked PostsInfo to the preview adapter's listener.
 */
package com.dradalia.talsaro.photopurchase

import android.view.View
import app.databinding.ItemPhotoPurchaseHeaderBinding
import com.talsaro.data.model.records.PostsInfo

class ClickHandler(val kind: Int, val owner: Any, val item: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = owner as ItemPhotoPurchaseHeaderBinding
                val isChecked = binding.btnSelectAll.isChecked
                val adapter = item as SelectMonthAdapter
                // Only items of type 2 are posts; other row types keep their state.
                for (item in adapter.items) {
                    // 2: 게시물 항목
                    if (item.getType() == 2) {
                        (item.getObject() as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel?)?.isChecked = isChecked
                    }
                }
                // Recorded after the loop so the adapter's select-all flag matches the rows before
                // the list redraws and the listener runs.
                adapter.allSelected = isChecked
                adapter.notifyDataSetChanged()
                adapter.onChangeListener.invoke()
            }
            else -> (owner as PhotoPurchasePreviewAdapter).onChangeListener.invoke(item as PostsInfo)
        }
    }
}
