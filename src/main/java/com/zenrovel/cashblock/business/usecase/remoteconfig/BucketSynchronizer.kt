/*
 * Turns a remote settings JSON response into a BlockSettingEntity and hands it to a bucket config.
 * It also lets callers start that sync and check whether it has happened. requestFetch reads six
 * sections from the response root and passes each to a private make builder, which calls further
 * builders for nested objects. It then passes the finished entity to the config's update and
 * records a version through syncVersion. Most builders create the settings class with no arguments
 * and use its fields as fallbacks, both inside the JSON reader calls and after an elvis, so a null
 * section yields a default-constructed object. synchronization starts a settings retrieval whose
 * outcome goes to a callback object, and isSynced checks whether the stored version is positive.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.model.remote.entity.item.AdsProviderKey
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppInfoSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppPropertySetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.CashBoxSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.FeedContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.MissionSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.NotificationSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardBannerSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * Keeps no mutable state, since every call builds new settings objects from its arguments alone,
 * so the builders need no particular call order among themselves.
 */
object BucketSynchronizer {
    private val sourceName = "BucketSyncUseCase"

    // Tool ------------------------------------------------------------------------------------------------------------

    private fun makeAdsProviderKey(
        item: JSONObject?,
    ): AdsProviderKey {
        // A null object returns the no-argument AdsProviderKey. A present object whose mezzoMedia
        // reads as null still builds MezzoMedia, but with literal 0 codes rather than whatever
        // AdsProviderKey() holds.
        if (item == null) return AdsProviderKey()
        val mezzoMedia = item.toJSONObjectValue("mezzoMedia")

        return AdsProviderKey(
            mezzoMedia = AdsProviderKey.MezzoMedia(
                mediaCode = mezzoMedia?.toIntValue("mediaCode", 0) ?: 0,
                publisherCode = mezzoMedia?.toIntValue("publisherCode", 0) ?: 0,
                rewardPID = mezzoMedia?.toIntValue("rewardPID", 0) ?: 0
            )
        )
    }

    private fun makeAppInfoSetting(
        item: JSONObject?,
    ): AppInfoSetting {
        // Each field reads its key with the default's value as fallback, and if item itself is
        // null the elvis supplies the same value, so a null appInfo section gives a result equal
        // field for field to AppInfoSetting().
        val default = AppInfoSetting()

        return AppInfoSetting(
            appCompanyName = item?.toStringValue("appCompanyName", default.appCompanyName)
                ?: default.appCompanyName,
            appName = item?.toStringValue("appName", default.appName) ?: default.appName,
            appStoreUrl = item?.toStringValue("appStoreUrl", default.appStoreUrl)
                ?: default.appStoreUrl,
            allowAgeVerification = item?.toBooleanValue(
                "allowAgeVerification",
                default.allowAgeVerification
            ) ?: default.allowAgeVerification,
            allowAdidChangePopup = item?.toBooleanValue(
                "allowAdidChangePopup",
                default.allowAdidChangePopup
            ) ?: default.allowAdidChangePopup
        )
    }

    private fun makeAppProperty(
        item: JSONObject?,
    ): AppPropertySetting {
        val default = AppPropertySetting()
        // Only the buzzAd sub-object is read, so any other key under appProperty has no effect on
        // the result.
        return AppPropertySetting(
            buzzAd = makeAppPropertyBuzzAd(item?.toJSONObjectValue("buzzAd"))
        )
    }

    /**
     * Receives null when appProperty or its buzzAd reads as null, and then feedUnitId takes the
     * BuzzAd default.
     */
    private fun makeAppPropertyBuzzAd(item: JSONObject?): AppPropertySetting.BuzzAd {
        val default = AppPropertySetting.BuzzAd()
        return AppPropertySetting.BuzzAd(
            feedUnitId = item?.toStringValue("feedUnitId", default.feedUnitId) ?: default.feedUnitId
        )
    }

