/*
 * Binds one archived notice row onto a NoticeDraftItemBinding. The base ArchiveViewHolder reaches
 * this row's background, check image and shimmer views through the three overrides.
 * onBindViewHolder lets doShimmerAction end binding early, then sets the failed or checked look,
 * builds the tag text, chooses and loads one thumbnail, and fills the contents and date. Image
 * loads go through glide.safeGlide with loader objects that receive the item binding. The date is
 * the modified time when the fragment type is "draft" and the scheduled time otherwise.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ArchiveViewHolder
import util.DisplayUtils
import androidx.core.content.ContextCompat
import app.databinding.NoticeDraftItemBinding

class NoticeArchiveViewHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: NoticeDraftItemBinding,
    val glide: GlideHelper
) : ArchiveViewHolder(listActivity, adapter, fragment, binding) {
    override fun getLayoutBackgroundRes(): ConstraintLayout {
        return getBinding().layoutBoard.layoutBackground
    }

    override fun getCheckImageView(): ImageView {
        return getBinding().layoutBoard.ivCheck
    }

    override fun getShimmerLayout(): ShimmerFrameLayout {
        // The shimmer view is looked up by id on the root and cast, so a view of another type
        // under that id throws here.
        return getBinding().root.findViewById<View>(R.id.layoutShimmer) as ShimmerFrameLayout
    }

    fun getBinding(): NoticeDraftItemBinding {
        // The constructor hands a NoticeDraftItemBinding to the base, and this cast relies on
        // mBinding being that object.
        return mBinding as NoticeDraftItemBinding
    }

    fun onBindViewHolder(item: ArchiveModel, userNickName: String, isSeniorTeacher: Boolean) {
        // A true result from doShimmerAction ends binding here, before any row content is set.
        if (doShimmerAction(item)) return

        // When the archive object is null or not a NoticeModel, the whole block is skipped and the
        // row's views are not touched.
        val model = item.getArchiveObject(userNickName) as? NoticeModel
        model?.let {
            // Failed status wins over the checked state; isChecked() must not return null, because
            // of the !! below.
            if (!item.isNormalStatus) {
                showFailed()
            } else if (item.isChecked()!!) {
                showChecked()
            } else {
                imgChk.setImageResource(R.drawable.vic_check_pt_line_off)

                layoutBackground.setBackgroundResource(R.drawable.selector_list_item)
            }

            val binding = getBinding().layoutBoard

            binding.layoutTitleTag.visibility = View.VISIBLE
            binding.tvTitleChildName.visibility = View.VISIBLE
            binding.tvTagBoardType.visibility = View.VISIBLE
            // Comment rows hide the check image even in edit mode. They show the board title,
            // which falls back to the no_name string when the title is null or empty.
            if (item.isComment()) {
                imgChk.visibility = View.GONE
                binding.tvTagComment.visibility = View.VISIBLE
                binding.tvTitleChildName.text =
                    item.commentExInfo?.boardTitle?.takeIf { it.isNotEmpty() } ?: mListActivity.getString(R.string.no_name)
            } else {
                imgChk.visibility = if (mListActivity.isEditMode) View.VISIBLE else View.GONE
                binding.tvTagComment.visibility = View.GONE
                binding.tvTitleChildName.text = model.title
            }


            // Center notices get a poll or all-class label, picked by isSeniorTeacher. Other
            // notices with a non-blank class_name get that name plus a poll or notice label, and
            // otherwise fall back to the center labels. For example, class_name "Rose" with a
            // survey gives "Rose " followed by the poll string.
            binding.tvTagBoardType.text = if (model.isCenterNotice()) {
                val isPollNotice = item.noticeObject?.survey != null

                if (isPollNotice && isSeniorTeacher) {
                    ViewUtils.getString(R.string.poll_type_academy)
                } else if (isPollNotice) {
                    ViewUtils.getString(R.string.poll_type_nursery)
                } else {
                    if (isSeniorTeacher) {
                        ViewUtils.getString(R.string.notice_all_class_academy)
                    } else {
                        ViewUtils.getString(R.string.notice_all_class)
                    }
                }
            } else {
                // Unlike the center branch, this branch also counts the comment info's isSurvey
                // flag as a poll.
                val isPollNotice = item.commentExInfo?.isSurvey == true || item.noticeObject?.survey != null

                if (!item.class_name.isNullOrBlank()) {
                    if (isPollNotice) {
                        "${item.class_name} ${ViewUtils.getString(R.string.poll)}"
                    } else {
                        "${item.class_name} ${ViewUtils.getString(R.string.notice_a_class)}"
                    }
                } else {
                    if (isPollNotice && isSeniorTeacher) {
                        ViewUtils.getString(R.string.poll_type_academy)
                    } else if (isPollNotice) {
                        ViewUtils.getString(R.string.poll_type_nursery)
                    } else {
                        if (isSeniorTeacher) {
                            ViewUtils.getString(R.string.notice_all_class_academy)
                        } else {
                            ViewUtils.getString(R.string.notice_all_class)
                        }
                    }
                }
            }




            // Failed rows show the send-fail label in the place of the date.
            binding.tvSendFail.visibility = if (item.isNormalStatus) View.GONE else View.VISIBLE
            binding.tvDate.visibility = if (item.isNormalStatus) View.VISIBLE else View.GONE

            val thumbnailBinding = getBinding().layoutBoard

            // These binding views are nullable, which ViewBinding does when a view is missing from
            // some layout variant. Without both of them, the thumbnail and contents section is
            // skipped.
            if (thumbnailBinding.ivThumbnail != null && thumbnailBinding.ivPlay != null) {
                // Both views are hidden first, so only the branch chosen below shows them again.
                thumbnailBinding.ivThumbnail.visibility = View.GONE
                thumbnailBinding.ivPlay.visibility = View.GONE
                val targetModel = item.getArchiveObject(userNickName)
                if (targetModel != null) {
                    // The round frame shows only when noticeObject exists and is not a survey. A
                    // null noticeObject hides it.
                    thumbnailBinding.vThumbnailRound.visibility = if (item.noticeObject?.isSurveyNotice() == false) View.VISIBLE else View.GONE

                    // Only the first match is shown: the survey icon, then a video thumbnail, then
                    // the first image, then an emoticon thumbnail.
                    when {
                        item.noticeObject?.isSurveyNotice() == true -> {
                            thumbnailBinding.ivThumbnail.visibility = View.VISIBLE
                            thumbnailBinding.ivThumbnail.setImageResource(R.drawable.vic_img_list_vote)
                        }

                        targetModel.attached_video?.getThumbnailUrl() != null -> {
                            thumbnailBinding.ivPlay.visibility = View.VISIBLE
                            thumbnailBinding.ivThumbnail.visibility = View.VISIBLE

                            glide.safeGlide(NoticeThumbnailLoader(targetModel, thumbnailBinding, 0))
                        }

                        (targetModel.attached_images?.size ?: 0) > 0 -> {
                            var imgUrl: String? = null
                            // Only the first image is used. Without an access_key the local file
                            // path is loaded; with one, its thumbnail URL is loaded.
                            targetModel.attached_images!![0].let { it ->
                                if (it.access_key == null) {
                                    imgUrl = it.file.absolutePath
                                } else {
                                    imgUrl = it.getThumbnailUrl()
                                }
                                // This !! throws if getThumbnailUrl returned null. An empty URL
                                // leaves the thumbnail hidden.
                                val finalImgUrl = imgUrl!!
                                if (finalImgUrl.isNotEmpty()) {
                                    thumbnailBinding.ivThumbnail.visibility = View.VISIBLE

                                    glide.safeGlide(
                                        NoticeActionCallback(1, finalImgUrl, thumbnailBinding)
                                    )
                                }
                            }
                        }

                        else -> {
                            // Here let is called without ?., so it can be null, and the check
                            // covers that. A null or empty thumbnail leaves the image hidden.
                            targetModel.emoticonContent?.thumbnail.let {
                                if (it != null && it.isNotEmpty()) {
                                    thumbnailBinding.ivThumbnail.visibility = View.VISIBLE
                                    glide.safeGlide(
                                        NoticeThumbnailLoader(targetModel, thumbnailBinding, 1)
                                    )
                                }
                            }
                        }
                    }

                    // The card follows ivThumbnail, so it disappears when no branch above showed
                    // an image.
                    thumbnailBinding.cvThumb.visibility = if(thumbnailBinding.ivThumbnail.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    thumbnailBinding.tvContents.text = targetModel.content
                    thumbnailBinding.tvContents.visibility = View.VISIBLE
                }
            }

            val fillDrawableRes: Int
            val date: java.util.Date?
            getBinding().layoutBoard.tvDate.let {
                date = if (mFragment.fragmentType == "draft") {
                    item.getModified()
                } else {
                    item.scheduled
                }
                it.text = getGMTDate(date)
                fillDrawableRes = if (mFragment.fragmentType == "draft") {
                    R.drawable.vic_draft_list_save
                } else {
                    R.drawable.vic_schedule_color_highlight
                }
                // setCompoundDrawables draws nothing without bounds, hence setBounds with an 18dp
                // square. The icon goes in the left slot.
                it.setCompoundDrawables(
                    ContextCompat.getDrawable(it.context, fillDrawableRes)?.apply {
                        val sizeInPx = DisplayUtils.convertDpToPx(it.context, 18.0)
                        setBounds(0, 0, sizeInPx, sizeInPx)
                    },
                    null, null,null
                )
            }
        }
    }

}
