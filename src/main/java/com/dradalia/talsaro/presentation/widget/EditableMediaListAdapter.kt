package com.dradalia.talsaro.presentation.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditableThumbnailBinding
import com.dradalia.talsaro.adapter.LogMessageSupplier2
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import logging.LazyLogFacade

/**
 * The attachment thumbnails of [EditableMediaListView]: videos first, then images, each with a
 * delete button. Every change reports the item count through [dataChangedListener]; an added item
 * is scrolled to through [onScrollPosition]. The view's add button checks the count limits.
 */
class EditableMediaListAdapter(private val listView: EditableMediaListView) :
    RecyclerView.Adapter<MediaViewHolder>() {

    private val items = ArrayList<FileBase>()

    var dataChangedListener: ((Int) -> Any?)? = null
    var onScrollPosition: ((Int) -> Any?)? = null

    val images: List<ImageInfo>
        get() = ArrayList(items.filterIsInstance<ImageInfo>()).also {
            LazyLogFacade.v(TAG, LogMessageSupplier2(7, it))
            LazyLogFacade.v(TAG, LogMessageSupplier2(8, it))
        }
    val videos: List<VideoInfo> get() = items.filterIsInstance<VideoInfo>()

    /** Items without an access key have not been uploaded yet. */
    val notSentImageList: List<ImageInfo>
        get() = ArrayList(images.filter { !it.hasAccessKey() }).also {
            LazyLogFacade.v(TAG, LogMessageSupplier2(10, it))
        }
    val notSentVideoList: List<VideoInfo>
        get() = ArrayList(videos.filter { !it.hasAccessKey() }).also {
            LazyLogFacade.v(TAG, LogMessageSupplier2(9, it))
        }

    val hasImage: Boolean get() = images.isNotEmpty()
    val hasVideos: Boolean get() = videos.isNotEmpty()

    fun getFileAt(position: Int): FileBase? = items.getOrNull(position)

    fun init(
        attachedImages: ArrayList<ImageInfo>?,
        attachedVideos: ArrayList<VideoInfo>?,
        maxPreviewCount: Int,
        maxVideoCount: Int
    ) {
        // A kind that could not be read (null) starts empty.
        items.clear()
        attachedVideos?.let { items.addAll(it) }
        attachedImages?.let { items.addAll(it) }
        renumberSequence()
        notifyDataSetChanged()
        dataChangedListener?.invoke(itemCount)
    }

    fun add(file: FileBase) {
        // A video goes in after the last video, an image at the end.
        val position = if (file is VideoInfo) videos.size else items.size
        items.add(position, file)
        renumberSequence()
        notifyItemInserted(position)
        dataChangedListener?.invoke(itemCount)
        onScrollPosition?.invoke(position)
    }

    /** Takes the item at [position] off the list and returns it; null for a position out of range. */
    fun remove(position: Int): FileBase? {
        if (position !in items.indices) return null
        val removed = items.removeAt(position)
        renumberSequence()
        notifyItemRemoved(position)
        dataChangedListener?.invoke(itemCount)
        return removed
    }

    private fun renumberSequence() {
        items.forEachIndexed { index, file -> file.sequence = index }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is VideoInfo) EditableMediaListView.TYPE_THUMB_VIDEO else EditableMediaListView.TYPE_THUMB_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = EditableThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return MediaViewHolder(
            this, view,
            { MediaItemClickHandler(listView, this, 0).invoke(it) },
            { MediaItemClickHandler(listView, this, 1).invoke(it) },
            { MediaItemClickHandler(listView, this, 2).invoke(it) },
            { MediaItemClickHandler(listView, this, 3).invoke(it) }
        )
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    companion object {
        private const val TAG = "EditableMediaListAdapter"
    }
}
