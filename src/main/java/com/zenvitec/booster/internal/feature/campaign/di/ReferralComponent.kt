/*
 * Dagger subcomponent in ReferralScope that installs ReferralModule and injects a
 * ReferralActivity. Callers get it through its Builder and must call build() before inject.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import dagger.Subcomponent

@ReferralScope
@Subcomponent(
    modules = [
        ReferralModule::class
    ]
)
internal interface ReferralComponent {
    fun inject(referralActivity: ReferralActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReferralComponent
    }
}