    private fun makeBannerViewItem(
        item: JSONObject?,
    ): BannerViewSetting {
        // Unlike the default-driven builders, the fallbacks here are literal. A null banner object
        // inside a present bannerView gives allowAd false and an empty apid, not values from
        // BannerViewSetting(); only a null bannerView returns BannerViewSetting() itself.
        return if (item == null) {
            BannerViewSetting()
        } else {
            val mainViewBottomBanner = item.toJSONObjectValue("mainViewBottomBanner")
            val mainViewFeedBanner = item.toJSONObjectValue("mainViewFeedBanner")
            val subViewBottomBanner = item.toJSONObjectValue("subViewBottomBanner")
            BannerViewSetting(
                mainViewBottomBanner = BannerViewSetting.BannerProperty(
                    allowAd = mainViewBottomBanner?.toBooleanValue("allowAd", false) ?: false,
                    apid = mainViewBottomBanner?.toStringValue("apid", "") ?: ""
                ),
                mainViewFeedBanner = BannerViewSetting.BannerProperty(
                    allowAd = mainViewFeedBanner?.toBooleanValue("allowAd", false) ?: false,
                    apid = mainViewFeedBanner?.toStringValue("apid", "") ?: ""
                ),
                subViewBottomBanner = BannerViewSetting.BannerProperty(
                    allowAd = subViewBottomBanner?.toBooleanValue("allowAd", false) ?: false,
                    apid = subViewBottomBanner?.toStringValue("apid", "") ?: ""
                ),
            )
        }
    }

    private fun makeCashBoxItem(
        item: JSONObject?,
    ): CashBoxSetting {
        // The JSON keys end in uppercase ID while the fields use Id, so renaming either side must
        // keep this mapping. The readers get no fallback argument, and the elvis turns a null
        // result or a null item into an empty string.
        return CashBoxSetting(
            ticketBoxId = item?.toStringValue("ticketBoxID") ?: "",
            touchTicketId = item?.toStringValue("touchTicketID") ?: "",
            videoTicketId = item?.toStringValue("videoTicketID") ?: "",
        )
    }

    private fun makeConfigViewSetting(
        item: JSONObject?,
    ): ConfigViewSetting {
        val default = ConfigViewSetting()
        // Reads eight flags one by one, each with the matching ConfigViewSetting field as
        // fallback. The same builder serves the config views of both roulette and offerwall, so a
        // change here affects both.
        return ConfigViewSetting(
            allowNotice = item?.toBooleanValue("allowNotice", default.allowNotice)
                ?: default.allowNotice,
            allowContact = item?.toBooleanValue("allowContact", default.allowContact)
                ?: default.allowContact,
            allowInquiry = item?.toBooleanValue("allowInquiry", default.allowInquiry)
                ?: default.allowInquiry,
            allowTerms = item?.toBooleanValue("allowTerms", default.allowTerms)
                ?: default.allowTerms,
            allowPersonalTerms = item?.toBooleanValue("allowPersonalTerms", default.allowPersonalTerms)
                ?: default.allowPersonalTerms,
            allowVersion = item?.toBooleanValue("allowVersion", default.allowVersion)
                ?: default.allowVersion,
            allowAlliance = item?.toBooleanValue("allowAlliance", default.allowAlliance)
                ?: default.allowAlliance,
            allowItemRecovery = item?.toBooleanValue("allowItemRecovery", default.allowItemRecovery)
                ?: default.allowItemRecovery,
        )
    }

    private fun makeFeedContentItem(
        item: JSONObject?,
    ): FeedContentSetting {
        val default = FeedContentSetting()
        // The listLimitCount read here and the widget's listLimitCount come from different objects
        // (the section and its widget child), so the same key name sets two separate limits.
        return FeedContentSetting(
            name = item?.toStringValue("name", default.name) ?: default.name,
            placement = makeFeedContentPlacementItem(item?.toJSONObjectValue("placement")),
            listLimitCount = item?.toIntValue("listLimitCount", default.listLimitCount) ?: default.listLimitCount,
            widget = makeFeedContentWidgetItem(item?.toJSONObjectValue("widget")),
        )
    }

