/*
 * Delivers interstitial close requests from any caller to registered listeners through the RxBus
 * event stream. sendAdCloseRequest publishes an AdCloseRequestEvent. Each listener has its own
 * subscription, kept in the static map so that it can be disposed on unregister.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import com.zenvitec.booster.internal.library.logger.BuzzLog;
import com.zenvitec.lib.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BuzzInterstitialEventManager {
    public static final HashMap<BuzzInterstitialCloseEventListener, Disposable> subscriptions = new HashMap<>();

    public static void sendAdCloseRequest() {
        RxBus.INSTANCE.publish(new AdCloseRequestEvent());
    }

    /**
     * A second registration of the same listener replaces its map entry. The earlier
     * subscription is disposed, so only the newest one stays active.
     */
    public static void registerInterstitialCloseEventListener(BuzzInterstitialCloseEventListener listener) {
        // Stream errors are only logged. Under RxJava rules an error ends the subscription, so
        // that listener receives no further requests.
        Disposable subscription = RxBus.INSTANCE.register(AdCloseRequestEvent.class).subscribe(
                event -> listener.onAdCloseRequest(),
                throwable -> BuzzLog.e("BuzzInterstitialEventManager", throwable));
        Disposable previous = subscriptions.put(listener, subscription);
        if (previous != null) {
            previous.dispose();
        }
    }

    public static void unregisterInterstitialCloseEventListener(BuzzInterstitialCloseEventListener listener) {
        // Unregistering a listener that was never registered does nothing.
        if (subscriptions.containsKey(listener)) {
            subscriptions.get(listener).dispose();
            subscriptions.remove(listener);
        }
    }
}
