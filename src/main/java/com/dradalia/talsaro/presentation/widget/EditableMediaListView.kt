/*
 * Shows a horizontal strip of attached images and videos backed by EditableMediaListAdapter, with
 * an add button and a show-all label wired through EditableMediaClickListener codes 0 and 1.
 * Callers set the lambda hooks and call init, which attaches the adapter and seeds its lists; add
 * and remove change it later. Adapter events come back through EditableMediaListCallback codes 0
 * to 2. Removing an item also deletes its file, but only under the upload path.
 */
package com.dradalia.talsaro.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PhotoSelectorLayoutBinding
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.util.FileUtil
import logging.LazyLogFacade

class EditableMediaListView @JvmOverloads constructor(private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TYPE_THUMB_VIDEO = 1
        const val TYPE_THUMB_IMAGE = 2
        const val TYPE_THUMB_FOOTER_IMAGE = 3

        /**
         * Does the same as the member remove, for callers that only hold the view; when the
         * adapter returns null, nothing is deleted.
         */
        fun removeFileAt(view: EditableMediaListView, position: Int) {
            val removeFile = view.adapter.remove(position)
            if (null != removeFile)
                deleteFile(removeFile)
        }

        /**
         * Only files whose absolute path contains FileUtil.PATH_UPLOAD are deleted; a null file or
         * any other path is left alone, and a failed delete is logged, not thrown.
         */
        fun deleteFile(fileBase: FileBase) {
            fileBase.file?.run {
                if (absolutePath.contains(FileUtil.PATH_UPLOAD)) {
                    if (!delete()) {
                        LazyLogFacade.report("Fail file.delete (" + absolutePath + ")")
                    }
                }
            }
        }
    }

    var onClickImage: ((ImageInfo) -> Unit)? = null
    var onLongClickImage: ((ImageInfo) -> Boolean)? = null
    var onClickPlayVideo: ((VideoInfo) -> Unit)? = null
    var onClearFocusEdit: (() -> Unit)? = null
    var onAlertMaxCount: ((Int) -> Unit)? = null
    var onClickAdd: ((Int, Int, Int) -> Unit)? = null
    var onClickShowAll: ((List<ImageInfo>, List<VideoInfo>) -> Unit)? = null
    var previewCount = 50

    val binding: PhotoSelectorLayoutBinding =
        PhotoSelectorLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            layoutAdd.setOnClickListener(EditableMediaClickListener(this@EditableMediaListView, 0))
            lblShowAll.setOnClickListener(EditableMediaClickListener(this@EditableMediaListView, 1))
        }
    /**
     * The adapter is lazy, so it is first built in the init block below, after binding exists, and
     * it receives this view.
     */
    private val adapterLazy: Lazy<EditableMediaListAdapter> = lazy { EditableMediaListAdapter(this) }
    private val adapter: EditableMediaListAdapter by adapterLazy
    val images: List<ImageInfo> get() = adapter.images
    val videos: List<VideoInfo> get() = adapter.videos
    val notSentImageList: List<ImageInfo> get() = adapter.notSentImageList
    val notSentVideoList: List<VideoInfo> get() = adapter.notSentVideoList
    val allFileCount get() = adapter.itemCount
    val hasImage: Boolean get() = adapter.hasImage
    val hasVideos: Boolean get() = adapter.hasVideos
    /**
     * Sums file_size over images with no access key and a known size; for example, sizes 100 and
     * 250 plus one image with an access key give 350.0.
     */
    private val attachedPhotoSize
        get() = images.filter { !it.hasAccessKey() && it.file_size != null }.let {
            it.sumOf { imageInfo ->
                imageInfo.file_size!!.toDouble()
            }
        }

    @JvmField
    val onClickDelete: EditableMediaListCallback

    /**
     * Hooks one callback class to the adapter's data-change and scroll listeners with codes 0 and
     * 1, and exposes code 2 as onClickDelete.
     */
    init {
        adapter.dataChangedListener = EditableMediaListCallback(this, 0)
        adapter.onScrollPosition = EditableMediaListCallback(this, 1)
        this.onClickDelete = EditableMediaListCallback(this, 2)
    }

    fun init(
        attachedImages: ArrayList<ImageInfo>?,
        attachedVideos: ArrayList<VideoInfo>?,
        maxPreviewCount: Int,
        maxVideoCount: Int = 1
    ) {
        // The adapter and layout manager are attached to the RecyclerView only here, so the list
        // shows nothing until init runs.
        binding.previewList.adapter = adapter
        binding.previewList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        previewCount = maxPreviewCount
        adapter.init(attachedImages, attachedVideos, maxPreviewCount, maxVideoCount)
    }

    fun add(file: FileBase?) {
        file?.run {
            adapter.add(this)
            adapter.notifyDataSetChanged()
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun remove(position: Int) {
        val removeFile = adapter.remove(position)
        if (null != removeFile)
            deleteFile(removeFile)
    }

    /**
     * Returns the new photo's size plus the already attached total; a null photo or unknown size
     * counts as 0, so 200 plus 350 attached gives 550.0.
     */
    fun calculateToUploadPhotoSize(newAttachPhoto: ImageInfo?): Double {
        return (newAttachPhoto?.file_size?.toDouble() ?: 0.0) + attachedPhotoSize
    }

    /**
     * In this list version, each null file_size counts as 0 and a null list as 0.0 before the
     * attached total is added.
     */
    fun calculateToUploadPhotoSize(newAttachPhotos: ArrayList<ImageInfo>?): Double {
        val imageSizes = newAttachPhotos?.sumOf { it.file_size?.toDouble() ?: 0.0 } ?: 0.0
        return imageSizes + attachedPhotoSize
    }
}
