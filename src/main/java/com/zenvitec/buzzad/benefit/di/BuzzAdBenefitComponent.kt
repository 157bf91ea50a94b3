package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.qualifier.AppId
import dagger.BindsInstance
import retrofit2.Retrofit

/**
 * The benefit SDK's main object graph, built once by BuzzAdBenefitProvider from the app's
 * context, app id and config. It holds the base component and hands out what the SDK's entry,
 * pop, feed, native and interstitial parts take from it.
 */
@BuzzAdBenefitScope
@dagger.Component(modules = [BuzzAdBenefitModule::class])
internal interface BuzzAdBenefitComponent {
    val context: Context

    @get:AppId
    val appId: String
    val buzzAdBenefitConfig: BuzzBenefitConfig
    val retrofit: Retrofit
    val authManager: AuthManager
    val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
    val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase
    val baseRewardManager: BaseRewardManager
    val buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent
    val optInAndShowPopCommand: OptInAndShowCommand?
    val nativeComponentFactory: NativeComponent.Factory
    val interstitialComponentFactory: InterstitialComponent.Factory

    fun inject(buzzBenefitInternal: BuzzBenefitInternal)

    @dagger.Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance config: BuzzBenefitConfig,
        ): BuzzAdBenefitComponent
    }

    /**
     * Builds the main component once for the app (BuzzBenefitInternal.init).
     */
    interface BuzzAdProvider {
        fun createBuzzAdBenefitComponent(context: Context, config: BuzzBenefitConfig): BuzzAdBenefitComponent
    }
}
