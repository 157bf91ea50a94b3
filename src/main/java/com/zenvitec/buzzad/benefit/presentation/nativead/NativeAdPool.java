package com.zenvitec.buzzad.benefit.presentation.nativead;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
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

    private final List<WeakReference<NativeAd>> nativeAds = new ArrayList<>();

    private NativeAdPool() {
    }

    public static NativeAdPool getInstance() {
        return INSTANCE;
    }

    /** For the loader that builds each NativeAd for a unit. */
    public synchronized void add(NativeAd nativeAd) {
        for (Iterator<WeakReference<NativeAd>> it = nativeAds.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        nativeAds.add(new WeakReference<>(nativeAd));
    }

    public void iterateAds(int adId, Action action) {
        List<NativeAd> matching = new ArrayList<>();
        synchronized (this) {
            for (Iterator<WeakReference<NativeAd>> it = nativeAds.iterator(); it.hasNext(); ) {
                NativeAd nativeAd = it.next().get();
                if (nativeAd == null) {
                    it.remove();
                } else if (nativeAd.getId() == adId) {
                    matching.add(nativeAd);
                }
            }
        }
        for (NativeAd nativeAd : matching) {
            action.onItem(nativeAd);
        }
    }
}
