/*
 * Lists the videos picked for test encoding and runs one VideoCompressor job per row. add copies
 * each VideoInfo into a VideoEncodingModel through JSON, stamps it with a sequential encoding key
 * and starts compression with compressCallback. That callback writes each job's JobState into
 * encodingItems and repaints the matching holder, while holders read the same map through
 * findJobState when they are bound. Finished and failed jobs reach the activity through the
 * setResult lambda. Changing the codec or the thread count first cancels unfinished jobs.
 */
package videoencode.preview

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailListItemBinding
import com.talsaro.compressor.VideoCompressor
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.adapter.MediaClickListener
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity.Companion.JobState
import com.dradalia.talsaro.debug.videoencode.VideoEncodingModel
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import unsent.UnsentDataSource
import logging.LazyLogFacade

class EncodingPreviewAdapter(private val recyclerView: RecyclerView, val activity: TemplateAppCompatActivity, val setResult: (duration: Long?, largest: Uri?, destUri: Uri?, result: String, key: String, resolution: String?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MediaClickListener {

    val data = arrayListOf<TypedItem>()  // 유저가 add 한 것으로 media 만 해놓자

    /**
     * Job state per encoding key, written by EncodingCompressCallback on the UI thread. Failed and
     * cancelled keys are removed, so a lookup can return null.
     */
    val encodingItems = HashMap<String, JobState>()

    val onClickListener: MediaClickListener = this

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun add(videoInfo: VideoInfo) {
        val video = CommonClass.fromJSon(VideoEncodingModel::class.java, videoInfo.toJson())
        // Keys come from a counter that only advances when the copy succeeds, so the first two
        // videos get "0" and "1".
        val key = (keyIndex).toString()

        if (video != null) {
            video.encodingKey = key
            keyIndex++

            data.add(TypedItem(1, video))
            compressor.doVideoCompression(key, activity, Uri.parse(video.fileOriginalUri), listener = compressCallback)
            this.notifyDataSetChanged()
        }
    }

    // Visible holder of the item whose encoding key matches, if any
    internal fun findViewHolder(key: String?): EncodingPreviewViewHolder? {
        val item = data.find { (it.`object` as? VideoEncodingModel)?.encodingKey == key } ?: return null
        return recyclerView.findViewHolderForAdapterPosition(data.indexOf(item)) as? EncodingPreviewViewHolder
    }

    fun getFileItem(position: Int): FileBase? {
        val viewType = getItemViewType(position)
        // A row of the header type, or the -1 returned for an empty list, yields null instead of a
        // file.
        return if (viewType > -1 && viewType != HEADER_VIEWTYPE) {
            @Suppress("UNCHECKED_CAST")
            data[position].`object` as FileBase
        } else {
            null
        }
    }

    fun getItem(position: Int): Any? {
        return if (position < data.size) {
            data[position].`object`
        } else
            null
    }

    val allFileCount: Int
        get() {
            return itemCount
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list reports -1, which getFileItem treats as having no file.
        return if (!data.isEmpty()) {
            data[position].type
        } else -1
    }

    val videos: ArrayList<VideoInfo>
        get() {
            // Only type 1 rows, the ones add creates, count as videos; the picker's limit uses
            // this count.
            val videos = ArrayList(data.filter { it.type == 1 })
            return videos.map { it.`object` as VideoInfo }.toCollection(ArrayList())
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            1 -> (holder as? EncodingPreviewViewHolder)?.onBindViewHolder(getItem(position) as? FileBase)
        }
    }

    fun onClickAdd(): Boolean {
        val videoIntent = Intent(Intent.ACTION_PICK, null)
                .setType("video/*")

        videoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        videoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // The picked videos come back to the activity under request code 100.
        activity.startActivityForResult(videoIntent, 100)
        return false
    }

    override fun onClickDelete(position: Int) {
        if (activity is UnsentDataSource) {
            activity.clearFocusEdit()
        }
        // Images are removed by position, while encoding rows first cancel their job and are then
        // removed by identity.
        if (getFileItem(position) is ImageInfo) {
            remove(position)
        } else if (getFileItem(position) is VideoEncodingModel) {
            // The current compressor runs the row's job; a holder may still hold one replaced since.
            (getFileItem(position) as VideoEncodingModel).encodingKey?.let { compressor.cancelJob(it) }
            remove(getFileItem(position))
        }
    }

    override fun onClickVideo(videoInfo: VideoInfo?) {
    }

    override fun onClickImage(imageInfo: ImageInfo?) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ThumbnailListItemBinding = ThumbnailListItemBinding.inflate(activity.layoutInflater)
        val view = binding.root
        return EncodingPreviewViewHolder(this, view, compressor, findJobState = { key ->
            encodingItems[key]
        })
    }

    override fun onLongClickImage(): Boolean {
        return false
    }

    fun remove(item: FileBase?) {
        val removeItem = data.find { it.`object` == item }
        val position = data.indexOf(removeItem)

        // The uploaded copy is deleted before the row goes away. Removing the first row redraws
        // the whole list instead of animating a single removal.
        deleteUploadedFile(item)
        data.removeAt(position)

        if (position == 0) {
            this.notifyDataSetChanged()
        } else {
            this.notifyItemRemoved(position)
        }
    }

    fun removeAll() {
        // Every job is cancelled before the rows are cleared.
        compressor.cancelAll()
        data.clear()
        this.notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // Out-of-range positions, including -1, are ignored.
        if (position > -1 && allFileCount > position) {
            deleteUploadedFile(getFileItem(position))
            data.removeAt(position)
            this.notifyItemRemoved(position)
        }
    }

    /**
     * Next encoding key. It is never reset, so keys stay unique even after removeAll.
     */
    var keyIndex = 0

    private val compressCallback = EncodingCompressCallback(this)

    /**
     * Built with a thread count of 1 until setThreadCount replaces it.
     */
    private var compressor: VideoCompressor = VideoCompressor(activity.apiCoroutineScope, 1)


    fun setEncodingCodec(codec: String) {
        // Unfinished jobs are cancelled before the same compressor switches codec.
        if (!compressor.isAllCompleted())
            compressor.cancelAll()

        compressor.updateCodec(codec)
    }

    fun setThreadCount(count: Int): Int {
        var value = count

        if (!compressor.isAllCompleted())
            compressor.cancelAll()

        // Only the upper bound is clamped: asking for 12 threads on 8 processors builds a
        // compressor with 8 and returns 8.
        if (value > Runtime.getRuntime().availableProcessors()) value = Runtime.getRuntime().availableProcessors()

        compressor = VideoCompressor(activity.apiCoroutineScope, value)

        return value
    }

    companion object {
        const val HEADER_VIEWTYPE = 0

        fun deleteUploadedFile(fileBase: FileBase?) {
            // Only files under FileUtil.PATH_UPLOAD are deleted and other files are left alone. A
            // failed delete is logged and reported rather than thrown, and the item must not be
            // null.
            if (fileBase!!.file?.absolutePath?.contains(FileUtil.PATH_UPLOAD) == true) {
                val isSuccess = fileBase.file.delete()
                if (!isSuccess) {
                    val errmessage = "Fail file.delete (${fileBase.file?.absolutePath})"

                    logging.LazyLogFacade.d("EncodingPreviewRecyclerAdapter") { errmessage }
                    logging.LazyLogFacade.report(errmessage)
                }
            }
        }
    }
}
