package listener

/**
 * The listener an app may give an Adrop interstitial ad (AdropInterstitialAd.interstitialAdListener).
 */
interface AdListener