    /**
     * Receives null when the placement key or the whole section reads as null, and then returns
     * the Placement defaults for both IDs.
     */
    private fun makeFeedContentPlacementItem(item: JSONObject?): FeedContentSetting.Placement {
        val default = FeedContentSetting.Placement()
        return FeedContentSetting.Placement(
            nativeID = item?.toStringValue("nativeID", default.nativeID) ?: default.nativeID,
            contentID = item?.toStringValue("contentID", default.contentID) ?: default.contentID,
        )
    }

    private fun makeFeedContentWidgetItem(item: JSONObject?): FeedContentSetting.Widget {
        val default = FeedContentSetting.Widget()
        return FeedContentSetting.Widget(
            allow = item?.toBooleanValue("allow", default.allow) ?: default.allow,
            listLimitCount = item?.toIntValue("listLimitCount", default.listLimitCount)
                ?: default.listLimitCount,
        )
    }

    private fun makeHeaderViewSetting(
        item: JSONObject?,
    ): HeaderViewSetting {
        val default = HeaderViewSetting()
        return HeaderViewSetting(
            mainViewCloseType = HeaderViewSetting.CloseType.from(
                item?.toIntValue("mainViewCloseType", 0) ?: 0
            ),
            allowMenuHelp = item?.toBooleanValue("allowMenuHelp", default.allowMenuHelp)
                ?: default.allowMenuHelp,
            allowMenuSupport = item?.toBooleanValue("allowMenuSupport", default.allowMenuSupport)
                ?: default.allowMenuSupport,
            allowMenuMore = item?.toBooleanValue("allowMenuMore", default.allowMenuMore)
                ?: default.allowMenuMore,
        )
    }

    private fun makeMissionItem(
        item: JSONObject?,
    ): MissionSetting {
        // Reads only the attendance string with no fallback argument, turning null into an empty
        // string.
        return MissionSetting(
            attendance = item?.toStringValue("attendance") ?: ""
        )
    }

    private fun makeNotificationItem(
        item: JSONObject?,
    ): NotificationSetting {
        val default = NotificationSetting()
        // Period and ticket count fall back to NotificationSetting defaults. Nothing here bounds
        // them, so a zero or negative value from the response passes through unchanged.
        return NotificationSetting(
            inducePeriodSec = item?.toIntValue("inducePeriodSec", default.inducePeriodSec)
                ?: default.inducePeriodSec,
            induceTicketCount = item?.toIntValue("induceTicketCount", default.induceTicketCount)
                ?: default.induceTicketCount
        )
    }

    private fun makeOfferwallSetting(
        item: JSONObject?,
    ): OfferwallSetting {
        val default = OfferwallSetting()

        // Reuses the header, config and banner builders, so an offerwall object nested inside
        // roulette and the top-level offerwall section are parsed the same way.
        return OfferwallSetting(
            name = item?.toStringValue("name", default.name) ?: default.name,
            pointName = item?.toStringValue("pointName", default.pointName) ?: default.pointName,
            pointImageUrl = item?.toStringValue("pointImageUrl", default.pointImageUrl) ?: default.pointImageUrl,
            allowWidget = item?.toBooleanValue("allowWidget", default.allowWidget) ?: default.allowWidget,
            headerView = makeHeaderViewSetting(item?.toJSONObjectValue("headerView")),
            configView = makeConfigViewSetting(item?.toJSONObjectValue("configView")),
            bannerView = makeBannerViewItem(item?.toJSONObjectValue("bannerView"))
        )
    }

