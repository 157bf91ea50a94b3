/*
 * Shows a list of video and image attachments in a RecyclerView, keeping every video ahead of
 * every image and stamping each file with its list position as its sequence. Each entry is a
 * TypedItem whose type picks the row kind: 1 for a video, 2 for an image, 3 for a more-count
 * thumbnail. Adding, removing and init update the list, notify the RecyclerView and report the new
 * total through onCountChanged. Removal also deletes the local file when it lies under the upload
 * path. Row clicks come back through MediaClickListener, and a video tap opens
 * PreviewMovieActivity.
 */
package com.dradalia.talsaro.adapter

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.MoreCountThumbnailViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.EditableThumbnailBinding
import unsent.UnsentDataSource
import logging.LazyLogFacade

open class FileListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>, MediaClickListener {
    /**
     * The adapter handed to each MediaItemViewHolder and MediaItemClickHandler created in
     * onCreateViewHolder.
     */
    private val self: FileListAdapter2 = this

    val activity: TemplateAppCompatActivity
    private val recyclerView: RecyclerView

    internal val items = ArrayList<TypedItem>()
    private val onCountChanged: ((Int) -> Unit)?

    var onClickDelete: ((FileBase) -> Unit)? = null
        set(value) {
            field = value
        }

    var onClickImage: ((ImageInfo) -> Unit)? = null

    var onClickPlayVideo: ((VideoInfo) -> Unit)? = null

    var onLongClickImage: ((ImageInfo) -> Boolean)? = null

    companion object {
        @kotlin.jvm.JvmField
        val TAG: String = FileListAdapter2::class.java.simpleName

        /**
         * Deletes the file only when its absolute path contains FileUtil.PATH_UPLOAD, so files
         * outside that folder are left alone. The !! means a null argument throws. A failed delete
         * is reported, not thrown.
         */
        fun deleteLocalFile(fileBase: FileBase?) {
            fileBase!!.file?.run {
                if (absolutePath.contains(FileUtil.PATH_UPLOAD)) {
                    val deleted = delete()
                    if (!deleted) {
                        LazyLogFacade.report("Fail file.delete ($absolutePath)")
                    }
                }
            }
        }
    }

    val allFileCount: Int
        get() = itemCount

    val videos: ArrayList<VideoInfo>
        get() {
            // Builds a new list on each call by filtering items of type 1, so callers can change
            // it without touching the adapter.
            return ArrayList<VideoInfo>(items.filter { it.type == 1 }.map { it.`object` as VideoInfo })
        }

    val images: ArrayList<ImageInfo>
        get() {
            val newList = ArrayList(ArrayList<ImageInfo>(items.filter { it.type == 2 }.map { it.`object` as ImageInfo }))
            LazyLogFacade.debug(TAG){ "getImages, return $newList" }
            LazyLogFacade.verbose(TAG){ "getImages, return $newList" }
            return newList
        }

    /**
     * Images whose hasAccessKey() is false. Built from a new images copy on each call.
     */
    val notSentImageList: ArrayList<ImageInfo>
        get() {
            val ret = ArrayList<ImageInfo>()

            images.forEach {
                if (!it.hasAccessKey()) {
                    ret.add(it)
                }
            }
            LazyLogFacade.verbose(TAG){ "getNotSentImageList, return $ret" }
            return ArrayList(ret)

        }

    val notSentVideoList: ArrayList<VideoInfo>
        get() {
            val ret = ArrayList<VideoInfo>()

            videos.forEach {
                if (!it.hasAccessKey()) {
                    ret.add(it)
                }
            }
            LazyLogFacade.verbose(TAG) { "Retrieving not sent video list, result: $ret" }
            return ArrayList(ret)
        }

