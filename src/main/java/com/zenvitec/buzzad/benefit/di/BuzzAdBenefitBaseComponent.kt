/*
 * Dagger component for the SDK's base scope, built from the base module and its nested binding
 * module. Its factory takes five caller-supplied values as bindings, so module methods can ask for
 * them as parameters without providing them. Callers get shared objects through the provision
 * methods, or have the fields of objects they already hold filled by the inject methods.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import com.zenvitec.dagger.base.qualifier.AppId

import dagger.BindsInstance
import retrofit2.Retrofit

/**
 * Bindings marked with this scope are created once per component instance and shared by every
 * consumer of that instance.
 */
@BuzzAdBenefitScope
@dagger.Component(modules = [BuzzAdBenefitBaseModule::class, BuzzAdBenefitBaseModule.NetworkModule::class])
internal interface BuzzAdBenefitBaseComponent {
    fun privacyPolicyManager(): PrivacyPolicyManager
    fun feedLink(): BuzzAdNavigator

    fun baseRewardUseCase(): BaseRewardUseCase
    fun fetchBaseRewardUseCase(): BaseRewardUseCase
    fun unitManager(): UnitManager
    fun baseRewardManager(): BaseRewardManager
    fun getBIFamiliesPolicyNetworkBlocker(): BIFamiliesPolicyNetworkBlocker

    /**
     * Members injection fills the fields of an object that already exists, so each of these
     * objects must be passed here before its injected fields are read.
     */
    fun inject(adsLoader: AdsLoader)
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)
    fun inject(campaignEventDispatcher: CampaignEventDispatcher)

    @dagger.Component.Factory
    interface Factory {
        // The app id is bound under the AppId qualifier, so it is separate from any other String
        // binding.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance config: BuzzAdBenefitBaseConfig,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance defaultBuzzAdNavigator: BuzzAdNavigator
        ): BuzzAdBenefitBaseComponent
    }
}
