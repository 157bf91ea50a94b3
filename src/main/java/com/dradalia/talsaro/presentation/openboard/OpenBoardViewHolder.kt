/*
 * Binds one OpenBoardModel to a recycled open board list row. It ignores null models and negative
 * positions, wires the shared click and long-click listeners, and stops at a shimmer placeholder.
 * For real rows it resets the thumbnail views and loads a video thumbnail or else the first image.
 * It then fills receiver, title, date, content, comment count, read background and writer, and
 * shows the title's compound drawables only on the user's own posts. Images load through
 * glideHelper, either inline or with GlideThumbLoader.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.View
import app.article.ArticleHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.OpenBoardListItemBinding
import util.StringHelper

class OpenBoardViewHolder(
    private val activity: OpenBoardListActivity,
    itemView: View,
    private val glideHelper: GlideHelper
) : CoroutineViewHolder(itemView) {

    private val binding = OpenBoardListItemBinding.bind(itemView)
    /**
     * These are captured once from the inflated layout, so the title icons can be restored on the
     * user's own posts after another bind cleared them.
     */
    private val titleDrawables = binding.lblTitle.compoundDrawables
    fun onBindViewHolder(model: OpenBoardModel?, listener: View.OnClickListener?, longListener: View.OnLongClickListener?, position: Int) {

        // Rejected calls leave the row showing whatever was bound to it last.
        if (model == null || position < 0) return




        binding.apply {
            imgComment.setOnClickListener(listener)
            imgComment.setOnLongClickListener(longListener)
            // Tags carry the model, so listeners can read the item from the clicked view.
            imgComment.tag = model
            lblCommentCount.setOnClickListener(listener)
            lblCommentCount.setOnLongClickListener(longListener)
            lblCommentCount.tag = model

            if (model.isShimmer) {
                includedOpenBoardPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                includedOpenBoardPreloadLayout.layoutShimmer.startShimmer()
                // A shimmer row returns here, so every field below keeps its previous bind's
                // values.
                return
            } else {
                includedOpenBoardPreloadLayout.layoutShimmer.visibility = View.GONE
                includedOpenBoardPreloadLayout.layoutShimmer.stopShimmer()
            }


            // These reset first because rows are recycled, and only a found thumbnail shows them
            // again; the survey label is never shown here.
            imgThumb.visibility = View.GONE
            imgPlay.visibility = View.GONE
            lblSurveyType.visibility = View.GONE


            /** 썸네일 */
            var thumbnailUrl: String? = model.attached_video?.thumbnailUrl

            // A video thumbnail takes priority over images and also shows the play icon.
            if (thumbnailUrl != null) {
                imgPlay.visibility = View.VISIBLE
                imgThumb.visibility = View.VISIBLE

                glideHelper.safeGlide { it.load(thumbnailUrl).apply(ImageRequestOptions.DIOListThumbPhoto).into(imgThumb) }
            } else if ((model.attached_images?.size ?: 0) > 0) {

                // Only the first image is used, and an empty thumbnailUrl leaves the thumbnail
                // hidden.
                thumbnailUrl = model.attached_images!!.get(0).thumbnailUrl
                if (thumbnailUrl.isNotEmpty()) {
                    imgThumb.visibility = View.VISIBLE
                    glideHelper.safeGlide(GlideThumbLoader(thumbnailUrl, this,0))
                }
            }

            /** 섬네일 */
            layoutThumb.tag = model
            layoutThumb.setOnClickListener(listener)
            layoutThumb.setOnLongClickListener(longListener)

            /** 수신 */
            tvReceiverType.text = if (model.isCenterPost) {
                // Center posts get the all-receivers text; otherwise a present class_name is
                // prefixed, e.g. "A" gives "A " plus the class-type string.
                activity.getString(R.string.open_board_receiver_all_type)
            } else {
                if (model.class_name != null)
                    "${model.class_name} ${activity.getString(R.string.open_board_receiver_class_type)}"
                else activity.getString(R.string.open_board_receiver_class_type)
            }

            /** 제목 */
            lblTitle.text = model.title?.run {
                // A title that StringHelper.isNull rejects falls back to the no-name string, the
                // same as a null title.
                if (StringHelper.isNull(this)) null else this
            } ?: activity.getString(R.string.no_name)

            /** 날짜 */
            lblDate.text = ArticleHelper.getDateStringOnArticle(model.created)

            /** 내용 */
            lblContent.text = model.content?.run {
                if (StringHelper.isNull(this)) null else this
            } ?: ""

            /** 댓글 */
            val commentCount = model.comments
            if (commentCount > 0) {
                // For example, 150 shows "99+" and 42 shows "42"; zero or less hides both comment
                // views.
                if (commentCount > 99)
                    lblCommentCount.text = "99+"
                else
                    lblCommentCount.text = commentCount.toString()
                imgComment.visibility = View.VISIBLE
                lblCommentCount.visibility = View.VISIBLE
            } else {
                imgComment.visibility = View.GONE
                lblCommentCount.visibility = View.GONE
            }

            lblAttchedFile.visibility = View.GONE

            /** 읽음/안읽음 */
            val readByme = model.read_by_me
            // A null read flag counts as unread and gets the marked background.
            if (readByme != null && readByme) {
                layoutOpenBoardItem.setBackgroundResource(R.drawable.selector_list_item)
            } else {
                layoutOpenBoardItem.setBackgroundResource(R.drawable.selector_list_item_marked)
            }

            // The cast throws unless the repository is a MemberInfoRepositoryImpl.
            if (model.authorId != (activity.memberInfoRepository as MemberInfoRepositoryImpl).getMyId()) {
                binding.lblTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                // setCompoundDrawables reuses the bounds the captured drawables already carry.
                binding.lblTitle.setCompoundDrawables(titleDrawables[0], titleDrawables[1], titleDrawables[2], titleDrawables[3])
            }

            rootView.tag = model
            rootView.setOnClickListener(AlbumClickListener(6, activity, model))


            /** 작성자 */
            tvWriter.text = model.authorName
            val pictureLink: String? =model.authorPicture?.thumbnailUrl
            // This runs on every non-shimmer bind, even when pictureLink is null.
            glideHelper.safeGlide(GlideThumbLoader(pictureLink,this@apply,1))

        }
    }


}
