/*
 * Binds the suggestion-banner row of the report list. A click on the row goes to
 * ReportListClickHandler with index 1. Each bind loads the selected child's picture and sets the
 * message chosen by the activity's bannerIconIndex.
 */
package com.dradalia.talsaro.presentation.report

import app.databinding.ShimmerItemBinding
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class ReportListViewHolder(
    private val activity: ReportListActivity,
    val binding: ShimmerItemBinding,
    private val glide: GlideHelper
) : CoroutineViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(ReportListClickHandler(activity, 1))
    }

    fun onBindViewHolder() {
        val selectedChild = (activity.roleUseCase as RoleUseCaseImpl).selectedChild
        // The banner shows the selected child's photo.
        glide.safeGlide {
            it.load(selectedChild.pictureUrl).apply(ImageRequestOptions.DIOThumbChild).into(binding.ivBannerIcon)
        }
        // bannerIconIndex must be a valid index into bannerSuggestTextIds, or this throws.
        binding.tvSuggestMessage.setText(activity.bannerSuggestTextIds[activity.bannerIconIndex])
    }
}
