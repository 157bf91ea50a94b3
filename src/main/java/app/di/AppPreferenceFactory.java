package app.di;

import app.config.AppPreference;
import app.preference.PreferenceStore;

/**
 * Factory that builds an AppPreference from a PreferenceStore held by one provider.
 */
public final class AppPreferenceFactory implements Jd.b_2 {
    public final Kg.a_2 preferenceProvider;

    public AppPreferenceFactory(Kg.a_2 provider) {
        this.preferenceProvider = provider;
    }

    public static AppPreferenceFactory create(Kg.a_2 provider) {
        return new AppPreferenceFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static AppPreference provideAppPreference(PreferenceStore preferenceStore) {
        return (AppPreference) Jd.e_2.checkNotNullFromProvides(AppPreferenceModule.INSTANCE.provideAppPreference(preferenceStore));
    }

    @Override
    public AppPreference get() {
        // Fetches the store on every call and keeps no AppPreference.
        return provideAppPreference((PreferenceStore) this.preferenceProvider.get());
    }
}
