package listener

/**
 * The listener an app may give an Adrop rewarded ad (RewardedAd.rewardedAdListener).
 */
interface RewardedAdListener
