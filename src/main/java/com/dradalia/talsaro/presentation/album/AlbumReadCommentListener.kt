/*
 * Forwards comment-widget actions on the album read screen. Emoticon tab, badge, icon,
 * scheduled-comment and keyboard events go to the binding's view model, while writing a comment
 * and opening an emoticon link go through the fragment. Every view-model call is skipped silently
 * when the binding holds no view model. Document, video, photo and add-media clicks do nothing.
 */
package com.dradalia.talsaro.presentation.album

import app.databinding.FragmentAlbumReadBinding
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import emoticon.EmoticonListDomainModel
import com.dradalia.talsaro.widget.comment.CommentActionListener
import com.dradalia.talsaro.widget.comment.CommentInputData

class AlbumReadCommentListener(
    private val viewModelHolder: FragmentAlbumReadBinding,
    private val fragment: AlbumReadFragment,
) : CommentActionListener {

    override fun onClickDocument(fileInfo: FileInfo) {
    }

    override fun onClickVideo(videoInfo: VideoInfo) {
    }

    override fun onClickEmoticonTab(emoticonListDomainModel: EmoticonListDomainModel) {
        viewModelHolder.viewModel?.getEmoticonDetail(emoticonListDomainModel)
    }

    override fun onClickEmoticonBadge(
        emoticonListDomainModel: EmoticonListDomainModel,
        position: Int,
    ) {
        viewModelHolder.viewModel?.clickEmoticonBadge(emoticonListDomainModel, position)
    }

    override fun onClickEmoticonIcon() {
        viewModelHolder.viewModel?.getEmoticonList()
    }

    override fun onClickEmoticonDetail(emoticonListDomainModel: EmoticonListDomainModel) {
        // A free emoticon is claimed through the view model using its product id converted to Int;
        // otherwise the emoticon's link is opened in the browser. A null product id or link makes
        // the click do nothing.
        if (emoticonListDomainModel.canGetFree) {
            emoticonListDomainModel.productId?.toInt()?.let { productId ->
                viewModelHolder.viewModel?.postFreeEmoticon(productId)
            }
        } else {
            emoticonListDomainModel.link?.let {
                fragment.openBrowser(it)
            }
        }
    }

    override fun onClickScheduled(isSelected: Boolean) {
        viewModelHolder.viewModel?.onClickBtnScheduledComment(isSelected)
    }

    /**
     * Always passes true, whereas onClickScheduled passes the widget's own selection state.
     */
    override fun onClickScheduledChange() {
        viewModelHolder.viewModel?.onClickBtnScheduledComment(true)
    }

    override fun showKeyboard() {
        viewModelHolder.viewModel?.onFocusCommentText(true)
    }

    override fun hideKeyboard() {
        viewModelHolder.viewModel?.onFocusCommentText(false)
    }

    override fun onClickWrite(payload: CommentInputData) {
        val contents = payload.contents
        val videoInfo = payload.videoInfo
        val imageList = payload.imageInfos
        val documentInfo = payload.documentInfo
        val emoticonImageInfo =
            payload.emoticonImageInfo
        // Passes the payload's text and attachments unchanged to the fragment, with true as the
        // first argument and a text callback built with index 2.
        fragment.writeComment(
            true,
            contents,
            videoInfo,
            imageList,
            documentInfo,
            emoticonImageInfo,
            AlbumReadTextCallback(fragment, 2),
        )
    }

    override fun onClickPhoto(position: Int, imageList: ArrayList<ImageInfo>) {
        //no op
    }

    override fun onClickAddPhoto(position: Int, count: Int) {
        // no operation
    }

    override fun onClickAddVideo() {
        // no operation
    }
}
