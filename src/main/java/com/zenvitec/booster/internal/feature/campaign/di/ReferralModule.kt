/*
 * Binds ReferralService to ReferralServiceImpl, so the service can be injected wherever this
 * module is installed, as in ReferralComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ReferralModule {

    @Binds
    abstract fun bindsReferralService(referralServiceImpl: ReferralServiceImpl): ReferralService
}
