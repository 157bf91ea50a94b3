/*
 * A list tile that previews one picked or uploaded photo or video and lays status overlays on top
 * of it. getInstance inflates it, init must run once to look up the child views, attach one shared
 * click listener and tag the tile with its FileBase, and update then decides what to show. Video
 * state comes from the file's access_key combined with the upload state that KageFileManager holds
 * globally. Image state comes from the file's own uploadStatus. Both paths end by having Glide
 * load a local path or a thumbnail URL into imgPhoto.
 */
package com.dradalia.talsaro.widget

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.android.volley.customtoolbox.NetworkSqureImageView
import com.classnote.android.release.R
import com.dradalia.talsaro.network.kage.KageFileManager
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class FileBaseView: LinearLayout {
    companion object {
        /**
         * Inflates without attaching to parent, so the caller must still add the view and call
         * init. The cast throws if the layout's root is not a FileBaseView.
         */
        fun getInstance(activity: Activity, parent:ViewGroup): FileBaseView {
            var view: FileBaseView = activity.layoutInflater.inflate(R.layout.item_write_thumbnail, parent, false) as FileBaseView
            return view
        }
    }
    var imgPhoto: NetworkSqureImageView? = null
    var viewDimmed: View? = null
    var btnDelVideo: ImageView? = null
    var imgStatus: ImageView? = null
    var btnNotiVideo: ImageView? = null
    var circleProgressBar: CircleProgressBar? = null
    var progressBarImage: ProgressBar? = null
    /**
     * The item the tile currently shows; update reads it, and init also stores it as the root's
     * tag under layoutRootView.
     */
    var fileBase: FileBase? = null
    private var text: String? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context,  attrs: AttributeSet)
            : super(context,  attrs) {

    }

    /**
     * Must run before update, because update reads these child fields and imgPhoto!! throws while
     * it is still null. All clickable children share one listener, and btnDelVideo, imgStatus and
     * btnNotiVideo are tagged with this tile so the listener can get from the clicked child back
     * to its tile. imgPhoto and viewDimmed get no such tag.
     */
    fun init(fileBase: FileBase?, listener: OnClickListener?) {
        text = ""
        this.fileBase = fileBase

        imgPhoto = ChildViewFinder.get<NetworkSqureImageView>(this, R.id.imgPhoto)
        imgPhoto?.setOnClickListener(listener)

        viewDimmed = ChildViewFinder.get<View>(this, R.id.viewDimmed)
        viewDimmed?.setOnClickListener(listener)

        btnDelVideo = ChildViewFinder.get<ImageView>(this, R.id.btnDelVideo)
        btnDelVideo?.setOnClickListener(listener)
        btnDelVideo?.tag = this

        imgStatus = ChildViewFinder.get<ImageView>(this, R.id.imgStatus)
        imgStatus?.setOnClickListener(listener)
        imgStatus?.tag = this

        btnNotiVideo = ChildViewFinder.get<ImageView>(this, R.id.btnNotiVideo)
        btnNotiVideo?.setOnClickListener(listener)
        btnNotiVideo?.tag = this

        circleProgressBar = ChildViewFinder.get<CircleProgressBar>(this, R.id.circle_progressBar)
        // Raises the ring above its siblings in its parent's drawing order, so it is not hidden
        // behind the photo.
        circleProgressBar?.bringToFront()
        circleProgressBar?.setColor(Color.WHITE)

        progressBarImage = ChildViewFinder.get<ProgressBar>(this, R.id.progressBarImage)
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progressBarImage?.visibility = View.INVISIBLE

        // This keep information of current view is it is video or image
        this.setTag(R.id.layoutRootView, fileBase)
    }

    /**
     * Replaces the shown item and redraws from it in one call.
     */
    fun update(fileBase: FileBase?) {
        this.fileBase = fileBase
        update()
    }

    /**
     * Branches on the runtime type of fileBase; a null or any other type leaves every child as it
     * was.
     */
    fun update() {
        if ( fileBase is VideoInfo ) {

            imgStatus?.visibility = View.VISIBLE

            // Source order: a local uri means the not-yet-uploaded file's path, otherwise a
            // non-blank access_key means the server thumbnail, otherwise an empty path is passed
            // to Glide.
            var videoFilePath: String?
            if ((fileBase as VideoInfo).detailinfo != null && (fileBase as VideoInfo).detailinfo.localUri != null) {
                // Show the local video file while it is not uploaded yet
                videoFilePath = (fileBase as VideoInfo).path
            } else {
                // Trimming means a key of only spaces counts as not uploaded.
                if (fileBase?.access_key != null && fileBase?.access_key!!.trim().length > 0) {
                    // Video is uploaded
                    videoFilePath = fileBase?.thumbnailUrl
                } else {
                    videoFilePath = ""
                }
            }

            // DiskCacheStrategy.ALL caches both the fetched data and the resized result, so
            // scrolling back to a tile does not refetch it.
            Glide.with(this)
                    .load(videoFilePath)
                    .apply(
                            RequestOptions()
                                    .optionalCenterInside()
                                    .placeholder(R.drawable.ic_empty)
                                    .error(R.drawable.ic_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(imgPhoto!!)

            viewDimmed?.visibility = View.VISIBLE
            btnDelVideo?.visibility = View.VISIBLE

            // The file's own access_key is checked first, so an uploaded video shows the play icon
            // whatever the global state is. The later branches read KageFileManager's shared
            // status and percent, so every video tile without a key shows the same upload
            // progress.
            if (fileBase?.access_key != null && fileBase?.access_key!!.trim().length > 0) {
                // Already uploaded
                imgStatus?.setImageResource(R.drawable.btn_icon_video_play)
                circleProgressBar?.visibility = View.VISIBLE
                circleProgressBar?.setProgressWithAnimation(100f)
                btnNotiVideo?.visibility = View.GONE
            } else if (KageFileManager.getStatus() == 1) {
                // When uploading
                imgStatus?.setImageResource(R.drawable.btn_icon_video_delete)
                circleProgressBar?.setProgressWithAnimation( KageFileManager.mPercent)
                circleProgressBar?.visibility = View.VISIBLE
                btnNotiVideo?.visibility = View.GONE
            } else if (KageFileManager.mLastResult == true) {
                // When upload is done
                imgStatus?.setImageResource(R.drawable.btn_icon_video_play)
                circleProgressBar?.setProgressWithAnimation( KageFileManager.mPercent)
                circleProgressBar?.visibility = View.VISIBLE
                btnNotiVideo?.visibility = View.GONE
            } else {
                // Any other status resets the ring to zero. Only status -3 changes the icon and
                // shows btnNotiVideo; in every other case both keep whatever the previous update
                // left.
                circleProgressBar?.setProgressWithAnimation( 0f )
                circleProgressBar?.visibility = View.VISIBLE

                if (KageFileManager.getStatus() == -3 ) { // FAIL
                    imgStatus?.setImageResource(R.drawable.btn_icon_video_noti)
                    btnNotiVideo?.visibility = View.VISIBLE
                }
            }

        } else if ( fileBase is ImageInfo ) {
            // Dimming is hidden for images and comes back only in the -3 branch below.
            viewDimmed?.visibility = View.GONE

            val imgStatus = imgStatus
            val circleProgressBar = circleProgressBar
            val btnDelVideo = btnDelVideo
            val progressBarImage = progressBarImage
            val btnNotiVideo = btnNotiVideo

            // A null uploadStatus is mapped to -1, so it is handled the same as 0. The cases -1,
            // 0, 2 and else all give the same result: only the delete button is shown. Status 3
            // swaps the delete button for the spinner.
            when ((fileBase as ImageInfo).uploadStatus ?: -1) {
                -1, 0 -> {
                    // Hide all except Origiinal image
                    imgStatus?.visibility = View.GONE
                    circleProgressBar?.visibility = View.GONE
                    btnDelVideo?.visibility = View.VISIBLE
                    progressBarImage?.visibility = View.GONE
                    btnNotiVideo?.visibility = View.GONE
                }
                3 -> {
                    imgStatus?.visibility = View.GONE
                    circleProgressBar?.visibility = View.GONE
                    btnDelVideo?.visibility = View.GONE
                    progressBarImage?.visibility = View.VISIBLE
                    btnNotiVideo?.visibility = View.GONE
                }
                -3 -> {
                    imgStatus?.setImageResource(R.drawable.btn_icon_video_noti)
                    imgStatus?.visibility = View.VISIBLE
                    // When fail to download image byte
                    imgStatus?.setOnClickListener(null)
                    circleProgressBar?.visibility = View.GONE
                    btnDelVideo?.visibility = View.GONE
                    btnNotiVideo?.visibility = View.VISIBLE
                    progressBarImage?.visibility = View.GONE
                    viewDimmed?.visibility = View.VISIBLE
                }

                2 -> {
                    // Hide all except Origiinal image
                    imgStatus?.visibility = View.GONE
                    circleProgressBar?.visibility = View.GONE
                    btnDelVideo?.visibility = View.VISIBLE
                    progressBarImage?.visibility = View.GONE
                    btnNotiVideo?.visibility = View.GONE
                }
                else -> {
                    // Hide all except Origiinal image
                    imgStatus?.visibility = View.GONE
                    circleProgressBar?.visibility = View.GONE
                    btnDelVideo?.visibility = View.VISIBLE
                    progressBarImage?.visibility = View.GONE
                    btnNotiVideo?.visibility = View.GONE
                }
            }



            // Source order: a file just picked from the gallery, then thumbnailUrl whenever
            // access_key is non-null, then a non-blank original_file_path. Unlike the video
            // branch, the key is not trimmed here, so a blank key still selects thumbnailUrl. When
            // no source is found, null is passed and Glide shows the ic_empty drawable instead.
            fileBase?.let {
                val imgLocalUrl: String? = if (it.file != null) {
                    // When it has just selected from Gallery, it will have only this information. Then it will be available to show Image to preview
                    it.file?.absolutePath
                } else if (it.access_key != null) {
                    // When the image is uploaded, the access_key gives the image thumbnail
                    (fileBase as ImageInfo).thumbnailUrl
                } else if (it.original_file_path != null && it.original_file_path.trim().length > 0) {
                    // Otherwise use original_file_path when it is not blank
                    fileBase?.original_file_path
                } else {
                    null
                }

                Glide.with(this)
                        .load(imgLocalUrl)
                        .apply(
                                RequestOptions()
                                        .optionalCenterInside()
                                        .placeholder(R.drawable.ic_empty)
                                        .error(R.drawable.ic_empty)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(imgPhoto!!)
            }
        }
    }

}
