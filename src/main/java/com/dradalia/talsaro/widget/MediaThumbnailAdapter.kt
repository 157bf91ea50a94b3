/*
 * Builds the thumbnail strip for picked videos and images, shown in that order and capped at
 * selectionLimit. When items are cut off and the layout is not legacy, the last kept item is
 * switched to view type 1, whose holder shows a "+N" count of the hidden items. View type 0 binds
 * through LegacyThumbnailViewHolder, type 1 through MoreCountThumbnailViewHolder and type 2
 * through FileThumbnailViewHolder.
 */
package com.dradalia.talsaro.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemThumbnailListGridBinding

import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.recyclerview.FileThumbnailViewHolder
import com.dradalia.talsaro.widget.recyclerview.LegacyThumbnailViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class MediaThumbnailAdapter(private val activity: FragmentActivity, private val recyclerView: RecyclerView, private val compact: Boolean = false) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object

	var selectionLimit = 0
	var imageCount = 0
	var videoCount = 0

	/**
	 * Each entry pairs a view type with its FileBase, so getItemViewType and getItem read the same
	 * list.
	 */
	private var items = ArrayList<TypedItem>()

	fun getItem(position: Int): Any? {
		return items.getOrNull(position)?.`object`
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		return items.getOrNull(position)?.type ?: super.getItemViewType(position)
	}

	fun init(images: ArrayList<ImageInfo>?, videos: ArrayList<VideoInfo>?, selectionLimit: Int, isLegacy: Boolean? = false) {
		val imageInfos = images ?: ArrayList()
		val videoInfos = videos ?: ArrayList()
		this.selectionLimit = selectionLimit
		imageCount = imageInfos.size
		videoCount = videoInfos.size
		items = ArrayList()
		// isLegacy true selects type 2, which is FileThumbnailViewHolder; any other value selects
		// type 0, which is LegacyThumbnailViewHolder.
		val itemType = if (isLegacy == true) 2 else 0
		// Videos take slots first and images fill whatever remains. For example, with limit 4, 3
		// videos and 2 images, all 3 videos are kept and only 1 image.
		for (videoInfo in videoInfos.subList(0, videoCount.coerceAtMost(selectionLimit - items.size))) {
			items.add(TypedItem(itemType, videoInfo))
		}
		for (imageInfo in imageInfos.subList(0, imageCount.coerceAtMost(selectionLimit - items.size))) {
			items.add(TypedItem(itemType, imageInfo))
		}
		if (isLegacy != true) {
			// In the example, 4 kept items out of 5 means the last item becomes type 1 and shows
			// "+1".
			if (items.isNotEmpty() && selectionLimit < videoCount + imageCount) {
				val last = items.last()
				items[items.lastIndex] = TypedItem(1, last.`object`)
			}
		}

		if (items.isNotEmpty() == true) {
			recyclerView.layoutManager?.scrollToPosition(0)
		}

		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// A holder that is no longer attached to an adapter position is skipped. A holder whose
		// type does not match is also skipped by the safe casts below.
		if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
			return
		}
		when (getItemViewType(position)) {
			0 -> {
				(holder as? LegacyThumbnailViewHolder)?.onBindViewHolder(getItem(position) as FileBase?)
			}

			1 -> {
				(holder as? MoreCountThumbnailViewHolder)?.onBindViewHolder(
						imageCount + videoCount,
						getItem(position) as FileBase?, selectionLimit
				)
			}

			2 -> {
				(holder as? FileThumbnailViewHolder)?.onBindViewHolder(
						getItem(position) as FileBase?,
						imageCount + videoCount,
						selectionLimit
				)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> LegacyThumbnailViewHolder(inflateThumbnail())
			// Only type 2 uses the grid binding. Type 0 and every other type inflate the compact
			// or regular thumbnail layout.
			2 -> FileThumbnailViewHolder(
					ItemThumbnailListGridBinding.inflate(LayoutInflater.from(activity), parent, false)
			)
			else -> MoreCountThumbnailViewHolder(inflateThumbnail())
		}
	}

	private fun inflateThumbnail(): View {
		return activity.getLayoutInflater()
				.inflate(
						if (compact) R.layout.item_thumbnail_list_64dp
						else R.layout.item_thumbnail_list, recyclerView, false
				)
	}
}
