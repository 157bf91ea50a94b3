package com.zenvitec.buzzad.benefit.presentation.nativead;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ads loaded in this process, so that what happens to an ad (rewarded, its cached
 * video reward info) reaches every loaded copy of it: iterateAds hands each loaded ad with the
 * given ad id to the action.
 */
public final class NativeAdPool {

    public interface Action {
        void onItem(NativeAd nativeAd);
    }

    private static final NativeAdPool INSTANCE = new NativeAdPool();

    private final List<NativeAd> nativeAds = new ArrayList<>();

    private NativeAdPool() {
    }

    public static NativeAdPool getInstance() {
        return INSTANCE;
    }

    /** For the loader that builds each NativeAd for a unit. */
    public synchronized void add(NativeAd nativeAd) {
        nativeAds.add(nativeAd);
    }

    public void iterateAds(int adId, Action action) {
        List<NativeAd> matching = new ArrayList<>();
        synchronized (this) {
            for (NativeAd nativeAd : nativeAds) {
                if (nativeAd.getId() == adId) {
                    matching.add(nativeAd);
                }
            }
        }
        for (NativeAd nativeAd : matching) {
            action.onItem(nativeAd);
        }
    }
}
