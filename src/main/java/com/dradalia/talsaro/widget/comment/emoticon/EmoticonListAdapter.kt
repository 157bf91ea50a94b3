/*
 * Backs the emoticon grid: position 0 is the header row showing `header`, and every later position
 * shows one image from dataList. Assigning dataList stores a fresh list with a placeholder entry
 * first, so list indices line up with adapter positions. Item clicks map the holder position back
 * to dataList and hand that model to onItemClick. Every created row view is also registered with
 * touchControl when one is given.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import app.databinding.EmoticonHeaderBinding
import app.databinding.EmoticonImageItemBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

/**
 * 이모티콘 리스트 어댑터
 */
class EmoticonListAdapter(
    val context: Context,
    val touchControl:TouchScrollControl?,
    private val onItemClick: ((EmoticonDetailImageDomainModel) -> Unit)? = null,
    ) : Adapter<ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    private val glide = Glide.with(context)

    var header: String = ""
    /**
     * The initializer bypasses the setter, so until the first assignment the list is empty and no
     * header row exists. The setter calls no notify method, so callers must refresh the adapter
     * themselves.
     */
    var dataList: MutableList<EmoticonDetailImageDomainModel> = arrayListOf()
        set(value) {
            // Example: assigning three images stores four entries, the placeholder with imageId -1
            // at index 0 and the images at 1 to 3, matching positions 1 to 3.
            field = mutableListOf<EmoticonDetailImageDomainModel>().apply {
                add(
                    EmoticonDetailImageDomainModel(
                        imageId = -1,
                        emoticonId = -1,
                        name = "header",
                        thumbnail = null
                    )
                )
                addAll(value)
            }
        }

    /**
     * The count includes the placeholder entry, so it is one more than the number of images
     * assigned.
     */
    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view type depends on position alone; the safe casts skip binding if the holder is of
        // another type.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                (holder as? EmoticonTitleViewHolder)?.onBind(title = header)
            }
            VIEW_TYPE_ITEM -> {
                (holder as? EmoticonImageViewHolder)?.onBind(
                    imageUrl = dataList.getOrNull(position)?.thumbnail.orEmpty()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                EmoticonTitleViewHolder(
                    binding = EmoticonHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                ).apply {
                    touchControl?.setTouchControlView(itemView)
                }
            }
            else -> {
                // A position of -1 or one past the end makes getOrNull return null, so onItemClick
                // is not invoked; header rows get no click listener at all.
                EmoticonImageViewHolder(
                    binding = EmoticonImageItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ),
                    glide = glide,
                    onClick = {
                        dataList.getOrNull(it)?.let { item -> onItemClick?.invoke(item) }
                    }
                ).apply {
                    touchControl?.setTouchControlView(itemView)
                }
            }
        }
    }

    /**
     * Position 0 is the header whatever dataList holds at index 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }
}
