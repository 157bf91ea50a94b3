/*
 * Dagger module that maps the campaign repository and action service interfaces to their
 * implementation classes. Any injection site that asks for the interface receives the
 * implementation Dagger builds for it.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CampaignModule {

    @Binds
    abstract fun bindsCampaignRepository(campaignRepository: CampaignRepositoryImpl): CampaignRepository

    @Binds
    abstract fun bindsActionCampaignService(campaignActionServiceImpl: CampaignActionServiceImpl): CampaignActionService
}
