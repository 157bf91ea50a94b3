/*
 * Dagger factory that binds LocalDataBaseRepository to what
 * RepositoryModule.provideLocalDataBaseRepository returns for the LocalDataBaseRepositoryImpl from
 * its provider.
 */
package app.di;

import app.local.LocalDataBaseRepository;
import com.talsaro.data.repository.LocalDataBaseRepositoryImpl;

public final class LocalDataBaseRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public LocalDataBaseRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static LocalDataBaseRepositoryFactory create(javax.inject.Provider provider) {
        return new LocalDataBaseRepositoryFactory(provider);
    }

    public static LocalDataBaseRepository provideLocalDataBaseRepository(LocalDataBaseRepositoryImpl localDataBaseRepositoryImpl) {
        // The static form serves callers with the implementation already resolved; null from the
        // module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalDataBaseRepository(localDataBaseRepositoryImpl));
    }

    @Override
    public LocalDataBaseRepository get() {
        // Resolves the provider per call, so this factory itself never reuses an earlier
        // repository.
        return provideLocalDataBaseRepository((LocalDataBaseRepositoryImpl) this.providerProvider.get());
    }
}