    private fun makeRewardBannerItem(
        item: JSONObject?,
    ): RewardBannerSetting {
        val default = RewardBannerSetting()

        // The two provider blocks are read independently, and each field's fallback comes from the
        // matching sub-object of the default. For example, a null manPlus with a present
        // quantumbit still gives default.manPlus.reward for the manPlus reward.
        val manPlus = item?.toJSONObjectValue("manPlus")
        val quantumbit = item?.toJSONObjectValue("quantumbit")

        // Millisecond delay and frequency values are read as Int through toIntValue, so they stay
        // within Int range. Only Quantumbit carries allowOutBrowser.
        return RewardBannerSetting(
            manPlus = RewardBannerSetting.ManPlus(
                reward = manPlus?.toIntValue("reward", default.manPlus.reward) ?: default.manPlus.reward,
                allowAd = manPlus?.toBooleanValue("allowAd", default.manPlus.allowAd) ?: default.manPlus.allowAd,
                rewardDelayMillis = manPlus?.toIntValue("rewardDelayMillis", default.manPlus.rewardDelayMillis) ?: default.manPlus.rewardDelayMillis,
                rewardFrequencyMillis = manPlus?.toIntValue("rewardFrequencyMillis", default.manPlus.rewardFrequencyMillis) ?: default.manPlus.rewardFrequencyMillis,
            ),
            quantumbit = RewardBannerSetting.Quantumbit(
                reward = quantumbit?.toIntValue("reward", default.quantumbit.reward) ?: default.quantumbit.reward,
                allowAd = quantumbit?.toBooleanValue("allowAd", default.quantumbit.allowAd) ?: default.quantumbit.allowAd,
                allowOutBrowser = quantumbit?.toBooleanValue("allowOutBrowser", default.quantumbit.allowOutBrowser) ?: default.quantumbit.allowOutBrowser,
                rewardDelayMillis = quantumbit?.toIntValue("rewardDelayMillis", default.quantumbit.rewardDelayMillis) ?: default.quantumbit.rewardDelayMillis,
                rewardFrequencyMillis = quantumbit?.toIntValue("rewardFrequencyMillis", default.quantumbit.rewardFrequencyMillis) ?: default.quantumbit.rewardFrequencyMillis,
            )
        )
    }

    private fun makeRewardContentItem(
        item: JSONObject?,
    ): RewardContentSetting {
        val default = RewardContentSetting()

        // contentType is kept as a raw string, and nothing here checks it against a set of known
        // types.
        return RewardContentSetting(
            name = item?.toStringValue("name", default.name) ?: default.name,
            contentType = item?.toStringValue("contentType", default.contentType) ?: default.contentType,
            listLimitCount = item?.toIntValue("listLimitCount", default.listLimitCount) ?: default.listLimitCount,
            allowOutBrowser = item?.toBooleanValue("allowOutBrowser", default.allowOutBrowser) ?: default.allowOutBrowser,
            widget = makeRewardContentWidgetItem(item?.toJSONObjectValue("widget"))
        )
    }

    /**
     * Same shape as the feed-content widget builder but with RewardContentSetting.Widget defaults,
     * so the two widgets can change independently.
     */
    private fun makeRewardContentWidgetItem(item: JSONObject?): RewardContentSetting.Widget {
        val default = RewardContentSetting.Widget()
        return RewardContentSetting.Widget(
            allow = item?.toBooleanValue("allow", default.allow) ?: default.allow,
            listLimitCount = item?.toIntValue("listLimitCount", default.listLimitCount)
                ?: default.listLimitCount,
        )
    }

