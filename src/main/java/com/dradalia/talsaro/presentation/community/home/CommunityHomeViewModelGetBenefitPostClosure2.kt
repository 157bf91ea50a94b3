/*
 * Maps a benefit lookup result to the BenefitUiModel held in the view model's view state, pairing
 * a has-message flag with a shortened mission action message.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.DataResult
import community.model.CommunityBenefitModel
import util.StringHelper

internal class CommunityHomeViewModelGetBenefitPostClosure2(private val viewModel: CommunityHomeViewModel) :
    suspend (DataResult) -> Unit {

    override suspend operator fun invoke(result: DataResult) {
        // A null value or a null message yields false and an empty string.
        viewModel.viewState.benefitUiModel.value = BenefitUiModel(
            (result.value as CommunityBenefitModel?)?.missionActionMessage?.let { StringHelper.isNotNull(it) } ?: false,
            // only the first 18 characters of the mission message are shown
            (result.value as CommunityBenefitModel?)?.missionActionMessage?.take(18) ?: ""
        )
    }
}
