package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RollbookDetailBinding
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * The roll book detail grid, one row per child; the view model's UpdateAdapter and
 * UpdateAdapterItem events replace its items, and a row click passes the row's position on.
 */
class RollBookAdapter(
    activity: Activity,
    val onClickItem: (Int) -> Unit
) : RecyclerView.Adapter<RollbookItemViewHolder>() {

    private val items = ArrayList<RollBookDetailViewHolderItem>()
    private val glide = GlideHelper(activity)

    fun setItems(itemList: List<RollBookDetailViewHolderItem>) {
        items.clear()
        items.addAll(itemList)
    }

    fun setItem(item: RollBookDetailViewHolderItem, position: Int) {
        items[position] = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollbookItemViewHolder =
        RollbookItemViewHolder(
            RollbookDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem
        )

    override fun onBindViewHolder(holder: RollbookItemViewHolder, position: Int) {
        holder.onBind(glide, ImageRequestOptions.DIOThumbChild, items[position])
    }

    override fun getItemCount(): Int = items.size
}
