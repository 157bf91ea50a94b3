/*
 * Dagger factory whose get() pulls a PreferenceStore2 from the injected provider, passes it to
 * AppPreferenceModule.INSTANCE.provideAppPreference and returns the result, failing fast if that
 * module method returns null.
 */
package app.di;

import board.cache.AppPreference;
import app.prefs2.PreferenceStore2;

/**
 * Factory that builds an AppPreference from the PreferenceStore2 held by one provider.
 */
public final class AppPreferenceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider preferenceProvider;

    public AppPreferenceFactory(javax.inject.Provider provider) {
        this.preferenceProvider = provider;
    }

    public static AppPreferenceFactory create(javax.inject.Provider provider) {
        return new AppPreferenceFactory(provider);
    }

    public static AppPreference provideAppPreference(PreferenceStore2 preferenceStore) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null AppPreference.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppPreferenceModule.INSTANCE.provideAppPreference(preferenceStore));
    }

    @Override
    public AppPreference get() {
        return provideAppPreference((PreferenceStore2) this.preferenceProvider.get());
    }
}
