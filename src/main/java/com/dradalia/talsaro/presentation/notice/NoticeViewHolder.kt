/*
 * Fills one notice row from a NoticeModel. Click and long-click listeners come from the adapter,
 * and the item is set as the tag on each clickable view. A placeholder row only shows and starts
 * the shimmer, then returns. Otherwise it stops the shimmer, resets the optional views because
 * holders are recycled, and fills the thumbnail, type label, title, date, content, counts, read
 * background, sent icon and expiry label. Role checks on the activity's repositories decide both
 * the "more" button and the tooltip on the first row.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.res.ColorStateList
import android.view.View
import app.databinding.ItemNoticeListBinding
import app.article.ArticleHelper
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import util.StringHelper

/**
 * The activity supplies strings, colors, repositories and helpers. The glide helper is the one
 * shared by the adapter.
 */
class NoticeViewHolder(val activity: NoticeListActivity, itemView: View, val glide: GlideHelper) : CoroutineViewHolder(itemView) {

    val binding = ItemNoticeListBinding.bind(itemView)

    fun onBindViewHolder(item: NoticeModel?, listener: View.OnClickListener?, longClickListener: View.OnLongClickListener?, position: Int) {

        // A null item or negative position leaves the row unchanged.
        if (item == null) return
        if (position < 0) return

        binding.imgComment.setOnClickListener(listener)
        binding.imgComment.setOnLongClickListener(longClickListener)
        binding.imgComment.setTag(item)

        binding.lblCommentCount.setOnClickListener(listener)
        binding.lblCommentCount.setOnLongClickListener(longClickListener)
        binding.lblCommentCount.setTag(item)

        binding.btnMore.setOnClickListener(listener)
        binding.btnMore.setTag(item)
        // The tooltip shows only for a non-placeholder row at position 0 and only for nursery or
        // teacher roles. It runs before the placeholder check, so listeners and tags above are set
        // on placeholder rows too.
        if ((item.isShimmer).not() && position == 0 && ((activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (activity.roleInfoRepository as MyRoleRepositoryImpl).amITeacher())) {
            activity.showToolTipForBtnMore(binding.btnMore)
        }

        // A placeholder stops binding here, so any text and visibility left from an earlier item
        // stay as they were under the shimmer.
        if (item.isShimmer) {
            binding.includedNoticePreloadLayout.layoutShimmer.visibility = View.VISIBLE
            binding.includedNoticePreloadLayout.layoutShimmer.startShimmer()
            return
        }
        // A recycled placeholder holder must have its shimmer hidden and stopped before it shows
        // real content.
        binding.includedNoticePreloadLayout.layoutShimmer.visibility = View.GONE
        binding.includedNoticePreloadLayout.layoutShimmer.stopShimmer()

        // Thumbnail, play icon and survey tag start hidden and are shown again only by the branch
        // that needs them.
        binding.imgThumb.visibility = View.GONE
        binding.imgPlay.visibility = View.GONE
        binding.lblSurveyType.visibility = View.GONE
        if (item.isSurveyNotice) {
            binding.lblSurveyType.visibility = View.VISIBLE

            // An expired survey gets the finished label in white on the finishing tint. Any other
            // survey gets the voting label on the proceeding tint.
            if (item.survey.isExpired()) {
                binding.lblSurveyType.setText(StringResourceIds.finished_survey)
                binding.lblSurveyType.setTextColor(activity.getCompatColor(ColorResourceIds.white))
                binding.lblSurveyType.backgroundTintList = ColorStateList.valueOf(activity.getColor(ColorResourceIds.tag_survey_finishing))
            } else {
                binding.lblSurveyType.setText(StringResourceIds.voting)
                binding.lblSurveyType.setTextColor(activity.getCompatColor(ColorResourceIds.color_essential))
                binding.lblSurveyType.backgroundTintList = ColorStateList.valueOf(activity.getColor(ColorResourceIds.tag_survey_proceeding))
            }

            // Surveys always show the fixed vote image, not an attached picture.
            binding.imgThumb.visibility = View.VISIBLE
            binding.imgThumb.setImageResource(DrawableResourceIds.vic_img_list_vote)


        } else {
            // A video thumbnail takes precedence over attached images and also shows the play
            // icon.
            val videoUrl: String? = item.attached_video?.thumbnailUrl
            if (videoUrl != null) {
                binding.imgPlay.visibility = View.VISIBLE
                binding.imgThumb.visibility = View.VISIBLE
                val callback = NoticeActionCallback(item, binding)
                glide.safeGlide(callback)

            } else {
                val size: Int = item.attached_images?.size ?: 0
                if (size > 0) {
                    // Only the first attached image is used. An empty URL leaves the thumbnail
                    // hidden.
                    val urlString = item.attached_images!![0].thumbnailUrl
                    val urlLength = urlString.length
                    if (urlLength > 0) {
                        binding.imgThumb.visibility = View.VISIBLE
                        val callback = NoticeActionCallback(3, urlString, binding)
                        glide.safeGlide(callback)
                    }
                }
            }
        }

        binding.layoutThumb.tag = item
        binding.layoutThumb.setOnClickListener(listener)
        binding.layoutThumb.setOnLongClickListener(longClickListener)

        // The pin label is shown only for pinned notices.
        binding.lblPinType.visibility = if (item.isPinNotice) View.VISIBLE else View.GONE

        // type code: center (2, or 22 for academies) / class (3) / none (1), times 7 for surveys or 5 for notices
        val postingNoticeType = (if (item.isCenterNotice) {
            // The factors give a distinct product for each case. For example, a center notice in
            // an academy session is 22 × 5 = 110, and a class survey is 3 × 7 = 21.
            if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isJapanAcademy) 22
            else 2
        } else {
            if (item.class_name == null) 1
            else 3
        }) * (if (item.isSurveyNotice) 7 else 5)
        // 5 (a notice with no center flag and no class) has no case and falls to the default
        // label, as does any other unlisted product.
        binding.lblNoticeType.text = when (postingNoticeType) {
            // Code 21 implies class_name is non-null, because the factor 3 is chosen only then.
            21 -> item.class_name + " " + activity.getString(StringResourceIds.poll)
            7 -> activity.getString(StringResourceIds.survey_type_class)

            10 -> activity.getString(StringResourceIds.notice_all_class)
            14 -> activity.getString(StringResourceIds.poll_type_nursery)
            15 -> item.class_name + " " + activity.getString(StringResourceIds.notice_a_class)

            110 -> activity.getString(StringResourceIds.notice_all_class_academy)
            154 -> activity.getString(StringResourceIds.poll_type_academy)

            else -> activity.getString(StringResourceIds.notice_type_class)
        }
        // A null title, or one that StringHelper.isNull flags, is shown as the "no name" string.
        binding.lblTitle.text = item.run {
            val title: String? = title
            var returnValue: String? = title?.let {
                if (StringHelper.isNull(it)) null
                else it
            }
            if (returnValue == null) returnValue = activity.getString(StringResourceIds.no_name)
            returnValue
        }
        binding.lblDate.text = ArticleHelper.getDateStringOnArticle(item.created)
        // Empty content falls back to an empty string rather than null text.
        binding.lblContent.text = item.content?.let { if (StringHelper.isNull(it)) null else it } ?: ""
        item.comments.let {
            // Both comment views start hidden. A count of zero or less keeps them hidden.
            binding.lblCommentCount.visibility = View.GONE
            binding.imgComment.visibility = View.GONE
            if (it > 0) {
                binding.lblCommentCount.text = it.toString()
                binding.lblCommentCount.visibility = View.VISIBLE
                binding.imgComment.visibility = View.VISIBLE
            }
        }

        binding.lblAttchedFile.apply {
            visibility = View.GONE
            item.attached_files?.let {
                if (it.isNotEmpty()) {
                    // The label shows the number of attached files and stays hidden when there are
                    // none.
                    text = it.size.toString()
                    visibility = View.VISIBLE
                }
            }
        }

        item.read_by_me.let {
            // Only a read_by_me of true gets the plain background. Null or false gets the marked
            // one.
            if (it != null && it) binding.linearLayout.setBackgroundResource(DrawableResourceIds.selector_list_item)
            else binding.linearLayout.setBackgroundResource(DrawableResourceIds.selector_list_item_marked)
        }

        // The sent icon marks notices whose author id equals the signed-in member's id.
        binding.imgSent.visibility = if ((activity.memberInfoRepository as MemberInfoRepositoryImpl).myId == item.authorId) View.VISIBLE
        else View.GONE

        rootView.tag = item
        // A tap on the whole row goes to NoticeMoreActionClickListener, not to the adapter's
        // listener.
        rootView.setOnClickListener(NoticeMoreActionClickListener(activity, item, 5))

        val surveyObject = item.survey
        // The activity fills the expiry label for every item, passing the survey object as it is.
        activity.updateExpiredTime(surveyObject, binding.lblExpireTime)

        // This is the same nursery-or-teacher check as the tooltip, so the "more" button and
        // tooltip appear for the same roles.
        val amIPermitted: Boolean = ((activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (activity.roleInfoRepository as MyRoleRepositoryImpl).amITeacher())
        binding.btnMore.visibility = if (amIPermitted) View.VISIBLE else View.GONE
    }
}
