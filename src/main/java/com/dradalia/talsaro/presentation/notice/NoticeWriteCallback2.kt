/*
 * Dispatches single-argument callbacks from the notice write screen by fIndex. Indices 0 to 4 add
 * picked images or videos to the media adapter, update the photo counter, set the scheduled send
 * time, or trigger the spell-check button. Every other index handles an ActivityResult, where the
 * result code selects the action, and most branches end by closing the activity's progress
 * indicator. Image results compute an upload size and hand it, together with a lambda that runs
 * NoticeWriteImageUploader, to WifiAlertHelper.showIfNecessary.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import util.StringHelper
import java.util.Calendar

class NoticeWriteCallback2(private val activity: NoticeWriteActivity, val fIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(fIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fileList: ArrayList<ImageInfo> = p1 as ArrayList<ImageInfo>
                for(imageInfo in fileList) {
                    // If the media adapter is null, the picked files are not added anywhere.
                    activity.mediaAdapter?.add(imageInfo)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val fileList: ArrayList<VideoInfo> = p1 as ArrayList<VideoInfo>
                for(videoInfo in fileList) {
                    activity.mediaAdapter?.add(videoInfo)
                }
            }
            2 -> {
                val count = p1 as Int
                // Example: a count of 3 shows the "show all" label and renders "3/50" with the "3"
                // in color_highlight. A count of 0 hides the label and colors the "0" with n500.
                activity.binding.includedLayoutPhotoSelector.lblShowAll.visibility = if (count > 0) View.VISIBLE else View.GONE
                activity.binding.includedLayoutPhotoSelector.lblItemCount.text = StringHelper.makeSpannableString(activity,
                        count.toString() + "/50",
                        0, count.toString().length,
                        if (count > 0) ResourceIds2.color_highlight else ResourceIds2.n500)
            }
            3 -> {
                val calendar = p1 as Calendar
                activity.binding.layoutSendingTypeRoot.scheduledTime = calendar
            }
            4 -> {
                // The argument is only cast, which throws ClassCastException for a non-string; its
                // content is not used.
                p1 as String
                activity.onClick(activity.binding.btnSpellCheck)
            }
            // Index 5 (the back dialog's confirm) is the activity's own lambda in onBackPressed.
            else -> {
                // Every fIndex other than 0 to 4 expects an ActivityResult, and its result code
                // picks the action.
                val result = p1 as ActivityResult

                when (result.resultCode) {
                    Activity.RESULT_CANCELED -> {
                        if (activity.mediaAdapter != null) {
                            activity.mediaAdapter!!.notifyDataSetChanged()
                        }
                        activity.closeProgress()
                    }

                    RESULT_LOGOUT -> {
                        if (result.data != null) {
                            val msg = result.data!!.getStringExtra("error")
                            if (StringHelper.isNotNull(msg)) {
                                ConfirmDialog.show(activity, msg)
                            }
                            activity.closeProgress()
                        }
                    }

                    RESULT_ADD_IMAGE -> {

                        // The image arrives as JSON in the "image" extra. When parsing yields
                        // null, the branch only closes progress.
                        val voImage: ImageInfo? = CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image"))

                        activity.closeProgress()
                        if (voImage == null) {
                            activity.closeProgress()
                        }

                        else {

                            // The size comes from the adapter for this image, or 0.0 when there is
                            // no adapter.
                            val totalSize: Double =activity.mediaAdapter?.calculateToUploadPhotoSize(voImage) ?: 0.0
                            WifiAlertHelper.showIfNecessary(activity, totalSize, StringResourceIds.upload,
                                { NoticeWriteImageUploader(activity, voImage).invoke() })

                            activity.closeProgress()
                        }

                    }

                    RESULT_ADD_MULTIIMAGES -> {

                        // The "multi" extra is parsed as a JSON array, kept only if it is an
                        // ArrayList, and filtered down to ImageInfo elements.
                        val images: ArrayList<ImageInfo>? =
                            (CommonClass.fromArrayJson(NoticeWriteActivitySetPhotoChooserResultImagesClosure2x1().type,
                                result.data?.getStringExtra("multi")) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>

                        // A null or empty list skips the upload step but still closes progress
                        // below.
                        if (images != null && !images.isEmpty()) {

                            val totalSize: Double = activity.mediaAdapter?.calculateToUploadPhotoSize(images)?:0.0
                            WifiAlertHelper.showIfNecessary(activity, totalSize, StringResourceIds.upload,
                                    { NoticeWriteImageUploader(images, activity).invoke() })
                        }
                        activity.closeProgress()
                    }

                    RESULT_ADD_VIDEO -> {

                        val voVideo: VideoInfo? = CommonClass.fromJSon(VideoInfo::class.java, result.data?.getStringExtra("video"))

                        // The error message is shown whether or not the video parsed, so one
                        // result can produce both a dialog and an attachment.
                        val msg = result.data?.getStringExtra("errorMessage")
                        if (StringHelper.isNotNull(msg)) {
                            ConfirmDialog.show(activity, msg)
                        }

                        if (voVideo != null) {
                            // Videos are attached directly through addAttachedFile and skip the
                            // Wi-Fi size check used for images.
                            activity.addAttachedFile(voVideo)
                        }
                        // Closed whether or not a video parses.
                        activity.closeProgress()
                    }

                    else -> activity.closeProgress()
                }

            }
        }
    }

    /**
     * Custom result codes compared against ActivityResult.resultCode; they differ from the
     * platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    companion object {
        const val RESULT_LOGOUT = 505
        const val RESULT_ADD_IMAGE = 501
        const val RESULT_ADD_MULTIIMAGES = 502

        const val RESULT_ADD_VIDEO = 503
    }
}
