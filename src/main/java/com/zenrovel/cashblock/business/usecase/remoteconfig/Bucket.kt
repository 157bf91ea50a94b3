/*
 * Answers remote-configuration questions for one block session type, fixed when the Bucket is
 * built. The stored configuration is fetched once through BucketConfigFactory.retrieve and cached.
 * Synchronization and its status are handed to BucketSynchronizer. The setting getters pick a
 * stored section only for matching session types. Roulette holds nested offerwall, feed and reward
 * sections. Every other type gets a freshly built default object.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.BlockUnitType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppPropertySetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.FeedContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting

class Bucket internal constructor(val blockContext: Context, val blockSessionType: BlockSessionType) {
    /**
     * Lazy, so retrieve runs at most once per Bucket, on the first read of any app or section
     * property. Later reads reuse the same config object.
     */
    private val bucketConfig: BucketConfigFactory.BaseBucketConfig by lazy {
        BucketConfigFactory.retrieve(blockContext, blockSessionType)
    }
    /**
     * Checks the synchronizer's state for this bucket's context and session type. Nothing cached
     * in the Bucket is consulted.
     */
    fun isSynchronized(): Boolean {
        return BucketSynchronizer.isSynced(blockContext, blockSessionType)
    }

    /**
     * bucket synchronization
     */
    fun synchronization(blockConfig: IBlockConfig, synchronized: (result: Boolean) -> Unit) {
        // Only the context and the given blockConfig reach the synchronizer, not this bucket's
        // session type. The callback gets the Boolean outcome from BucketSynchronizer.
        BucketSynchronizer.synchronization(blockContext, blockConfig, synchronized)
    }

    /**
     * The app-info getters read through bucketConfig on every access, so the first of them
     * triggers the lazy retrieve.
     */
    val appCompanyName: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appCompanyName

    val appName: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appName

    val appStoreUrl: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appStoreUrl

    val appProperty: AppPropertySetting
        get() = bucketConfig.blockRemoteSetting.appPropertySetting

    val appAllowAgeVerification: Boolean
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.allowAgeVerification

    val appAllowAdidChangePopup: Boolean
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.allowAdidChangePopup

    //----------------------------------------------------------------------------------------------
    fun getBlockBannerProperty(blockUnitType: BlockUnitType): BannerViewSetting {
        // The unit type matters only in a roulette session. For example, ROULETTE with unit
        // OFFERWALL yields roulette.offerwall.bannerView, and ROULETTE with any other unit yields
        // roulette.bannerView. An OFFERWALL session ignores the unit. Because the when is
        // exhaustive over BlockSessionType, adding a session type forces a new branch here.
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> {
                when (blockUnitType) {
                    BlockUnitType.OFFERWALL -> roulette.offerwall.bannerView
                    else -> roulette.bannerView
                }
            }

            BlockSessionType.OFFERWALL -> {
                offerwall.bannerView
            }

            BlockSessionType.FEED_CONTENT,
            BlockSessionType.REWARD_CONTENT,
            BlockSessionType.CASH_BOX,
            BlockSessionType.ADCASH,
            BlockSessionType.LINE_NEWS -> {
                // A new default BannerViewSetting is built on each call, so nothing is shared
                // between callers.
                BannerViewSetting()
            }
        }
    }

    /**
     * Follows the same session and unit selection as getBlockBannerProperty, returning config
     * views instead.
     */
    fun getBlockConfigProperty(blockUnitType: BlockUnitType): ConfigViewSetting {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> {
                when (blockUnitType) {
                    BlockUnitType.OFFERWALL -> roulette.offerwall.configView
                    else -> roulette.configView
                }
            }

            BlockSessionType.OFFERWALL -> {
                offerwall.configView
            }

            BlockSessionType.FEED_CONTENT,
            BlockSessionType.REWARD_CONTENT,
            BlockSessionType.CASH_BOX,
            BlockSessionType.ADCASH,
            BlockSessionType.LINE_NEWS -> {
                ConfigViewSetting()
            }
        }
    }

    /**
     * Follows the same selection again for header views. These three methods must be updated
     * together if a session type gains its own views.
     */
    fun getBlockHeaderProperty(blockUnitType: BlockUnitType): HeaderViewSetting {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> {
                when (blockUnitType) {
                    BlockUnitType.OFFERWALL -> roulette.offerwall.headerView
                    else -> roulette.headerView
                }
            }

            BlockSessionType.OFFERWALL -> {
                offerwall.headerView
            }

            BlockSessionType.FEED_CONTENT,
            BlockSessionType.REWARD_CONTENT,
            BlockSessionType.CASH_BOX,
            BlockSessionType.ADCASH,
            BlockSessionType.LINE_NEWS -> {
                HeaderViewSetting()
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    val roulette: RouletteSetting
        get() {
            // Returns stored roulette settings only in a ROULETTE session. Other sessions get a
            // new default, which keeps the roulette branches of the view getters from reaching
            // stored data.
            return when (blockSessionType) {
                BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting
                else -> RouletteSetting()
            }
        }

    val feedContent: FeedContentSetting
        get() {
            // A feed section comes either from the feed session itself or from inside the roulette
            // settings.
            return when (blockSessionType) {
                BlockSessionType.FEED_CONTENT -> bucketConfig.blockRemoteSetting.feedContentSetting
                BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.feedContent
                else -> FeedContentSetting()
            }
        }

    val offerwall: OfferwallSetting
        get() {
            // The OFFERWALL branches of the view getters read this property, so a standalone
            // offerwall session uses its own section. Roulette uses its nested offerwall.
            return when (blockSessionType) {
                BlockSessionType.OFFERWALL -> bucketConfig.blockRemoteSetting.offerwallSetting
                BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.offerwall
                else -> OfferwallSetting()
            }
        }

    val rewardContent: RewardContentSetting
        get() {
            // Reward content is resolved like feed content: the own session first, then the nested
            // roulette section, otherwise a fresh default.
            return when (blockSessionType) {
                BlockSessionType.REWARD_CONTENT -> bucketConfig.blockRemoteSetting.rewardContentSetting
                BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.rewardContent
                else -> RewardContentSetting()
            }
        }
}
