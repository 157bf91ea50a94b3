/*
 * Handles media dropped onto a view. On a drop it declines clips that carry text, then takes the
 * activity's drag-and-drop URI permissions. It then requests storage permissions in a
 * lifecycle-scoped coroutine before converting the clip items. Conversion resolves each URI to a
 * local path, sorts items into shared image and video buffers by MIME type, and enforces total and
 * video limits against the caller's current counts. The buffers are handed to the callbacks and
 * then cleared, and each exit from conversion releases the drag permissions.
 */
package com.dradalia.talsaro.draganddrop

import android.content.ClipData
import android.net.Uri
import android.view.DragAndDropPermissions
import android.view.DragEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.Convert
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import java.io.File
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * The two count callbacks are read at drop time, so the limits account for media already attached
 * elsewhere.
 */
class DropListener(
    private val activity: AppCompatActivity,
    private val maxTotalCount: Int,
    private val maxVideoCount: Int = 1,
    private val currentAttachedTotalCountCallback: () -> Int,
    private val currentAttachedVideoCountCallback:() -> Int,
    val onImagesSelected: ((ArrayList<ImageInfo>) -> Unit)? = null,
    val onVideosSelected: ((ArrayList<VideoInfo>) -> Unit)? = null,
) : View.OnDragListener {

    /**
     * Both buffers are reused across drops and cleared after delivery or on any abort, so one drop
     * never inherits another's items.
     */
    private val imageInfos = ArrayList<ImageInfo>()
    private val videoInfos = ArrayList<VideoInfo>()

    companion object {
        val TAG = DropListener::class.java.simpleName
    }

    private suspend fun convertClipDataToDropItem(
        data: ClipData,
        dragAndDropPermissions: DragAndDropPermissions?
    ) {
        // The total limit is checked for the whole clip before any item is examined. For example,
        // max 10 with 8 attached leaves 2, so a 3-item drop is rejected outright.
        val attachedTotalCount = currentAttachedTotalCountCallback()
        val remainingTotalCount = maxTotalCount - attachedTotalCount
        if(remainingTotalCount < data.itemCount) {
            ToastPopup.show(
                activity,
                activity.getString(
                    R.string.exceeded_the_maximum_number_of_media_item,
                    maxTotalCount
                )
            )
            dragAndDropPermissions?.release()
            return
        }

        for (i in 0 until data.itemCount) {
            val itemAt = data.getItemAt(i)
            // A missing item or URI aborts the entire drop, discarding anything already collected.
            val uri: Uri = itemAt?.uri ?: run {
                showMessage(R.string.invalid_uri_on_drop)
                imageInfos.clear()
                videoInfos.clear()
                dragAndDropPermissions?.release()
                return
            }

            // An unresolvable path (null, or IllegalArgumentException from the lookup) skips only
            // this item, after showing a message.
            val uriPath = run {
                try {
                    FileUtil.getMediaStoreEntryPathApi29(activity, uri)
                } catch (iae: IllegalArgumentException) {
                    null
                }
            } ?: run {
                showMessage(R.string.not_local_storage_uri)
                continue
            }

            val file = File(uriPath)
            // The MIME type is taken from the resolved path parsed as a URI, not from the original
            // content URI.
            val uriWithoutAuthority = Uri.parse(uriPath)

            when {
                else -> {
                    val mimeType = FileUtil.getMimeTypeFromUri(uriWithoutAuthority)
                    // Items whose MIME type cannot be determined are skipped with no message.
                    if (mimeType.isNullOrEmpty()) {
                        //아무처리하지 않음
                    } else if (mimeType.contains("image")) {
                        imageInfos.add(ImageInfo(file))
                    } else if (mimeType.contains("video")) {
                        val attachedVideoCount = currentAttachedVideoCountCallback()
                        val remainingVideoCount = maxVideoCount - attachedVideoCount
                        // For example, with maxVideoCount 1 and none attached, remaining is 1. The
                        // first video passes with 0 buffered, but a second sees 1 <= 1 and aborts
                        // the whole drop.
                        if (remainingVideoCount <= videoInfos.size) {
                            val message = activity.getString(R.string.exceeded_the_maximum_number_of_videos,
                                maxVideoCount
                            )
                            ToastPopup.show(activity, message)
                            imageInfos.clear()
                            videoInfos.clear()
                            dragAndDropPermissions?.release()
                            return
                        }
                        // Video parsing uses the original content URI rather than the resolved
                        // path.
                        addVideoInfoFromPath(uri)
                    } else {
                        showMessage(R.string.not_allowed_extension_on_drop)
                    }
                }
            }
        }

        // Both callbacks fire even when their list is empty. They receive the live buffers, which
        // are cleared immediately afterwards.
        onImagesSelected?.invoke(imageInfos)
        onVideosSelected?.invoke(videoInfos)
        imageInfos.clear()
        videoInfos.clear()
        dragAndDropPermissions?.release()
    }

    private suspend fun addVideoInfoFromPath(
        uri: Uri
    ) {
        // Failure is detected only through a null result, since onFailure does nothing.
        val videoInfo = Convert.parseVideoInfo(
            uri,
            activity,
            null,
            onFailure = {}
        )
        if (videoInfo != null) {
            videoInfos.add(videoInfo)
        } else {
            showMessage(R.string.invalid_uri_on_drop)
        }
    }

    private fun showMessage(msg: Int) {
        ToastPopup.show(activity, activity.getString(msg))
    }

    /**
     * Returning true for DRAG_STARTED keeps this view receiving events for the drag; other
     * non-drop events return false.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        val action = event?.action
        if (action == DragEvent.ACTION_DRAG_STARTED)
            return true
        val clipData = event?.clipData
        if (event?.action == DragEvent.ACTION_DROP && clipData != null) {
            // Any item with non-empty text makes the listener decline the drop.
            for (i in 0 until clipData.itemCount) {
                val itemAt = clipData.getItemAt(i)
                val knImageM = itemAt?.text
                if (!knImageM.isNullOrEmpty()) {
                    return false
                }
            }

            // The URI permissions are obtained while the drop event is still current, before the
            // coroutine is launched.
            val dragAndDropPermissions = activity.requestDragAndDropPermissions(event)
            val talsaroPermission = PermissionUtil.getTalsaroRequiredPermissions(activity)
            val lifecycleOwner = activity.lifecycleOwner()

            // Create a coroutine within the Activity's lifecycle scope
            lifecycleOwner?.lifecycleScope?.launch {
                // Request permissions
                val requestedPermissionsResult = PermissionUtil.requestPermission(
                    activity,
                    talsaroPermission + PermissionUtil.permissionsForGallery,
                    activity.getString(R.string.require_permission_store),
                    null,
                    null,
                    activity.getString(if (talsaroPermission.isEmpty())
                        R.string.need_permission_storage_read else R.string.need_permission_storage),
                    null,
                    activity.getString(R.string.check_problem_btn_appinfo_talsaro)
                )

                // Handle the result based on requestedPermissionsResult
                if (requestedPermissionsResult) {
                    LazyLogFacade.d(TAG) { "onGranted" }

                    convertClipDataToDropItem(clipData, dragAndDropPermissions)
                } else {
                    // On denial, only the drag permissions are released, because nothing has been
                    // buffered yet.
                    dragAndDropPermissions?.release()
                }
            }
            // The drop is reported as handled once the coroutine is launched, before permission or
            // conversion results exist. If no lifecycle owner is found, nothing is launched.
            return true
        }
        return false
    }
}
