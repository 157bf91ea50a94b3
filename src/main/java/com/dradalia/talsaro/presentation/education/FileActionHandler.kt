/*
 * Each instance is a one-argument callback whose argument type depends on kind: an API success or
 * failure, a string to send, an ignored value for discard-and-exit, or a FileBase for preview
 * (kind 4) or removal (any other kind). Passing the wrong argument type for a kind throws
 * ClassCastException at the cast. Preview plays a video straight from a local copy or hands the
 * launch to the wifi helper. Removal asks for confirmation before dropping long videos, and it
 * deletes image files inside the upload folder from disk.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.FileUtil
import logging.LazyLogFacade

/** Callbacks of [EducationTopicWriteActivity] merged into one class; [kind] selects which one runs. */
class FileActionHandler(
    @JvmField val activity: EducationTopicWriteActivity,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen branch returns; both file branches return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> ApiAsFavoriteProgramList.onSuccess(activity, p1 as ApiSuccess<*>)

            1 -> ApiAsFavoriteProgramList.onFailure(activity, p1 as ApiFailure)

            2 -> OnSelectedMenuSend.onSend(activity, p1 as String)

            // The argument is not used for this kind.
            3 -> EducationTopicWriteActivity.discardAndExit(activity)

            // Files that are not videos are ignored by the preview branch.
            4 -> {
                val file = p1 as FileBase
                if (file is VideoInfo) {
                    // A local copy is preferred over the streaming url.
                    val localUri: Any? = file.detailinfo?.localUri ?: file.streamingUrl
                    val intent = Intent(activity, PreviewMovieActivity::class.java)
                    intent.putExtra("uri", localUri.toString())
                    intent.putExtra("already_upload", true)
                    // With a local copy the preview starts at once; otherwise the launch is
                    // wrapped in a callback given to WifiAlertHelper.
                    if (file.detailinfo?.localUri != null) {
                        activity.startActivity(intent)
                    } else {
                        WifiAlertHelper.showIfNecessary(activity, StringResourceIds.play) { EducationTopicLaunchLambda(activity, intent, 1).invoke() }
                    }
                }
                Unit
            }

            else -> {
                val file = p1 as FileBase
                // Files that are neither videos nor images match no branch and are left attached.
                if (file is VideoInfo) {
                    val videoDetailInfo = file.detailinfo
                    if (videoDetailInfo != null) {
                        // Only a duration strictly above 30000 shows the dialog. Example: 45000
                        // asks first, 30000 is removed at once, and a video with no detail info is
                        // also removed at once.
                        if (videoDetailInfo.duration > 30000L) {
                            val dialogBuilder = DialogBuilder(activity)
                            dialogBuilder.setTitle(StringResourceIds.delete_video_title)
                            dialogBuilder.setIcon(DrawableResourceIds.vic_toast_alert)
                            // Only the positive listener receives the activity and the file; the
                            // negative listener gets just 1.
                            dialogBuilder.setPositiveButton(StringResourceIds.delete, EducationDialogClickListener2(1, activity, file))
                            dialogBuilder.setNegativeButton(StringResourceIds.cancel, EducationDialogClickListener(1))
                            val dialog = dialogBuilder.create()
                            // Back dismisses the dialog, but a tap outside it does not.
                            dialog.setCancelable(true)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        } else {
                            activity.removeAttachment(file)
                        }
                    } else {
                        activity.removeAttachment(file)
                    }
                } else if (file is ImageInfo) {
                    val imageFile = file.file
                    if (imageFile != null) {
                        val absolutePath = imageFile.absolutePath
                        // Only files inside the upload folder are deleted from disk.
                        if (absolutePath.contains(FileUtil.PATH_UPLOAD)) {
                            file.file.delete()
                            LazyLogFacade.debug(activity.TAG, EducationSupplier(file, 5))
                        }
                    }
                    // Every image is removed from the attachments, whether or not its file existed
                    // or was deleted.
                    activity.removeAttachment(file)
                }
                Unit
            }
        }
    }
}
