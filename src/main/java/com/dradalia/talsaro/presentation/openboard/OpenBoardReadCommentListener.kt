/*
 * Forwards the comment widget's actions on the open board read screen. Emoticon, keyboard and
 * scheduling actions go to the view model reached through the binding's viewModel property, and
 * each of these calls is skipped when that property is null. Writing a comment and opening a link
 * go to the fragment instead. Photo, video and document actions are accepted but do nothing here.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData
import app.databinding.OpenBoardReadFragmentBinding
import com.talsaro.emoticon.EmoticonListModel2

class OpenBoardReadCommentListener(
    val viewModel: OpenBoardReadFragmentBinding,
    val fragment: OpenBoardReadFragment
): CommentActionListener {
    override fun onClickAddVideo() {
        // Do Nothing
    }

    override fun onClickAddPhoto(position: Int, imageSize: Int) {
        // Do Nothing
    }

    override fun hideKeyboard() {
        // Hiding and showing the keyboard both report focus to the view model: false here, and
        // true in showKeyboard.
        viewModel.viewModel?.onFocusCommentText(false)
    }

    override fun onClickEmoticonBadge(emoticonListDomainModel: EmoticonListModel2, position: Int) {
        viewModel.viewModel?.clickEmoticonBadge(emoticonListDomainModel, position)
    }

    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        // A free emoticon is claimed through the view model by its product id, and a paid one
        // opens its link in a browser. A null id or a null link does nothing.
        if (emoticonListDomainModel.canGetFree) {
            emoticonListDomainModel.productId?.toInt()?.run {
                viewModel.viewModel?.postFreeEmoticon(this)
            }
        } else {
            emoticonListDomainModel.link?.run {
                fragment.openBrowser(this)
            }
        }
    }

    override fun onClickEmoticonIcon() {
        viewModel.viewModel?.getEmoticonList()
    }

    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListModel2) {
        viewModel.viewModel?.getEmoticonDetail(emoticonListDomainModel)
    }

    override fun onClickScheduled(isSchedule: Boolean) {
        viewModel.viewModel?.onClickBtnScheduledComment(isSchedule)
    }

    /**
     * Changing a schedule reuses the scheduled-comment handler with true, the same call as
     * onClickScheduled(true).
     */
    override fun onClickScheduledChange() {
        viewModel.viewModel?.onClickBtnScheduledComment(true)
    }

    /**
     * Unpacks the widget input and hands it to the fragment, with false as the first argument and
     * a new OpenBoardBooleanCallback for each write.
     */
    override fun onClickWrite(commentInputData: CommentInputData) {
        val inputText = commentInputData.contents
        val videoInfo = commentInputData.videoInfo
        val imageInfoList = commentInputData.imageInfos
        val documentInfo = commentInputData.documentInfo
        val emoticonImageInfo = commentInputData.emoticonImageInfo

        fragment.writeComment(
            false,
            inputText,
            videoInfo,
            imageInfoList,
            documentInfo,
            emoticonImageInfo,
            OpenBoardBooleanCallback()
        )
    }

    override fun onClickPhoto(
        position: Int,
        imageList: ArrayList<ImageInfo>
    ) {
        // Do Nothing
    }

    override fun onClickVideo(videoInfo: VideoInfo) {
        // Do Nothing
    }

    override fun onClickDocument(fileInfo: FileInfo) {
        // Do Nothing
    }

    override fun showKeyboard() {
        viewModel.viewModel?.onFocusCommentText(true)
    }
}
