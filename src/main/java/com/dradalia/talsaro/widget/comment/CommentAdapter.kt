/*
 * Holds up to three comment attachments (a video, a photo list and a document) in a fixed
 * three-slot array and shows each slot as one RecyclerView row. The update methods wrap incoming
 * data in a TypedItem tagged with view type 18, 19 or 20. getItemViewType reads that tag back, and
 * onCreateViewHolder and onBindViewHolder switch on it to build and fill the matching holder. Rows
 * report clicks and deletions through CommentActionHandler instances or lambdas, which clear slots
 * in items and call the constructor callbacks. The update methods send no change notification, so
 * callers must refresh the list after them.
 */
package com.dradalia.talsaro.widget.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentAttachedVideoBinding
import app.databinding.CommentDocumentBindingBase
import app.databinding.ItemCommentAttachedPhotosBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.widget.FileInfoHolder
import com.dradalia.talsaro.presentation.widget.PhotoListHolder
import com.dradalia.talsaro.presentation.widget.VideoInfoHolder
import com.dradalia.talsaro.widget.recyclerview.AttachedPhotosViewHolder
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentDocumentViewHolder
import com.dradalia.talsaro.widget.recyclerview.EmptyViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder2

class CommentAdapter(
    val context: Context,
    private val mediaHost: TouchScrollControl? = null,
    val orientation: Int = 1,
    val enableDelete: Boolean = false,
    internal val onImageInfosChanged: ((
        selectMode: Int,
        updated: ArrayList<ImageInfo>
    ) -> Unit)? = null,
    internal val onVideoClick: ((VideoInfo) -> Unit)? = null,
    internal val onDocumentClick: ((FileInfo) -> Unit)? = null,
    internal val onItemDeleted: ((FileBase) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val INDEX_ALL = -1
        const val INDEX_VIDEO = 0
        const val INDEX_IMAGE = 1
        const val INDEX_DOCUMENT = 2

        const val MARGIN_SIDE_VALUE = 16.0
        const val MARGIN_HORIZONTAL_VALUE = 4.0
        const val MARGIN_VERTICAL_VALUE = 8.0

    }

    private val requestManager: RequestManager = Glide.with(context)

    /**
     * Row position equals slot index, so there are always three rows; a null slot stays in place
     * as an empty row rather than being removed.
     */
    internal val items: Array<TypedItem?> = arrayOfNulls(3)

    /**
     * Each of these getters returns null unless the slot holds a holder of the expected type.
     */
    val videoInfo: VideoInfo? get() = (items[INDEX_VIDEO]?.`object` as? VideoInfoHolder)?.videoInfo

    val imageInfos: ArrayList<ImageInfo>? get() = (items[INDEX_IMAGE]?.`object` as? PhotoListHolder)?.photos

    val documentInfo: FileInfo? get() = (items[INDEX_DOCUMENT]?.`object` as? FileInfoHolder)?.fileInfo

    /**
     * An image slot holding an empty list counts as no attachment, so this is true only for a
     * video, a document or at least one photo.
     */
    val isExistAttachedFile: Boolean
        get() {
            if (videoInfo != null) {
                return true
            }
            if (!imageInfos.isNullOrEmpty()) {
                return true
            }

            if (documentInfo != null) {
                return true
            }

            return false
        }

    /**
     * Unlike resetAdapter, this also notifies, so the rows redraw at once.
     */
    fun clear() {
        for (i in items.indices) {
            items[i] = null
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? {
        return items.getOrNull(position)?.`object`
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // A null slot falls back to the base adapter's default type, 0, which onCreateViewHolder
        // turns into an EmptyViewHolder.
        return item?.type ?: super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return 0L // Dummy ID for TypedItem..
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only types 18 to 20 bind data; empty rows are left as created.
        val viewType = getItemViewType(position)

        when (viewType) {
            // video
            18 -> {
                (holder as VideoViewHolder2).onBindViewHolder(getItem(position) as? VideoInfoHolder)
            }

            // images
            19 -> {
                (holder as AttachedPhotosViewHolder).onBindViewHolder(getItem(position) as? PhotoListHolder)
            }

            // document
            20 -> {
                (holder as CommentDocumentViewHolder).onBindViewHolder(getItem(position) as? FileInfoHolder)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        val viewHolder: CoroutineViewHolder = when (viewType) {
            // video
            18 -> {
                val binding = CommentAttachedVideoBinding.inflate(inflater, parent, false)

                // mediaHost is passed only in orientation 0; the first handler forwards clicks and
                // the second clears the video slot.
                val v = VideoViewHolder2(
                    binding,
                    if (orientation == 0) mediaHost else null,
                    enableDelete,
                    requestManager,
                    orientation,
                    CommentActionHandler(INDEX_VIDEO, this),
                    CommentActionHandler(INDEX_IMAGE, this),
                )
                v
            }

            // images
            19 -> {
                val binding = ItemCommentAttachedPhotosBinding.inflate(inflater, parent, false)

                // The holder receives imageInfos as it stands when the row is created, and gets
                // mediaHost whatever the orientation.
                val v =
                    AttachedPhotosViewHolder(
                        binding,
                        mediaHost,
                        enableDelete,
                        requestManager,
                        orientation,
                        imageInfos,
                        { position: Int, images: ArrayList<ImageInfo> -> onImageInfosChanged?.invoke(position, images) },
                        { _: Int, images: ArrayList<ImageInfo>, info: ImageInfo ->
                            // An empty list clears the image slot and refreshes every row.
                            if (images.size == 0) {
                                items[INDEX_IMAGE] = null
                                notifyDataSetChanged()
                            }
                            // The deletion is reported for every removed image, whether or not the
                            // slot was emptied.
                            onItemDeleted?.invoke(info)
                        }
                    )

                v
            }

            // document
            20 -> {
                val binding = CommentDocumentBindingBase.inflate(inflater, parent, false)
                // Handler kind 3 reaches CommentActionHandler's else branch, which clears the
                // document slot.
                val v = CommentDocumentViewHolder(
                    binding,
                    if (orientation == 0) mediaHost else null,
                    enableDelete,
                    orientation,
                    CommentActionHandler(INDEX_DOCUMENT, this),
                    CommentActionHandler(3, this),
                )
                v
            }

            else -> {
                // Empty slots and any type outside 18 to 20 get a placeholder holder.
                val emptyView = EmptyViewHolder(context)
                emptyView
            }
        }
        return viewHolder
    }

    /**
     * Sends no change notification, so the caller must refresh the list.
     */
    fun resetAdapter() {
        items[INDEX_VIDEO] = null
        items[INDEX_IMAGE] = null
        items[INDEX_DOCUMENT] = null
    }

    /**
     * A null argument leaves its slot unchanged, so this only adds or replaces and never removes
     * an attachment.
     */
    fun updateComments(
        videoInfo: VideoInfo? = null,
        imageInfos: ArrayList<ImageInfo>? = null,
        documentInfo: FileInfo? = null
    ) {
        updateVideoInfo(videoInfo)
        updateImageInfos(imageInfos)
        updateDocumentInfo(documentInfo)
    }

    fun updateDocumentInfo(fileInfo: FileInfo?) {
        if (fileInfo == null) {
            return
        }
        // Replaces any document already in the slot.
        items[INDEX_DOCUMENT] =
            TypedItem(20, FileInfoHolder(fileInfo))
    }

    fun updateImageInfos(imageInfos: ArrayList<ImageInfo>?) {
        if (imageInfos == null) {
            return
        }
        val item = items[INDEX_IMAGE]
        // An existing photo slot is appended to in place: 2 photos followed by an update with 3
        // gives one row of 5.
        if (item != null) {
            (item.`object` as? PhotoListHolder)?.photos?.addAll(imageInfos)
        } else {
            items[INDEX_IMAGE] =
                TypedItem(19, PhotoListHolder(imageInfos))
        }
    }

    fun updateVideoInfo(videoInfo: VideoInfo?) {
        if (videoInfo == null) {
            return
        }
        // Replaces any video already in the slot.
        items[INDEX_VIDEO] =
            TypedItem(18, VideoInfoHolder(videoInfo))
    }

}
