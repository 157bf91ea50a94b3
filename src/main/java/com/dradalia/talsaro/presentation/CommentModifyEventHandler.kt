/*
 * Routes comment-editor actions to CommentModifyActivity: photo and video picks, and emoticon
 * list, detail and badge taps. Writing, keyboard, schedule and media-preview callbacks are left
 * empty, so those actions have no effect on this screen.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonListModel2
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData

class CommentModifyEventHandler(private val activity: CommentModifyActivity) :
    CommentActionListener {
    override fun onClickWrite(commentInputData: CommentInputData) {}

    override fun hideKeyboard() {
    }

    override fun showKeyboard() {
    }

    override fun onClickAddPhoto(existPhotoCnt: Int, replyPhotoSize: Int) {
        // The photo picker gets the counts of photos already attached and of reply photos, and
        // hands its result to setActivityResultByPhotoChooser. It is shown as a bottom sheet
        // tagged "bottomSheet", with a CommentModifyAction in mode 3 as its dismiss listener.
        val photoPicker = AttachmentPickerBuilder(activity)
            .setPhotoPicker(existPhotoCnt, replyPhotoSize)
            .setPhotoChooserResultCallback { activity.setActivityResultByPhotoChooser(it) }
            .build()
        photoPicker.setOnDismissListener(CommentModifyAction(activity, 3))
        photoPicker.show(activity.supportFragmentManager, "bottomSheet")
    }

    override fun onClickAddVideo() {
        // Video goes through PhotoChooser with the "video" action, started by the activity's
        // pickerLauncher, so the result comes back through that launcher.
        activity.pickerLauncher.launch(
            Intent(activity, PhotoChooser::class.java).setAction(
                "video"
            )
        )
    }

    override fun onClickScheduledChange() {
    }

    override fun onClickScheduled(isApplied: Boolean) {
    }

    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListModel2) {
        activity.getEmoticonDetail(emoticonListDomainModel)
    }

    override fun onClickEmoticonBadge(emoticonListDomainModel: EmoticonListModel2, position: Int) {
        activity.clickEmoticonBadge(emoticonListDomainModel, position)
    }

    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        // A free emoticon is claimed by its numeric productId; otherwise its link opens in a
        // browser. A null productId or link makes the tap do nothing.
        if (emoticonListDomainModel.canGetFree) {
            emoticonListDomainModel.productId?.let {
                activity.postFreeEmoticon(it.toInt())
            }
        } else {
            emoticonListDomainModel.link?.let {
                activity.openBrowser(it)
            }
        }
    }

    override fun onClickEmoticonIcon() {
        activity.getEmoticonList()
    }

    override fun onClickPhoto(currentPosition: Int, imageList: ArrayList<ImageInfo>) {
    }

    override fun onClickVideo(videoInfo: VideoInfo) {
    }

    override fun onClickDocument(fileInfo: FileInfo) {
    }
}
