/*
 * Handles each one-argument callback of the write screen, with the branch chosen by the type fixed
 * at construction and the untyped argument cast to what that branch expects. The branches read
 * text, set the scheduled time, show the attachment-limit toast, preview a video, remove a
 * selected class, refresh help, process the photo chooser's ActivityResult, or bulk-add images or
 * videos. The chooser branch parses JSON extras into ImageInfo or VideoInfo. For photos, it passes
 * the computed upload size to WifiAlertHelper along with a MenuActionFunction. State lives on the
 * activity: the selected and mClassNameDatas lists, attachedMediaList and the progress dialog.
 */
package com.dradalia.talsaro.presentation.openboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.main.menuiconview.MenuActionFunction
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import util.StringHelper
import java.util.Calendar

/**
 * type 값에 따라 게시글 작성 화면의 단일 인자 콜백을 처리한다.
 */
class OpenBoardWriteCallback(val activity: OpenBoardWriteActivity, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (type) {
            // Only this branch returns the activity's result instead of Unit.
            0 -> return OpenBoardWriteActivity.onTextReceived(activity)

            // The argument must be a Calendar, or the cast throws ClassCastException.
            1 -> activity.binding.layoutSendingTypeRoot.scheduledTime = arg as Calendar

            2 -> {
                // The Int argument fills the attachment_max_count format string, and the text is
                // shown as a toast with 2 as its third argument.
                val message = activity.getString(R.string.attachment_max_count, arg as Int)
                PopupToastHelper.show(activity, message, 2)
            }

            3 -> {
                val video = arg as VideoInfo
                // 로컬 파일이 없으면 스트리밍 주소로 재생한다.
                val uri: Uri = video.detailinfo?.localUri ?: Uri.parse(video.streamingUrl)
                val intent = Intent(activity, PreviewMovieActivity::class.java)
                intent.putExtra("uri", uri.toString())
                intent.putExtra("already_upload", true)
                // A local file starts the preview at once. A streamed video goes through
                // WifiAlertHelper, which is handed a lambda that runs MenuActionFunction(4) with
                // the same intent.
                if (video.detailinfo?.localUri != null) {
                    activity.startActivity(intent)
                } else {
                    WifiAlertHelper.showIfNecessary(activity, R.string.play, { MenuActionFunction(4, activity, intent)() })
                }
            }

            4 -> {
                val className = arg as String
                val selected = activity.selected
                val classNames = activity.mClassNameDatas
                // If all classes were selected, any removal clears both lists and resets the
                // layout, so deselecting one class from the full set empties the selection.
                if (activity.isAllSelected) {
                    activity.isAllSelected = false
                    classNames.clear()
                    selected.clear()
                    activity.updateUISelectClassesLayout(true, activity.isEdit())
                } else {
                    // The same index is removed from classNames and selected, which keeps the two
                    // lists aligned. This happens only in edit mode, and an unknown name (index
                    // -1) is ignored. For example, removing index 2 of 3 leaves two entries in
                    // each list.
                    val index = classNames.indexOf(className)
                    if (activity.isEdit() && index != -1 && index < classNames.size) {
                        classNames.removeAt(index)
                        selected.removeAt(index)
                        if (selected.isEmpty()) {
                            activity.updateUISelectClassesLayout(true, activity.isEdit())
                        }
                    }
                }
                // The adapter refresh runs on every path, including when nothing was removed.
                activity.mAdapter?.setItems(classNames, selected.size, activity.isAllSelected)
                activity.mAdapter?.notifyDataSetChanged()
            }

            5 -> activity.updateHelpView()

            6 -> {
                val result = arg as ActivityResult
                val resultCode = result.resultCode
                // A cancelled picker only redraws the list and closes the progress dialog.
                if (resultCode != Activity.RESULT_CANCELED) {
                    // Code 505 takes the else-if path further down, which shows the "error" extra;
                    // all other codes are dispatched by the when.
                    if (resultCode != 505) {
                        when (resultCode) {
                            // A single image arrives as JSON in the "image" extra; if parsing
                            // yields null, only the progress dialog closes.
                            501 -> {
                                val image: ImageInfo? =
                                    CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image"))
                                activity.closeProgress()
                                if (image == null) {
                                    activity.closeProgress()
                                } else {
                                    // The upload size is computed from the current attachments
                                    // plus this image, and WifiAlertHelper receives it with the
                                    // upload label.
                                    val uploadSize = activity.attachedMediaList.calculateToUploadPhotoSize(image)
                                    WifiAlertHelper.showIfNecessary(
                                        activity, uploadSize, R.string.upload,
                                        { MenuActionFunction(5, activity, image)() }
                                    )
                                    activity.closeProgress()
                                }
                            }

                            502 -> {
                                // The closure's type supplies the generic list type used to parse
                                // the "multi" extra.
                                val type = OpenBoardWriteActivitySetPhotoChooserResultImagesClosure2x1().type
                                // filterIsInstanceTo drops elements that are not ImageInfo; a
                                // failed parse gives null, and a null or empty list skips the
                                // alert.
                                val images = (CommonClass.fromArrayJson(type, result.data?.getStringExtra("multi"))
                                        as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<ImageInfo>())
                                if (images != null && images.isNotEmpty()) {
                                    val uploadSize = activity.attachedMediaList.calculateToUploadPhotoSize(images)
                                    WifiAlertHelper.showIfNecessary(
                                        activity, uploadSize, R.string.upload,
                                        { MenuActionFunction(6, images, activity)() }
                                    )
                                }
                                activity.closeProgress()
                            }

                            503 -> {
                                val video: VideoInfo? =
                                    CommonClass.fromJSon(VideoInfo::class.java, result.data?.getStringExtra("video"))
                                val errorMessage = result.data?.getStringExtra("errorMessage")
                                // If StringHelper.isNotNull accepts errorMessage, it is shown in a
                                // ConfirmDialog, and a parsed video is still added.
                                if (StringHelper.isNotNull(errorMessage)) {
                                    ConfirmDialog.show(activity, errorMessage)
                                }
                                if (video != null) {
                                    // Videos are added directly with no upload-size check, unlike
                                    // the photo branches.
                                    activity.attachedMediaList.add(video)
                                }
                                // Closed whether or not a video was parsed.
                                activity.closeProgress()
                            }

                            else -> activity.closeProgress()
                        }
                    } else if (result.data != null) {
                        // Reached only for code 505 with non-null data; progress closes after the
                        // optional error dialog.
                        val error = result.data?.getStringExtra("error")
                        if (StringHelper.isNotNull(error)) {
                            ConfirmDialog.show(activity, error)
                        }
                        activity.closeProgress()
                    }
                } else {
                    // A cancelled picker still redraws the list, so the display matches the
                    // current attachments.
                    activity.attachedMediaList.notifyDataSetChanged()
                    activity.closeProgress()
                }
            }

            7 -> {
                // Type 7 appends each ImageInfo in list order; an empty list adds nothing.
                for (image in arg as ArrayList<ImageInfo>) {
                    activity.attachedMediaList.add(image)
                }
            }

            else -> {
                // Every type not matched above, including negative values, treats the argument as
                // a list of VideoInfo and appends each item.
                for (video in arg as ArrayList<VideoInfo>) {
                    activity.attachedMediaList.add(video)
                }
            }
        }
        return Unit
    }
}
