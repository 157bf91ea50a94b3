/*
 * Adapts a SessionSharedPreferenceCache to two subscribe interfaces. Each subscribe call is
 * forwarded to a static helper on the cache class, along with the held cache instance.
 */
package app.callback;

import app.reactive.AdBenefitUseCaseCompanion;
import app.reactive.AdWebBridge;
import app.reactive.AlbumHeaderEvent;
import app.reactive.PhotoPurchaseBuySelectChildViewModel;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;

public final class SessionCacheSubscriber implements PhotoPurchaseBuySelectChildViewModel, AdWebBridge {
    /**
     * Set once in the constructor and passed as the first argument to both static helpers.
     */
    public final SessionSharedPreferenceCache cache;

    public SessionCacheSubscriber(SessionSharedPreferenceCache cache) {
        this.cache = cache;
    }

    @Override public void subscribe(AdBenefitUseCaseCompanion callback) {
        SessionSharedPreferenceCache.subscribeCallback(cache, callback);
    }

    @Override public void subscribe(AlbumHeaderEvent event) {
        SessionSharedPreferenceCache.subscribeEvent(cache, event);
    }
}
