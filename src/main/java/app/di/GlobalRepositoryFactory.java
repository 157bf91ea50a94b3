/*
 * Dagger factory that exposes the GlobalRepositoryImpl from one provider as GlobalSettingApi
 * through RepositoryModule.provideGlobalRepository.
 */
package app.di;

import com.talsaro.data.repository.GlobalRepositoryImpl;
import com.talsaro.data.repository.GlobalSettingApi;

public final class GlobalRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public GlobalRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static GlobalRepositoryFactory create(javax.inject.Provider provider) {
        return new GlobalRepositoryFactory(provider);
    }

    public static GlobalSettingApi provideGlobalRepository(GlobalRepositoryImpl globalRepositoryImpl) {
        // Null from the module stops here with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGlobalRepository(globalRepositoryImpl));
    }

    @Override
    public GlobalSettingApi get() {
        // Each call resolves the provider again; a value that is not a GlobalRepositoryImpl fails
        // the cast.
        return provideGlobalRepository((GlobalRepositoryImpl) this.providerProvider.get());
    }
}
