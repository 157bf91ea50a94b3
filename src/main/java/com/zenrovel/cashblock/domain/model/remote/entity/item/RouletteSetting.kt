/*
 * Bundles the roulette feature's configuration into one value object with read-only properties,
 * where every field has a default so a setting can be built from partial data. Plain fields carry
 * labels and on/off flags, while nested setting objects group the options for each section, each
 * defaulting to its own no-argument instance.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Because all parameters have defaults, RouletteSetting() yields a complete setting, and copy()
 * can change single fields; of the six allow flags, ticket box and offerwall start disabled and
 * the other four start enabled.
 */
data class RouletteSetting(
    val name: String = "캐시룰렛",
    val campaign: String = "",
    val pointName: String = "캐시",
    val tooltipMessage: String = "",
    val allowTicketBox: Boolean = false,
    val allowOfferwall: Boolean = false,
    val allowFenvaTro: Boolean = true,
    val allowFeedContent: Boolean = true,
    val allowRewardContent: Boolean = true,
    val allowWinnerBoard: Boolean = true,
    val cashBox: CashBoxSetting = CashBoxSetting(),
    val mission: MissionSetting = MissionSetting(),
    val adsProviderKey: AdsProviderKey = AdsProviderKey(),
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
    val notification: NotificationSetting = NotificationSetting(),
    val rewardBanner: RewardBannerSetting = RewardBannerSetting(),
    val offerwall: OfferwallSetting = OfferwallSetting(),
    val feedContent: FeedContentSetting = FeedContentSetting(),
    val rewardContent: RewardContentSetting = RewardContentSetting(),
)
