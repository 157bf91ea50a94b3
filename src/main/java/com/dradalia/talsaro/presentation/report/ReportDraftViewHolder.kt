/*
 * Binds one report entry of the archive list into its row. onBindViewHolder runs in a fixed order:
 * the shimmer and type checks can end it early, and then it sets selection state, profile photo,
 * comment tag, at most one thumbnail chosen by priority, title and date. Image loads go through
 * GlideHelper.safeGlide with BoardThumbnailLoader or ThumbnailLoadAction callbacks. The overrides
 * give the base ArchiveViewHolder the check image, shimmer layout and background it works with.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ArchiveViewHolder
import com.dradalia.talsaro.manager.AcademyTextUtil
import androidx.core.content.ContextCompat
import util.DisplayUtils
import util.StringHelper
import app.databinding.ReportDraftItemBinding

class ReportDraftViewHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ReportDraftItemBinding,
    private val glide: GlideHelper,
) : ArchiveViewHolder(listActivity, adapter, fragment, binding) {
    /**
     * Reads the base class's mBinding as ReportDraftItemBinding on every access.
     */
    val binding: ReportDraftItemBinding
        get() = mBinding as ReportDraftItemBinding

    override fun getCheckImageView(): ImageView =
        binding.layoutBoard.ivCheck

    override fun getShimmerLayout(): ShimmerFrameLayout =
        binding.root.findViewById(ViewIds.layoutShimmer)

    override fun getLayoutBackgroundRes(): ConstraintLayout =
        binding.layoutBoard.layoutBackground

    fun onBindViewHolder(
        item: ArchiveModel,
        userNickName: String,
        fold_notice_board_print: Boolean,
        is_e2e_mode: Boolean,
    ) {
        val holder = itemView
        // When doShimmerAction returns true, binding stops here and nothing else in the row is
        // touched.
        if (doShimmerAction(item)) {
            return
        }
        // Items whose archive object for this nickname is not a ReportModel are left unbound.
        if (item.getArchiveObject(userNickName) !is ReportModel) {
            return
        }
        // A failed status takes precedence over selection. For normal items, isChecked() must be
        // non-null, or the !! throws.
        if (!item.isNormalStatus) {
            showFailed()
        } else if (item.isChecked()!!) {
            showChecked()
        } else {
            imgChk.setImageResource(DrawableResourceIds.vic_check_pt_line_off)
            layoutBackground.setBackgroundResource(DrawableResourceIds.selector_list_item)
        }
        val layoutBoard = binding.layoutBoard
        layoutBoard.ivProfile.visibility = View.VISIBLE
        // Id 2 loads the item's child_picture thumbnail into ivProfile.
        glide.safeGlide(ThumbnailLoadAction(2, item, layoutBoard))
        layoutBoard.layoutTitleTag.visibility =
            if (item.isComment()) View.VISIBLE else View.GONE
        // Comment rows hide the check image even in edit mode. Other rows show it only while the
        // list activity is in edit mode.
        if (item.isComment()) {
            imgChk.visibility = View.GONE
            layoutBoard.tvTagComment.visibility = View.VISIBLE
        } else {
            imgChk.visibility = if (mListActivity.isEditMode) View.VISIBLE else View.GONE
            layoutBoard.tvTagComment.visibility = View.GONE
        }
        // The send-fail label and the date are mutually exclusive: a normal item shows the date
        // and a failed one shows the label.
        layoutBoard.tvSendFail.visibility =
            if (!item.isNormalStatus) View.VISIBLE else View.GONE
        layoutBoard.tvDate.visibility =
            if (item.isNormalStatus) View.VISIBLE else View.GONE
        // Other types get empty text, so a reused row does not keep an earlier memo label.
        layoutBoard.tvBoardType.text =
            if (item.type == "report_comment") " " + holder.context.getString(StringResourceIds.memo) else ""
        val board = binding.layoutBoard
        if (board.ivThumbnail != null && board.ivPlay != null) {
            // All thumbnail views are hidden first, so a reused row never shows the previous
            // item's image. The branches below re-show only what applies.
            board.cvThumb.visibility = View.GONE
            board.ivThumbnail.visibility = View.GONE
            board.ivPlay.visibility = View.GONE
            val archiveObject =
                item.getArchiveObject(userNickName)
            if (archiveObject != null) {
                // Priority is video thumbnail, then the first attached image, then the emoticon
                // thumbnail. Only one of these is loaded.
                if (archiveObject.attached_video?.thumbnailUrl != null) {
                    board.ivPlay.visibility = View.VISIBLE
                    board.ivThumbnail.visibility = View.VISIBLE
                    glide.safeGlide(
                        BoardThumbnailLoader(archiveObject, board, 0)
                    )
                } else if (archiveObject.attached_images != null && archiveObject.attached_images!!.isNotEmpty()) {
                    val imageInfo = archiveObject.attached_images!![0]
                    // local files without an access key are shown from disk
                    val thumbPath: String =
                        (if (imageInfo.access_key == null) {
                            imageInfo.file.absolutePath
                        } else {
                            imageInfo.thumbnailUrl
                        })!!
                    // An empty path leaves the thumbnail hidden.
                    if (thumbPath.isNotEmpty()) {
                        board.ivThumbnail.visibility = View.VISIBLE
                        glide.safeGlide(
                            ThumbnailLoadAction(3, thumbPath, board)
                        )
                    }
                } else {
                    val emoticonThumb = archiveObject.emoticonContent?.thumbnail
                    if (!emoticonThumb.isNullOrEmpty()) {
                        board.ivThumbnail.visibility = View.VISIBLE
                        glide.safeGlide(
                            BoardThumbnailLoader(archiveObject, board, 1)
                        )
                    }
                }
                // The card follows the thumbnail. For example, when the first image has an empty
                // path, the thumbnail stays GONE, so the card is GONE too.
                board.cvThumb.visibility =
                    if (board.ivThumbnail.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                board.tvContents.text = archiveObject.content
                board.tvContents.visibility = View.VISIBLE
            }
        }
        setTitle(item, fold_notice_board_print, is_e2e_mode)
        val tvDate = binding.layoutBoard.tvDate
        val drawableRes: Int
        // In the "draft" fragment the row shows the modified time with the save icon. Every other
        // fragment type shows the scheduled time with the schedule icon.
        if (mFragment.fragmentType == "draft") {
            tvDate.text = getGMTDate(item.modified)
            drawableRes = DrawableResourceIds.vic_draft_list_save
        } else {
            tvDate.text = getGMTDate(item.scheduled)
            drawableRes = DrawableResourceIds.vic_schedule_color_highlight
        }
        val drawable =
            ContextCompat.getDrawable(tvDate.context, drawableRes)
        // setCompoundDrawables draws with the drawable's own bounds, so an 18dp square is set
        // here. If getDrawable returns null, no icon is shown.
        drawable?.setBounds(
            0,
            0,
            DisplayUtils.convertDpToPx(tvDate.context, 18.0),
            DisplayUtils.convertDpToPx(tvDate.context, 18.0),
        )
        tvDate.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * The class name and its divider are shown together, and only when fold_notice_board_print is
     * true, class_name is non-null and is_e2e_mode is false.
     */
    fun setTitle(
        item: ArchiveModel,
        fold_notice_board_print: Boolean,
        is_e2e_mode: Boolean,
    ) {
        val layoutBoard = binding.layoutBoard
        if (fold_notice_board_print) {
            val className = item.class_name
            if (className == null || is_e2e_mode) {
                layoutBoard.tvTitleClassName.visibility = View.GONE
                layoutBoard.tvTitleDivider.visibility = View.GONE
            } else {
                layoutBoard.tvTitleClassName.text = className
                layoutBoard.tvTitleClassName.visibility = View.VISIBLE
                layoutBoard.tvTitleDivider.visibility = View.VISIBLE
            }
        } else {
            layoutBoard.tvTitleClassName.visibility = View.GONE
            layoutBoard.tvTitleDivider.visibility = View.GONE
        }
        layoutBoard.tvTitleChildName.text =
            if (StringHelper.isNotNull(item.child_name)) {
                item.childName
            } else {
                val txtChildName =
                    mListActivity.resources.getString(StringResourceIds.wrong_child_name)
                AcademyTextUtil.changeTextChildToMember(txtChildName)
            }
    }
}
