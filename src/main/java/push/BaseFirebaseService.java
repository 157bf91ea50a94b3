/*
 * Builds the service's Hilt component on first use and hands the service to it as a
 * KFirebaseMessagingService, so the injected fields are set only once onCreate has run.
 * generatedComponent and onCreate both go through the one lazily built component manager.
 */
package push;

import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the messaging service: owns its component manager and injects the service's
 * members once, before the platform's own creation work runs.
 */
public abstract class BaseFirebaseService extends FirebaseMessagingService
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ServiceComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Set before injecting, so a second onCreate on the same instance skips injection.
            injected = true;
            ((FirebaseMessagingInjector) generatedComponent()).injectKFirebaseMessagingService(
                    UnsafeCasts.<KFirebaseMessagingService>unsafeCast(this));
        }
        super.onCreate();
    }
}
