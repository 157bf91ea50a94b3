/*
 * Connects the comment input widget on the notice read screen to its fragment and view model. A
 * write click hands the input's text, video, images, document and emoticon to
 * NoticeReadFragment.writeComment, together with a NoticeReadCallback1. Scheduled-comment,
 * emoticon and keyboard events go to binding.viewModel through safe calls, so they are dropped
 * while the binding has no view model. Photo, video and document clicks do nothing here.
 */
package com.dradalia.talsaro.presentation.notice

import app.databinding.FragmentNoticeReadBinding
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonListModel2
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData

class NoticeCommentInputListener(val binding: FragmentNoticeReadBinding, val f: NoticeReadFragment) : CommentActionListener{
    override fun onClickWrite(commentInputData: CommentInputData) {
        f.writeComment(true, commentInputData.contents, commentInputData.videoInfo, commentInputData.imageInfos,
                commentInputData.documentInfo, commentInputData.emoticonImageInfo, NoticeReadCallback1(f, 12))
    }

    override fun onClickAddPhoto(URISize: Int, count: Int) {}

    override fun onClickAddVideo() {}

    override fun onClickPhoto(index: Int, imageList: ArrayList<ImageInfo>) {}

    override fun onClickVideo(videoInfo: VideoInfo) {}

    override fun onClickDocument(fileInfo: FileInfo) {}

    override fun onClickScheduled(scheduledList: Boolean) {
        binding.viewModel?.onClickBtnScheduledComment(scheduledList)
    }

    /**
     * A change request always passes true, while onClickScheduled forwards its own argument.
     */
    override fun onClickScheduledChange() {
        binding.viewModel?.onClickBtnScheduledComment(true)
    }

    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListModel2) {
        binding.viewModel?.getEmoticonDetail(emoticonListDomainModel)
    }

    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        // A free emoticon is claimed through the view model by product id, and a null id does
        // nothing. Otherwise its link opens in a browser, and a null link does nothing.
        if (emoticonListDomainModel.canGetFree) {
            emoticonListDomainModel.productId?.let {
                binding.viewModel?.postFreeEmoticon(it.toInt())
            }
        } else {
            emoticonListDomainModel.link?.let {
                f.openBrowser(it)
            }
        }
    }

    override fun onClickEmoticonIcon() {
        binding.viewModel?.getEmoticonList()
    }

    override fun onClickEmoticonBadge(emoticonListDomainModel: EmoticonListModel2, selectedIndex: Int) {
        binding.viewModel?.clickEmoticonBadge(emoticonListDomainModel, selectedIndex)
    }

    override fun showKeyboard() {
        binding.viewModel?.onFocusCommentText(true)
    }

    override fun hideKeyboard() {
        binding.viewModel?.onFocusCommentText(false)
    }
}
