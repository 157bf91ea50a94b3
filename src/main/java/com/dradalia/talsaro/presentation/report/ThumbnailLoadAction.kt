/*
 * Groups several small callbacks behind one function type. An integer id selects each callback,
 * and each one casts source and capture to the types it needs. Ids 2 to 5 load images through
 * Glide into a draft row, a report list row or a banner, and id 1 reloads a report. The remaining
 * ids enable or disable a header's alarm button.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemBoardDraftBinding
import app.databinding.ItemReportListBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.RequestOptions

/**
 * Shared callback; [id] selects which action runs on the given argument.
 */
class ThumbnailLoadAction(
    private val id: Int,
    private val source: Any,
    private val capture: Any,
) : (Any?) -> Unit {
    /**
     * The argument is not always a RequestManager. Id 1 expects a String (the confirm button's text),
     * 2 to 5 a RequestManager, and any other id a Boolean. A mismatched type throws
     * ClassCastException.
     */
    override fun invoke(glide: Any?) {
        // There is no check for an unknown id. Every id other than 1 to 5 falls into the else
        // branch and is treated as the alarm toggle.
        when (id) {
            // For id 1, source is the ReportWriteActivity and capture is the ReportModel handed to
            // loadLatestReport.
            1 -> {
                val reportModel = capture as ReportModel
                glide as String
                (source as ReportWriteActivity).loadLatestReport(reportModel)
            }
            // A null child_picture passes a null URL to the load.
            2 -> {
                val glide = glide as RequestManager
                val archiveModel = source as ArchiveModel
                val binding = capture as ItemBoardDraftBinding
                val imageInfo = archiveModel.child_picture
                glide.load(imageInfo?.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(binding.ivProfile)
            }
            // Loads the path or URL chosen by ReportDraftViewHolder, showing ic_empty while
            // loading and on error.
            3 -> {
                val glide = glide as RequestManager
                val thumbPath = source as String
                val binding = capture as ItemBoardDraftBinding
                glide.load(thumbPath)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.ic_empty)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(DrawableResourceIds.ic_empty),
                    )
                    .into(binding.ivThumbnail)
            }
            // Fills the banner icon of the ReportListViewHolder in capture with the child's
            // picture. A missing picture or URL becomes an empty string.
            4 -> {
                val glide = glide as RequestManager
                val model = source as ChildModel
                val holder = capture as ReportListViewHolder
                val imageInfo = model.picture
                val url = imageInfo?.thumbnailUrl ?: ""
                glide.load(url)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(holder.binding.ivBannerIcon)
            }
            5 -> {
                val glide = glide as RequestManager
                // The element is read when this runs, not at construction. A null element fails
                // the non-null cast.
                val str = (source as Ref.ObjectRef<*>).element as String
                val binding = capture as ItemReportListBinding
                glide.load(str)
                    .apply(ImageRequestOptions.DIOListThumbPhoto)
                    .into(binding.ivThumbnail)
            }
            else -> {
                val disable = glide as Boolean
                val holder = source as ReportHeaderViewHolder
                // true disables the alarm button and greys its text with gray_3 resolved through
                // the ReportReadFragment in capture. false only re-enables it and leaves the text
                // colour unchanged.
                if (disable) {
                    holder.binding.tvAlarm.setEnabled(false)
                    holder.binding.tvAlarm.setTextColor(
                        with(ViewUtils) {
                            (capture as ReportReadFragment).getCompatColor(ColorResourceIds.gray_3)
                        },
                    )
                } else {
                    holder.binding.tvAlarm.setEnabled(true)
                }
            }
        }
    }
}
