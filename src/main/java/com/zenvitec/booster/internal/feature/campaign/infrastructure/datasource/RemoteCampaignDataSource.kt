package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

/**
 * Campaigns from the server for this app key, by id or by type, mapped to the domain model.
 */
internal class RemoteCampaignDataSource(
    private val api: BuzzBoosterApi,
    private val appKey: String,
) {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> =
        api.fetchCampaign(appKey, campaignId, userId).flatMap { it.toSingleModel() }

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> =
        api.fetchCampaignWithType(appKey, campaignType.value, userId).flatMap { it.toSingleModel() }
}
