/*
 * Dagger members injector for FenvaTroFakeActivity with one provider. On each injectMembers call
 * it takes a FenvaTroManager from that provider and writes it into the activity's fenvaTroManager
 * field.
 */
package com.dradalia.talsaro.fenvatro;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FenvaTroFakeActivity_MembersInjector implements MembersInjector {
    /**
     * Raw-typed provider; its value is cast to FenvaTroManager only when injection runs.
     */
    public final Provider fenvaTroManagerProvider;

    public FenvaTroFakeActivity_MembersInjector(Provider fenvaTroManagerProvider) {
        this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static MembersInjector create(Provider fenvaTroManagerProvider) {
        return new FenvaTroFakeActivity_MembersInjector(fenvaTroManagerProvider);
    }

    /**
     * Writes the field directly, so fenvaTroManager must stay non-private.
     */
    public static void injectFenvaTroManager(FenvaTroFakeActivity activity, FenvaTroManager fenvaTroManager) {
        activity.fenvaTroManager = fenvaTroManager;
    }

    @Override  // dagger.MembersInjector
    public void injectMembers(Object object) {
        // Untyped entry point from MembersInjector; a non-FenvaTroFakeActivity argument throws
        // ClassCastException.
        this.injectMembers(((FenvaTroFakeActivity)object));
    }

    public void injectMembers(FenvaTroFakeActivity activity) {
        // Calls get() once per injection, so whether the manager instance is shared depends on the
        // provider's scope.
        FenvaTroFakeActivity_MembersInjector.injectFenvaTroManager(activity, ((FenvaTroManager)this.fenvaTroManagerProvider.get()));
    }
}
