package com.dradalia.talsaro.presentation.openboard

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ArchiveViewHolder
import com.dradalia.talsaro.presentation.album.AlbumImageLoader
import com.dradalia.talsaro.presentation.album.AlbumThumbnailLoader
import util.DisplayUtils
import app.databinding.OpenBoardDraftItemBinding

internal class OpenBoardArchiveViewHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: OpenBoardDraftItemBinding,
    private val glide: GlideHelper
) : ArchiveViewHolder(listActivity, adapter, fragment, binding) {

    /**
     * Gives the base binding its concrete type. The constructor only accepts an
     * `OpenBoardDraftItemBinding`, so the cast matches what was passed in.
     */
    val binding: OpenBoardDraftItemBinding get() = mBinding as OpenBoardDraftItemBinding

    override fun getShimmerLayout(): ShimmerFrameLayout {
        return binding.root.findViewById(R.id.layoutShimmer)
    }

    override fun getLayoutBackgroundRes(): ConstraintLayout {
        return binding.layoutBoard.layoutBackground
    }

    override fun getCheckImageView(): ImageView {
        return binding.layoutBoard.ivCheck
    }

    fun onBindViewHolder(item: ArchiveModel, userNickName: String) {
        // While `doShimmerAction` reports true, the row stays a placeholder and none of the fields
        // below are touched.
        val doShimmer = doShimmerAction(item)
        if (doShimmer) return

        val model = item.getArchiveObject(userNickName)
        // Entries whose archive object is not an `OpenBoardModel` get no binding at all, so the
        // row keeps whatever a recycled view last showed.
        if (model is OpenBoardModel) {
            // A failed status takes precedence over the check state. `isChecked()` must not return
            // null here, or the `!!` throws.
            if (!item.isNormalStatus) {
                showFailed()
            } else {
                val isChecked = item.isChecked()
                if (isChecked!!) {
                    showChecked()
                } else {
                    imgChk.setImageResource(R.drawable.vic_check_pt_line_off)
                    layoutBackground.setBackgroundResource(R.drawable.selector_list_item)
                }
            }
            with(binding.layoutBoard) {
                layoutTitleTag.visibility = View.VISIBLE
                tvTitleChildName.visibility = View.VISIBLE
                tvTagBoardType.visibility = View.VISIBLE
                // Comment entries never show the checkbox and take their title from the parent
                // board title. A null or empty title falls back to the no_name string. Posts show
                // the checkbox only in edit mode.
                if (item.isComment()) {
                    imgChk.visibility = View.GONE
                    tvTagComment.visibility = View.VISIBLE
                    tvTitleChildName.text = item.commentExInfo?.boardTitle.run {
                        if (isNullOrEmpty()) {
                            mListActivity.getString(R.string.no_name)
                        } else {
                            this
                        }
                    }
                } else {
                    imgChk.visibility = if (mListActivity.isEditMode) View.VISIBLE else View.GONE
                    tvTagComment.visibility = View.GONE
                    tvTitleChildName.text = model.title
                }

                // Center posts and entries with a null or empty `class_name` get the all-receivers
                // tag. Otherwise the class name is prefixed. For example, "Sun" becomes "Sun "
                // followed by the class-type string.
                tvTagBoardType.text = if (model.isCenterPost) {
                    getString(R.string.open_board_receiver_all_type)
                } else {
                    item.class_name.run {
                        if (isNullOrEmpty()) {
                            getString(R.string.open_board_receiver_all_type)
                        } else {
                            "$this ${getString(R.string.open_board_receiver_class_type)}"
                        }
                    }
                }

                // Failed rows show the failure label in place of the date, and normal rows the
                // reverse.
                tvSendFail.visibility = if (!item.isNormalStatus) View.VISIBLE else View.GONE
                tvDate.visibility = if (item.isNormalStatus) View.VISIBLE else View.GONE
            }
            with(binding.layoutBoard) {
                // Both views are reset first so that a recycled row without media does not keep
                // the previous row's thumbnail or play icon.
                ivThumbnail.visibility = View.GONE
                ivPlay.visibility = View.GONE
                val boardItem: BoardModel? = item.getArchiveObject(userNickName)
                // Thumbnail source: video first, then the first attached image, then the emoticon.
                boardItem?.run {
                    attached_video?.thumbnailUrl?.let {
                        ivPlay.visibility = View.VISIBLE
                        ivThumbnail.visibility = View.VISIBLE
                        glide.safeGlide(AlbumThumbnailLoader(boardItem, this@with, 2))
                    } ?: run {

                        if ((attached_images?.size ?: 0) > 0) {
                            attached_images?.let {
                                val imageInfo = it[0]
                                // An image without an `access_key` loads from its local file path.
                                // Otherwise its `thumbnailUrl` is used, and the `!!` below throws
                                // if that URL is null.
                                val path =
                                    if (imageInfo.access_key == null) imageInfo.file.absolutePath else imageInfo.thumbnailUrl

                                // An empty path leaves the thumbnail hidden.
                                if (path!!.isNotEmpty()) {
                                    ivThumbnail.visibility = View.VISIBLE
                                    glide.safeGlide(AlbumImageLoader(path, this@with, 1))
                                }
                            }
                        } else {
                            // Only a non-empty emoticon thumbnail counts. A null `emoticonContent`
                            // or a null thumbnail gives false.
                            val isEmoticon = emoticonContent?.thumbnail?.length?.run {
                                this > 0
                            } ?: false

                            if (isEmoticon) {
                                ivThumbnail.visibility = View.VISIBLE
                                glide.safeGlide(AlbumThumbnailLoader(boardItem, this@with, 3))
                            }
                        }
                    }
                    // The card frame mirrors the thumbnail, so it hides whenever none of the three
                    // sources produced an image.
                    cvThumb.visibility = if (ivThumbnail.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    tvContents.text = content
                    tvContents.visibility = View.VISIBLE
                }
            }
            binding.layoutBoard.tvDate.apply {
                val fragmentType = mFragment.fragmentType
                // In draft mode the row shows the modified time with the save icon. Any other mode
                // shows the scheduled time with the schedule icon.
                text = getGMTDate(if (fragmentType == "draft") item.modified else item.scheduled)
                val resId =
                    if (fragmentType == "draft") R.drawable.vic_draft_list_save else R.drawable.vic_schedule_color_highlight
                val drawable = ContextCompat.getDrawable(context, resId)
                drawable?.run {
                    // `setCompoundDrawables` draws using the drawable's own bounds, so they are
                    // set to an 18dp square converted to pixels. Without bounds the icon would not
                    // appear.
                    val widthHeight = DisplayUtils.convertDpToPx(context, 18.0)
                    setBounds(0, 0, widthHeight, widthHeight)
                }

                setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

}
