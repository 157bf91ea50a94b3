/*
 * Shows the pinned notices held by NoticeListActivity in a RecyclerView. The adapter keeps no list
 * of its own: the item count and each item are read from the activity's mPinNoticeList on every
 * call, so the activity must update that list before it notifies the adapter. Each row is inflated
 * from item_pin_notice and bound by PinNoticeViewHolder.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.notice.pin.PinNoticeModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter

class NoticePinAdapter(val listActivity: NoticeListActivity, tClass: Class<PinNoticeModel>, activity: Activity, listener: View.OnClickListener?, longListener: View.OnLongClickListener?, recyclerView: androidx.recyclerview.widget.RecyclerView) :
    BaseRecyclerAdapter<PinNoticeModel>(tClass, activity, listener, longListener, recyclerView) {
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Skips the bind for NO_POSITION.
        val adapterPosition = position
        if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            (holder as PinNoticeViewHolder).onBindViewHolder(holder, adapterPosition, getItem(adapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = listActivity.getLayoutInflater().inflate(LayoutResourceIds.item_pin_notice, parent, false)!!
        return PinNoticeViewHolder(this, view)
    }

    override fun getItem(position: Int): PinNoticeModel {
        // An out-of-range position returns an empty PinNoticeModel instead of throwing; for
        // example, position 3 in a three-item list.
        return listActivity.mPinNoticeList.getOrNull(position) ?: PinNoticeModel()
    }

    override fun getItemCount(): Int {
        return listActivity.mPinNoticeList.size
    }

    override fun areItemsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
        // This compares only id, as areItemsTheSame does, so an item whose other fields change
        // still counts as unchanged.
        return oldItem.id == newItem.id
    }
}
