package com.dradalia.talsaro.presentation.report

import app.databinding.ShimmerItemBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class ReportListViewHolder(
    private val activity: ReportListActivity,
    val binding: ShimmerItemBinding,
    private val glide: GlideHelper
) : CoroutineViewHolder(binding.root) {

    init {
        // Every shimmer row shares one click action, index 1 of the activity listener.
        itemView.setOnClickListener(ReportListClickHandler(activity, 1))
    }

    fun onBindViewHolder() {
        val selectedChild = (activity.roleUseCase as RoleUseCaseImpl).selectedChild
        glide.safeGlide(ReportGlideCallback(4, selectedChild, this))
        // bannerIconIndex must lie within suggestTextIds, or this throws.
        binding.tvSuggestMessage.setText(activity.suggestTextIds[activity.bannerIconIndex])
    }
}
