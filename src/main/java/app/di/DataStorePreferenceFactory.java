/*
 * Each get() pulls one DataStorePreferenceImpl from the provider and passes it to
 * RepositoryModule.INSTANCE.provideDataStorePreference. The factory stores no result, so any reuse
 * of one instance has to come from the provider it was given.
 */
package app.di;

import com.talsaro.data.repository.DataStorePreferenceImpl;
import com.talsaro.data.repository.PreferenceStore2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that exposes a DataStorePreferenceImpl as a PreferenceStore2 through
 * RepositoryModule.
 */
public final class DataStorePreferenceFactory implements Factory<PreferenceStore2> {
    public final Provider<DataStorePreferenceImpl> provider;

    public DataStorePreferenceFactory(Provider<DataStorePreferenceImpl> provider) {
        this.provider = provider;
    }

    @Override
    public PreferenceStore2 get() {
        return provideDataStorePreference(provider.get());
    }

    public static DataStorePreferenceFactory create(Provider<DataStorePreferenceImpl> provider) {
        return new DataStorePreferenceFactory(provider);
    }

    /**
     * A null from the module is rejected by checkNotNullFromProvides with an exception.
     */
    public static PreferenceStore2 provideDataStorePreference(DataStorePreferenceImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDataStorePreference(impl));
    }
}
