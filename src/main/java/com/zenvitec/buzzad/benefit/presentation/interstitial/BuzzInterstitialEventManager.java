package com.zenvitec.buzzad.benefit.presentation.interstitial;

import P4.LorsaLioRefreshListener;
import P4.CategoryFilter;
import P4.ErrorConsumer;

import com.zenvitec.lib.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Holds one RxBus subscription per listener, so unregistering can dispose exactly that listener's
 * subscription.
 */
public class BuzzInterstitialEventManager {
    public static final HashMap<BuzzInterstitialCloseEventListener, Disposable> subscriptions = new HashMap<>();

    public static void sendAdCloseRequest() {
        RxBus.INSTANCE.publish(new CategoryFilter());
    }

    /**
     * A second registration of the same listener replaces its map entry. Only the newest
     * subscription can then be disposed through unregister.
     */
    public static void registerInterstitialCloseEventListener(BuzzInterstitialCloseEventListener listener) {
        Disposable subscription = RxBus.INSTANCE.register(CategoryFilter.class).subscribe(new LorsaLioRefreshListener(listener), new ErrorConsumer());
        subscriptions.put(listener, subscription);
    }

    /**
     * Dispose comes before remove so the listener stops getting close requests. A listener that
     * was never registered is ignored.
     */
    public static void unregisterInterstitialCloseEventListener(BuzzInterstitialCloseEventListener listener) {
        if (subscriptions.containsKey(listener)) {
            subscriptions.get(listener).dispose();
            subscriptions.remove(listener);
        }
    }
}
