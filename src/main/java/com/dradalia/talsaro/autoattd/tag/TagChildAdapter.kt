/*
 * Holds a list of tag children for a RecyclerView, replacing the whole list on each update. It
 * creates view holders that share the image loader and click callback it was given.
 */
package com.dradalia.talsaro.autoattd.tag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.TagChild
import app.databinding.AttdManTagPagerListItemBinding

class TagChildAdapter(
	private val glide: com.bumptech.glide.RequestManager,
	val onItemClick: (TagChild) -> Unit,
) : RecyclerView.Adapter<TagChildViewHolder>() {

	val items = mutableListOf<TagChild>()

	override fun getItemCount(): Int {
		return items.size
	}

	@SuppressLint("NotifyDataSetChanged")
	fun setListData(tagChildren: List<TagChild>) {
		// The list is cleared and copied rather than kept, so later changes to the caller's list
		// do not reach the adapter. An empty input leaves zero items.
		items.clear()
		if (tagChildren.isNotEmpty()) items.addAll(tagChildren)
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: TagChildViewHolder, position: Int) {
		// A position past the end binds nothing instead of throwing.
		items.getOrNull<TagChild>(position)?.let { holder.onBind(it) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagChildViewHolder(
		this,
		AttdManTagPagerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
		glide, onItemClick
	)
}
