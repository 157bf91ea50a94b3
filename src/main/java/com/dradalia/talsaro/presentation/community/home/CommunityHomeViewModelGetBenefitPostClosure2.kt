package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.DataResult
import community.model.CommunityBenefitModel
import util.StringHelper

internal class CommunityHomeViewModelGetBenefitPostClosure2(private val viewModel: CommunityHomeViewModel) :
    suspend (DataResult<CommunityBenefitModel>) -> Unit {

    override suspend operator fun invoke(result: DataResult<CommunityBenefitModel>) {
        // The flag is false when the message is absent, and the text falls back to an empty
        // string, so the view never receives null.
        viewModel.viewState.benefitUiModel.value = BenefitUiModel(
            result.value?.missionActionMessage?.let { StringHelper.isNotNull(it) } ?: false,
            // only the first 18 characters of the mission message are shown
            result.value?.missionActionMessage?.take(18) ?: ""
        )
    }
}
