/*
 * Passes user actions from the comment widget on to the read fragment or to the binding's view
 * model. View-model calls use a safe call, so they do nothing while the binding has no view model
 * set. Writing a comment unpacks the input data and hands it to the fragment together with a
 * result callback.
 */
package com.dradalia.talsaro.presentation.report

import app.databinding.ReportReadBinding
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonListModel2
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData
import java.util.ArrayList

class ReportCommentEventListener(
    private val viewHolder: ReportReadBinding,
    private val fragment: ReportReadFragment
) : CommentActionListener {

    override fun onClickWrite(commentInputData: CommentInputData) {
        val contents = commentInputData.contents
        val videoInfo = commentInputData.videoInfo
        val imageInfoList = commentInputData.imageInfos
        val documentInfo = commentInputData.documentInfo
        val emoticonInfo = commentInputData.emoticonImageInfo

        // The callback is built with case index 4, and ReportReadFragmentCallback decides what
        // that index does with the write result.
        val callback = ReportReadFragmentCallback(fragment, 4)
        fragment.writeComment(
            true,
            contents,
            videoInfo,
            imageInfoList,
            documentInfo,
            emoticonInfo,
            callback
        )
    }

    override fun onClickAddPhoto(TAG: Int, remains: Int) {
        fragment.onClickAddPhoto(TAG, remains)
    }

    override fun onClickAddVideo() {
        fragment.onClickAddVideo()
    }

    /**
     * Taps on documents, photos and videos are accepted but have no effect here.
     */
    override fun onClickDocument(fileInfo: FileInfo) {
    }

    override fun onClickPhoto(TAG: Int, imageList: ArrayList<ImageInfo>) {
    }

    override fun onClickVideo(videoInfo: VideoInfo) {
    }

    /**
     * Showing and hiding the keyboard both go through the same focus call, with true on show and
     * false on hide.
     */
    override fun showKeyboard() {
        viewHolder.viewModel?.onFocusCommentText(true)
    }

    override fun hideKeyboard() {
        viewHolder.viewModel?.onFocusCommentText(false)
    }

    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListModel2) {
        viewHolder.viewModel?.getEmoticonDetail(emoticonListDomainModel)
    }

    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        // A free emoticon is claimed through the view model. Otherwise its link, if there is one,
        // opens in a browser, and a null link does nothing.
        if (emoticonListDomainModel.canGetFree) {
            // A missing product id skips the claim.
            emoticonListDomainModel.productId?.let { viewHolder.viewModel?.postFreeEmoticon(it) }
        } else {
            emoticonListDomainModel.link?.let { fragment.openBrowser(it) }
        }
    }

    override fun onClickEmoticonIcon() {
        viewHolder.viewModel?.getEmoticonList()
    }

    override fun onClickEmoticonBadge(emoticonListDomainModel: EmoticonListModel2, TAG: Int) {
        viewHolder.viewModel?.clickEmoticonBadge(emoticonListDomainModel, TAG)
    }

    override fun onClickScheduled(scheduled: Boolean) {
        viewHolder.viewModel?.onClickBtnScheduledComment(scheduled)
    }

    /**
     * Changing the schedule reuses the scheduled-comment handler with true, the same as
     * onClickScheduled(true).
     */
    override fun onClickScheduledChange() {
        viewHolder.viewModel?.onClickBtnScheduledComment(true)
    }

}
