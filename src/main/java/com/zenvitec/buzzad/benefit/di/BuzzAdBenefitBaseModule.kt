/*
 * Supplies the base component's bindings: provider methods build storage, HTTP service proxies,
 * auth, headers and helper singletons from the bound Context, app id and Retrofit, and a nested
 * abstract module maps domain interfaces to their implementations. Methods marked with the
 * component scope hand one shared instance to every consumer, and unscoped ones build a new object
 * for each injection. The Retrofit passed to the component factory is the source of every service
 * interface made here, and the auth client also starts from it.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.permission.BuzzPermission
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * A Kotlin object lets Dagger call the provider methods statically, with no module instance to
 * pass in.
 */
@Module
internal object BuzzAdBenefitBaseModule {

    /**
     * Both the DataStore and the SharedPreferences bindings use this key, so they read and write
     * the same preferences file. For app id "123" the key is "buzzad.benefit.123".
     */
    fun generateDataStoreKey(@AppId appId: String): String {
        return "buzzad.benefit.$appId"
    }

    /**
     * This binding is unscoped, so every injection gets its own PreferenceStore over that shared
     * file.
     */
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        return PreferenceStore(context, generateDataStoreKey(appId))
    }

    /**
     * Scoped, so all consumers in one component share one Gson instance.
     */
    @BuzzAdBenefitScope
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Hands out the use case held by the core's auth manager instead of building a new one, so the
     * BuzzAdBenefitCore binding must be resolvable in this graph.
     */
    @Provides
    fun provideIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase {
        return core.authManager.isRestrictedByFamiliesPolicyUseCase()
    }

    /**
     * Retrofit.create returns a generated proxy whose calls go to the shared Retrofit's base URL.
     * The binding is unscoped, so each injection creates a new proxy.
     */
    @Provides
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    @Provides
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi {
        return retrofit.create(BaseRewardServiceApi::class.java)
    }

    /**
     * newBuilder copies the injected Retrofit's configuration and changes only the base URL, so
     * auth calls reach the auth server while the shared instance keeps its own base URL.
     */
    @Provides
    fun provideAuthUseCase(retrofit: Retrofit, context: Context, @AppId appId: String): AuthUseCase {
        val updatedRetrofit = retrofit.newBuilder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.AUTH, "/").url)
            .build()
        // A new AuthModule is built on every provision, so auth use cases are not shared through
        // this binding.
        val authModule = AuthModule(context, updatedRetrofit, appId)
        return authModule.providesAuthUseCase()
    }

    /**
     * Scoped, so the factory runs once per component and all consumers share that wrapper.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }

    /**
     * The SDK name, version string and numeric code are fixed literals, so every header builder
     * carries the same values whatever the config holds. Only the app id varies.
     */
    @Provides
    fun provideHeaderBuilder(
        @AppId appId: String
    ): HeaderBuilder {
        return HeaderBuilder(
            appId,
            "BuzzAdBenefit",
            "6.0.1",
            60008
        )
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    @Provides
    fun provideSharedPreferences(context: Context, @AppId appId: String): SharedPreferences {
        return context.getSharedPreferences(generateDataStoreKey(appId), Context.MODE_PRIVATE)
    }

    /**
     * LoadAdIdUseCase is a Kotlin object, so every consumer receives the same instance.
     */
    @Provides
    fun provideLoadAdIdUseCase(): LoadAdIdUseCase {
        return LoadAdIdUseCase
    }

    /**
     * Scoped, so a single agent serves the whole component.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * Unscoped, so each injection receives a fresh BuzzPermission.
     */
    @Provides
    fun provideBuzzPermission(): BuzzPermission {
        return BuzzPermission()
    }

    @Module
    internal abstract class NetworkModule {
        @Binds
        abstract fun bindAdRepository(adRepositoryImpl: AdRepositoryImpl): AdRepository

        @BuzzAdBenefitScope
        @Binds
        abstract fun bindAdDataSource(adDataSourceImpl: AdRemoteDataSourceRetrofit): AdDataSource

        @Binds
        abstract fun bindRewardRepository(rewardRepositoryImpl: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindRewardDataSource(rewardDataSourceImpl: RewardDataSourceRetrofit): RewardDataSource

        @Binds
        abstract fun bindCreativeSupplementService(creativeSupplementServiceImpl: CreativeSupplementServiceImpl): CreativeSupplementService

        @Binds
        abstract fun bindBaseRewardRepository(baseRewardRepositoryImpl: BaseRewardRepositoryImpl): BaseRewardRepository

        @Binds
        abstract fun bindBaseRewardDataSource(baseRewardDataSourceImpl: BaseRewardDataSourceRetrofit): BaseRewardDataSource

        @Binds
        abstract fun bindVideoRepository(videoRepositoryImpl: VideoRepositoryImpl): VideoRepository

        @Binds
        abstract fun bindVideoDataSource(videoDataSourceImpl: VideoDataSourceRetrofit): VideoDataSource

        @Binds
        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepositoryImpl: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository

        @Binds
        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSourceImpl: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        @Binds
        abstract fun bindVideoPostbackRepository(videoPostbackPlayTimeRepositoryImpl: VideoPostbackRepositoryImpl): VideoPostbackRepository

        @Binds
        abstract fun bindVideoPostbackDataSource(videoPostbackPlayTimeDataSourceImpl: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        /**
         * Every consumer of the remote-config interface in this graph gets the implementation
         * bound here.
         */
        @Binds
        abstract fun bindBuzzAdBenefitRemoteConfig(buzzAdBenefitRemoteConfigImpl: BuzzAdBenefitRemoteConfigImpl): BuzzAdBenefitRemoteConfig

        @Binds
        abstract fun bindEventUrlRepository(eventUrlRepositoryImpl: EventUrlRepositoryImpl): EventUrlRepository

        @Binds
        abstract fun bindEventUrlDataSource(eventUrlDataSourceImpl: EventUrlDataSourceRetrofit): EventUrlDataSource

        @Binds
        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepositoryImpl: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository
    }
}
