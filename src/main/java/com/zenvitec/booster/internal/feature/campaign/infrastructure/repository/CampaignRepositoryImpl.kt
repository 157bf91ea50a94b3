/*
 * Campaign data access that loads campaigns from the remote data source and keeps page state in
 * the local data source. A fetch by campaign id hands the loaded campaign to the local store
 * before subscribers receive it. A fetch by campaign type goes straight to the remote side with no
 * local write. Page-state reads and writes touch only the local store.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single

internal class CampaignRepositoryImpl(private val remoteDataSource: RemoteCampaignDataSource,
                                      private val localDataSource: LocalCampaignDataSource
) : CampaignRepository {
    override fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
        // doOnSuccess runs the local write before the campaign is emitted downstream. An error
        // from the remote call skips the write and reaches the subscriber unchanged.
        return remoteDataSource.fetchCampaign(userId, campaignId).doOnSuccess {
            localDataSource.updateCampaignPageState(it)
        }
    }

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> {
        // An error is forwarded; nothing stored yet yields a fresh state the user has not entered.
        return localDataSource.fetchCampaignPageState(campaignId)
            .toSingle(CampaignPageState(campaignId, isUserEntered = false))
    }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }

    override fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignType)
    }
}
