/*
 * Registers a rollouts listener once user metadata is known. A null metadata only logs a warning;
 * otherwise a listener built on the metadata is wrapped in a callback and handed to the deferred
 * provider, to run when that provider becomes available.
 */
package crashlytics;

import provider.AvailabilityProvider;

import deferred.DeferredProvider;

import metadata.UserMetadata;

import com.dordavel.channel.plugin.android.global.ThemeColorCallback;

public final class RolloutsListenerRegistrar {

    /**
     * setupListener casts this to AvailabilityProvider, so the object passed in must implement
     * that type or a ClassCastException follows.
     */
    public final DeferredProvider rolloutsProvider;
    
    public RolloutsListenerRegistrar(DeferredProvider deferredProvider) {
        this.rolloutsProvider = deferredProvider;
    }
    
    public void setupListener(UserMetadata userMetadata) {
        if (userMetadata == null) {
            CrashLogger.getLogger().w("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            CrashlyticsRolloutsListener listener = new CrashlyticsRolloutsListener(userMetadata);
            ThemeColorCallback callback = new ThemeColorCallback(listener, 25);
            ((AvailabilityProvider) rolloutsProvider).whenAvailable(callback);
        }
    }
}