    constructor(
        activity: TemplateAppCompatActivity,
        recyclerView: RecyclerView,
        onCountChanged: ((Int) -> Unit)?
    ) : this(activity, recyclerView, LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), onCountChanged)

    /**
     * Sets the layout manager and adapter on the given RecyclerView, so building the adapter also
     * attaches it. The shorter constructor passes a horizontal, non-reversed LinearLayoutManager.
     */
    constructor(
        activity: TemplateAppCompatActivity,
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        onCountChanged: ((Int) -> Unit)?
    ) {
        this.activity = activity
        this.recyclerView = recyclerView
        this.onCountChanged = onCountChanged

        recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = this
        }
    }

    fun add(fileBase: FileBase?) {
        if (fileBase is VideoInfo) {
            // Videos go in right after the last video, which keeps them ahead of the images. Once
            // the insert is done, videos.size has grown by one, so videos.size - 1 is the new row.
            // Example: with 2 videos and 3 images the video lands at index 2, and 3 - 1 = 2 is
            // notified.
            items.add(videos.size, TypedItem(1, fileBase))
            notifyItemInserted(videos.size - 1)

            this.onCountChanged?.invoke(allFileCount)
            recyclerView.smoothScrollToPosition(videos.size - 1)
        } else if (fileBase is ImageInfo) {
            // Images are appended at the end of the list.
            items.add(TypedItem(2, fileBase))
            notifyItemInserted(items.size - 1)

            this.onCountChanged?.invoke(allFileCount)
            recyclerView.smoothScrollToPosition(items.size - 1)
        }

        // Renumbers after either branch, so sequence follows the new order.
        renumberSequence()
    }

    open fun createBinding(): ViewBinding = EditableThumbnailBinding.inflate(activity.layoutInflater)

    fun renumberSequence() {
        var curSequence = 0
        // Gives each FileBase entry a sequence from 0 upward in list order. Entries that aren't
        // FileBase keep their place and take no number.
        items.forEach {
            if (it.`object` is FileBase) {
                (it.`object` as? FileBase)!!.sequence = curSequence++
            }
        }
    }

    /**
     * 새로 추가한 사진과 업로드할 사진의 총 사이즈를 구한다.
     */
    fun calculateToUploadPhotoSize(addedPhoto: ImageInfo?): Double {
        var ret = 0.0
        if (addedPhoto != null) {
            ret = calculateToUploadPhotoSize(arrayListOf(addedPhoto))
        }
        return ret
    }

    /**
     * Adds the file_size of each added photo to the sizes of the adapter's unsent images, skipping
     * null sizes. Example: an added 100 plus unsent 200 and 300 gives 600, while an image with an
     * access key adds nothing.
     */
    fun calculateToUploadPhotoSize(addedPhotoList: ArrayList<ImageInfo>?): Double {
        var totalSize = 0.0
        if (addedPhotoList != null) {
            if (addedPhotoList.isNotEmpty()) {
                for (photo in addedPhotoList) {
                    if (photo.file_size != null) totalSize += photo.file_size.toDouble()
                }
            }
        }
        for (curFile in images) {
            if (!curFile.hasAccessKey()) {
                if (curFile.file_size != null) {
                    totalSize += curFile.file_size.toDouble()
                }
            }
        }
        return totalSize
    }

    fun getFileItem(position: Int): FileBase? {
        // Only types 1 and up count as files. A position out of range gives -1 and type 0 gives 0,
        // so both return null.
        if (getItemViewType(position) > -1 && getItemViewType(position) != 0) {
            return items[position].`object` as? FileBase
        }

        return null
    }

    fun getItem(position: Int): Any? {
        // Returns null when position is at or past the end of the list.
        if (position < items.size) {
            return items[position].`object`
        }
        return null
    }

    override fun getItemCount(): Int = items.size

    // return list index
    fun getItemPosition(viewType: Int): Int {
        if (items.isNotEmpty()) {
            for (i in 0..items.size - 1) {
                if (items[i].type == viewType) {
                    return i
                }
            }
        }

        return -1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list map to -1, which getFileItem and onBindViewHolder treat as
        // having no file.
        if (position in 0..(items.size - 1)) {
            return items[position].type
        }
        return -1
    }

    fun hasImage(): Boolean = images.isNotEmpty()

    fun hasVideos(): Boolean = videos.isNotEmpty()

    /**
     * Replaces the whole list: all videos first, then all images, in the order given. A null list
     * adds nothing. The mode kept here is later passed to the more-count thumbnail when it binds.
     */
    fun init(images: ArrayList<ImageInfo>?, videos: ArrayList<VideoInfo>?, mode: Int, maxCount: Int = 1) {
        this.mode = mode
        items.clear()
        if (videos != null) {
            for (video in videos) {
                items.add(TypedItem(1, video))
            }
        }

        if (images != null) {
            for (image in images) {
                items.add(TypedItem(2, image))
            }
        }

        renumberSequence()

        onCountChanged?.invoke(allFileCount)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Rows of type 0, or of an unknown type, get no binding.
            0 -> {
            }
            1 -> {
                val videoHolder = holder as? MediaItemViewHolder
                videoHolder?.onBindViewHolder(getItem(position) as? FileBase)
            }
            2 -> {
                val photoHolder = holder as? MediaItemViewHolder
                photoHolder?.onBindViewHolder(getItem(position) as? FileBase)
            }
            // The more-count row is given the total item count and the current mode.
            3 -> {
                (holder as? MoreCountThumbnailViewHolder)?.
                onBindViewHolder(this.allFileCount, getItem(position) as? FileBase, mode)
            }
            else -> {}
        }
    }

    /**
     * An image is removed by position. A video is removed by looking up the same object, which
     * removes its first match in the list.
     */
    override fun onClickDelete(position: Int) {
        (activity as? UnsentDataSource)?.clearFocusEdit()

        if (getFileItem(position) is ImageInfo) {
            remove(position)
        } else if (getFileItem(position) is VideoInfo) {
            remove(getFileItem(position) as VideoInfo)
        }
    }

    override fun onClickImage(data: ImageInfo) {
    }

    override fun onClickVideo(video: VideoInfo) {
        (activity as? UnsentDataSource)?.clearFocusEdit()

        val detailInfo = video.detailinfo
        // Plays the local copy when one exists, otherwise the streaming URL.
        val videoPath = if (detailInfo?.localUri != null) {
            detailInfo.localUri
        } else {
            Uri.parse(video.streamingUrl)
        }

        val intent = Intent(activity, PreviewMovieActivity::class.java)
        intent.putExtra("uri", videoPath.toString())
        intent.putExtra("already_upload", true)

        // Local playback starts at once. Streaming first goes through WifiAlertHelper, which
        // starts the activity through its callback.
        if (video.detailinfo?.localUri != null) {
            activity.startActivity(intent)
        } else {
            WifiAlertHelper.showIfNecessary(
                context = activity,
                type = StringResourceIds.play,
                function = { activity.startActivity(intent) }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 3 gets the more-count holder, and every other type gets a MediaItemViewHolder. All
        // use the same inflated binding from createBinding.
        return if (viewType == 3) {
            MoreCountThumbnailViewHolder(
                createBinding().root
            )
        } else {
            MediaItemViewHolder(
                   self,
                createBinding().root,
                { position -> MediaItemClickHandler(self, 0).invoke(position) },
                { position -> MediaItemClickHandler(self, 1).invoke(position) },
                { position -> MediaItemClickHandler(self, 2).invoke(position) },
                { position -> MediaItemClickHandler(self, 3).invoke(position) })
        }
    }

    override fun onLongClickImage(): Boolean = true

    private var mode: Int = 0

    /**
     * Matches by equality and stops at the first hit. The list is not renumbered afterward.
     */
    fun remove(fileBase: FileBase?) {
        for (i in 0 until items.size) {
            if (items[i].`object` == fileBase) {
                deleteLocalFile(fileBase)
                items.removeAt(i)
                notifyItemRemoved(i)
                onCountChanged?.invoke(allFileCount)
                break
            }
        }
    }

    fun remove(position: Int) {
        // Acts only when 0 <= position < itemCount. Otherwise it does nothing at all.
        if (position > -1) {
            if (itemCount > position) {
                // 로컬 파일 자체를 삭제한다
                deleteLocalFile(getFileItem(position))
                items.removeAt(position)
                notifyItemRemoved(position)

                onCountChanged?.invoke(allFileCount)
            }
        }
    }
}
