/*
 * Process-wide store that passes interstitial configs, native ad lists and one event listener from
 * the code that sets them to the code that reads them later. getInstance creates the single
 * instance and both maps on its first call. Both maps are keyed by string, and looking up an
 * absent key returns null.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener;

import java.util.HashMap;
import java.util.List;

public class BuzzInterstitialDataManager {
    public static BuzzInterstitialDataManager instance;

    public BuzzInterstitialListener eventListener;
    public HashMap<String, BuzzInterstitialConfig> configs;
    public HashMap<String, List<NativeAd>> nativeAds;

    public static BuzzInterstitialDataManager getInstance() {
        if (instance == null) {
            instance = new BuzzInterstitialDataManager();
            instance.configs = new HashMap<>();
            instance.nativeAds = new HashMap<>();
        }
        return instance;
    }

    public BuzzInterstitialConfig getConfig(String key) {
        return configs.get(key);
    }

    public BuzzInterstitialListener getInterstitialAdEventListener() {
        return eventListener;
    }

    public List<NativeAd> getNativeAds(String placementId) {
        return nativeAds.get(placementId);
    }

    /**
     * Putting the same key again replaces the earlier config.
     */
    public void setConfig(String key, BuzzInterstitialConfig interstitialConfig) {
        this.configs.put(key, interstitialConfig);
    }

    public void setInterstitialAdEventListener(BuzzInterstitialListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * A later call with the same placement id replaces the earlier list. Passing null stores null,
     * which getNativeAds then returns just as it does for an absent key.
     */
    public void setNativeAds(String placementId, List<NativeAd> nativeAds) {
        this.nativeAds.put(placementId, nativeAds);
    }
}
