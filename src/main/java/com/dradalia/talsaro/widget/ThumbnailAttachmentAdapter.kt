package com.dradalia.talsaro.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import app.databinding.WriteThumbnailBinding
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo

/**
 * Grid of the photos and the video attached to a post being written. A video, when present, sits
 * at position 0. The remove icon fades the thumbnail out and then removes the file
 * (onClickRemoveAttachedFile), telling onRemoved; adding files tells onAdded.
 */
class ThumbnailAttachmentAdapter(
    private val context: Context,
    private val glide: GlideHelper,
    private val onRemoved: (FileBase) -> Unit,
    private val onAdded: () -> Unit,
) : BaseAdapter() {

    private val items = ArrayList<FileBase>()

    val onClickRemoveAttachedFile: (FileBase) -> Unit = { file ->
        remove(file)
        onRemoved(file)
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    fun getData(): List<FileBase> = ArrayList(items)

    fun hasVideo(): Boolean = items.any { it is VideoInfo }

    fun getImageList(): ArrayList<ImageInfo> = ArrayList(items.filterIsInstance<ImageInfo>())

    /** Attached images that have no access key yet, i.e. are still to be uploaded. */
    fun getNotSentImageList(): ArrayList<ImageInfo> =
        ArrayList(getImageList().filter { it.access_key.isNullOrBlank() })

    fun addPhotos(photos: List<ImageInfo>) {
        items.addAll(photos)
        notifyDataSetChanged()
        onAdded()
    }

    /** A video goes first and replaces an earlier one; anything else is appended. */
    fun add(attachment: FileBase) {
        if (attachment is VideoInfo) {
            items.removeAll { it is VideoInfo }
            items.add(0, attachment)
        } else {
            items.add(attachment)
        }
        notifyDataSetChanged()
        onAdded()
    }

    fun remove(attachment: FileBase) {
        if (items.remove(attachment)) {
            notifyDataSetChanged()
        }
    }

    /** A local video plays directly; an uploaded one streams after the Wi-Fi prompt. */
    fun onClickPlayVideo(file: FileBase) {
        val video = file as? VideoInfo ?: return
        val localUri = video.detailinfo?.localUri
        val intent = Intent(context, PreviewMovieActivity::class.java)
        intent.putExtra("uri", (localUri ?: Uri.parse(video.streamingUrl)).toString())
        intent.putExtra("already_upload", true)
        if (localUri != null) {
            context.startActivity(intent)
        } else {
            WifiAlertHelper.showIfNecessary(context, StringResourceIds.play, function = { context.startActivity(intent) })
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = (convertView?.tag as? WriteThumbnailBinding)
            ?: WriteThumbnailBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
            }
        val file = items[position]
        // Files not uploaded yet show from their local path, uploaded ones from their thumbnail.
        val source: String? = when {
            !file.access_key.isNullOrBlank() -> file.thumbnailUrl
            file is VideoInfo -> file.path
            else -> file.original_file_path
        }
        glide.safeGlide { it.load(source).into(binding.ivPhoto) }
        binding.ivPlayVideo.visibility = if (file is VideoInfo) View.VISIBLE else View.GONE
        binding.ivPlayVideo.setOnClickListener(AlbumClickListener(13, this, file))
        binding.ivRemovePhoto.setOnClickListener { v ->
            // Removal happens in the animation listener after the fade-out, not at the moment of
            // the click.
            val anim = AnimationUtils.loadAnimation(v.context, AnimResourceIds.fade_out)
            anim.setAnimationListener(AttachmentRemoveAnimationListener(this, file))
            binding.layoutRootView.startAnimation(anim)
        }
        return binding.root
    }
}
