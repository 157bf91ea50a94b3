package com.dradalia.talsaro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBoardTargetChildProfileBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.presentation.album.ChildProfileViewModel

/**
 * The row of selected children's profile photos on the album screens; an item with hasMoreItem
 * shows the "more" mark over its photo.
 */
class KidsPhotoAdapter(private val glide: RequestManager) :
    RecyclerView.Adapter<KidsPhotoAdapter.PhotoViewHolder>() {

    private val items = arrayListOf<ChildProfileViewModel>()

    /** Replaces the shown photos with a copy of the given list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ChildProfileViewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(ItemBoardTargetChildProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        with(holder.binding) {
            requestManager = glide
            itemTargetChildProfile = items[position]
            executePendingBindings()
        }
    }

    class PhotoViewHolder(val binding: ItemBoardTargetChildProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
