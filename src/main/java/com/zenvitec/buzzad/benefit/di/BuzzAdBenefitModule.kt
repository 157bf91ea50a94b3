package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.dagger.base.qualifier.AppId
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The main component's bindings: the base component built from the app's settings, the core and
 * the user's auth state taken from it, and the HTTP clients of the main graph.
 */
@Module
internal object BuzzAdBenefitModule {
    /**
     * The base graph gets the default base settings and the benefit hub's feed navigator.
     */
    @BuzzAdBenefitScope
    @Provides
    fun provideBaseComponent(
        context: Context,
        @AppId appId: String,
        config: BuzzBenefitConfig,
        retrofit: Retrofit,
    ): BuzzAdBenefitBaseComponent =
        DaggerBuzzAdBenefitBaseComponent.factory()
            .create(context, appId, BuzzAdBenefitBaseConfig(), retrofit, provideFeedNavigator())

    /**
     * The core that BuzzAdBenefitBase holds; BuzzAdBenefitBase must be initialized.
     */
    @Provides
    fun provideCore(): BuzzAdBenefitCore = BuzzAdBenefitBase.getInstance().core

    @Provides
    fun providesAuthManager(core: BuzzAdBenefitCore): AuthManager = core.authManager

    @Provides
    fun providesIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase =
        core.authManager.isRestrictedByFamiliesPolicyUseCase()

    @Provides
    fun providesBaseRewardUseCase(component: BuzzAdBenefitBaseComponent): BaseRewardUseCase =
        component.baseRewardUseCase()

    /**
     * The same preferences file as the base module's store for this app.
     */
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore =
        PreferenceStore(context, BuzzAdBenefitBaseModule.generateDataStoreKey(appId))

    @Provides
    fun provideFeedNavigator(): BuzzAdNavigator = BuzzBenefitHubInternal.createFeedNavigator()

    @Provides
    fun providesBuzzAdTheme(): BuzzThemeInternal = BuzzThemeInternal.getGlobalTheme()

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi =
        retrofit.create(BaseRewardServiceApi::class.java)

    @Provides
    fun providePriorityContentHttpClient(retrofit: Retrofit): PriorityContentApi =
        retrofit.create(PriorityContentApi::class.java)

    /**
     * The opt-in pop comes from the pop module; without it (as in this build) there is no command,
     * which the feed reads as "pop not integrated".
     */
    @Provides
    fun provideOptInAndShowPopCommand(config: BuzzBenefitConfig, store: DataStore, context: Context): OptInAndShowCommand? =
        null
}