    private fun makeRouletteSettings(
        item: JSONObject?,
    ): RouletteSetting {
        val default = RouletteSetting()
        // The largest builder reads ten scalar fields and eleven nested sections from the roulette
        // object. Its offerwall, feedContent and rewardContent come from keys inside roulette and
        // are separate from the top-level sections of the same names that requestFetch reads from
        // the response root.
        return RouletteSetting(
            name = item?.toStringValue("name", default.name) ?: default.name,
            campaign = item?.toStringValue("campaign", default.campaign) ?: default.campaign,
            pointName = item?.toStringValue("pointName", default.pointName) ?: default.pointName,
            tooltipMessage = item?.toStringValue("tooltipMessage", default.tooltipMessage) ?: default.tooltipMessage,
            allowTicketBox = item?.toBooleanValue("allowTicketBox", default.allowTicketBox) ?: default.allowTicketBox,
            allowOfferwall = item?.toBooleanValue("allowOfferwall", default.allowOfferwall) ?: default.allowOfferwall,
            allowFenvaTro = item?.toBooleanValue("allowFenvaTro", default.allowFenvaTro) ?: default.allowFenvaTro,
            allowFeedContent = item?.toBooleanValue("allowFeedContent", default.allowFeedContent) ?: default.allowFeedContent,
            allowRewardContent = item?.toBooleanValue("allowRewardContent", default.allowRewardContent) ?: default.allowRewardContent,
            allowWinnerBoard = item?.toBooleanValue("allowWinnerBoard", default.allowWinnerBoard) ?: default.allowWinnerBoard,
            cashBox = makeCashBoxItem(item?.toJSONObjectValue("cashBox")),
            mission = makeMissionItem(item?.toJSONObjectValue("mission")),
            adsProviderKey = makeAdsProviderKey(item?.toJSONObjectValue("adsProviderKey")),
            headerView = makeHeaderViewSetting(item?.toJSONObjectValue("headerView")),
            configView = makeConfigViewSetting(item?.toJSONObjectValue("configView")),
            bannerView = makeBannerViewItem(item?.toJSONObjectValue("bannerView")),
            notification = makeNotificationItem(item?.toJSONObjectValue("notification")),
            rewardBanner = makeRewardBannerItem(item?.toJSONObjectValue("rewardBanner")),
            offerwall = makeOfferwallSetting(item?.toJSONObjectValue("offerwall")),
            feedContent = makeFeedContentItem(item?.toJSONObjectValue("feedContent")),
            rewardContent = makeRewardContentItem(item?.toJSONObjectValue("rewardContent")),
        )
    }

    // Sync -------------------------------------------------------------------------------------------------------------
    internal fun requestFetch(blockBucketConfig: BucketConfigFactory.BaseBucketConfig, response: JSONObject?, updateDateTime: Long): Boolean {
        // runCatching turns any exception from parsing, update or syncVersion into a false result
        // instead of letting it reach the caller.
        return runCatching {
            if (response == null) return@runCatching
            val default = BlockSettingEntity()
            // Six sections are built from the response root, and each builder accepts a null
            // section, so a response with some sections reading as null still produces a complete
            // entity.
            val blockSettingEntity = BlockSettingEntity(
                appProperty = makeAppProperty(response.toJSONObjectValue("appProperty")),
                appInfo = makeAppInfoSetting(response.toJSONObjectValue("appInfo")),
                roulette = makeRouletteSettings(response.toJSONObjectValue("roulette")),
                offerwall = makeOfferwallSetting(response.toJSONObjectValue("offerwall")),
                feedContent = makeFeedContentItem(response.toJSONObjectValue("feedContent")),
                rewardContent = makeRewardContentItem(response.toJSONObjectValue("rewardContent")),
            )

            // update runs before syncVersion, so if update throws, the version is not advanced and
            // isSynced keeps reporting the earlier state.
            blockBucketConfig.update(blockSettingEntity)
            syncVersion(blockBucketConfig, updateDateTime)
        }.isSuccess
    }

    /**
     * Passes the given version (the updateDateTime from requestFetch) to updateVersion together
     * with a fixed second argument; isSynced later reads the config's version.
     */
    private fun syncVersion(blockBucketConfig: BucketConfigFactory.BaseBucketConfig, version: Long) {
        blockBucketConfig.updateVersion(
            version,
            34
        )
    }

    fun isSynced(blockContext: Context, blockSessionType: BlockSessionType): Boolean {
        // retrieve picks the bucket config for the session type. A version of 0 or below reads as
        // not synced and any positive version as synced, so version 0 gives false and version 1
        // gives true.
        val blockBucketConfig = BucketConfigFactory.retrieve(blockContext, blockSessionType)
        return blockBucketConfig.version > 0
    }

    fun synchronization(blockContext: Context, blockConfig: IBlockConfig, synchronized: (Boolean) -> Unit) {
        // Nothing is returned here. The outcome reaches the caller only through the synchronized
        // lambda, which is handed to BucketSynchronizerCallback along with the same context and
        // config.
        AppInteractor.Settings(blockContext, blockConfig).retrieveSettings(
            callback = BucketSynchronizerCallback(blockContext, blockConfig, synchronized)
        )
    }

}
