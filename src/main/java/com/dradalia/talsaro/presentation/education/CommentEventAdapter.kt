/*
 * Handles comment-widget actions for the topic-reading screen. Only scheduled-comment toggles and
 * emoticon detail taps are passed on, to the binding's view model or the fragment. Every other
 * action is an empty override, so those taps do nothing here. Each view-model call is skipped when
 * the binding has no view model.
 */
package com.dradalia.talsaro.presentation.education

import app.databinding.EducationTopicReadBinding
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonListModel2
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData
import java.util.ArrayList

class CommentEventAdapter(
    private val viewBinding: EducationTopicReadBinding,
    private val fragment: EducationTopicReadFragment
) : CommentActionListener {
    /**
     * Always selects the scheduled option, unlike onClickScheduled, which passes on the widget's
     * own flag.
     */
    override fun onClickScheduledChange() {
        viewBinding.viewModel?.onClickBtnScheduledComment(true)
    }

    override fun hideKeyboard() {}
    override fun showKeyboard() {}
    override fun onClickVideo(videoInfo: VideoInfo) {}
    override fun onClickAddPhoto(count: Int, MAX_IMAGE_UPLOAD: Int) {}
    override fun onClickAddVideo() {}
    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListModel2) {}
    override fun onClickScheduled(z: Boolean) {
        viewBinding.viewModel?.onClickBtnScheduledComment(z)
    }

    override fun onClickEmoticonIcon() {}
    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        // A free emoticon is claimed by product id instead of opening its link. A null id posts
        // nothing and still returns early.
        if (emoticonListDomainModel.canGetFree) {
            val id = emoticonListDomainModel.productId?.toInt()
            if (id != null) {
                viewBinding.viewModel?.postFreeEmoticon(id)
            }
            return
        }
        // Emoticons that are not free open their link in the browser, and a null link leaves the
        // tap with no effect.
        val link = emoticonListDomainModel.link
        if (link != null) {
            fragment.openBrowser(link)
        }
    }

    override fun onClickWrite(commentInputData: CommentInputData) {}
    override fun onClickDocument(fileInfo: FileInfo) {}
    override fun onClickPhoto(index: Int, imageList: ArrayList<ImageInfo>) {}
    override fun onClickEmoticonBadge(
        emoticonListDomainModel: EmoticonListModel2,
        position: Int
    ) {
    }
}
