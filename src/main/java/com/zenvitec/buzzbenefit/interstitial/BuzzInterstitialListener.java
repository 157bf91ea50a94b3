package com.zenvitec.buzzbenefit.interstitial;

/**
 * Hears an interstitial ad's events; BuzzInterstitialDataManager keeps the one the app set.
 */
public interface BuzzInterstitialListener {
}
