/*
 * Dagger factory that turns the SettingRepositoryImpl from its provider into the
 * AppConfigRepository returned by RepositoryModule.provideGlobalSettingRepository.
 */
package app.di;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.SettingRepositoryImpl;

public final class GlobalSettingRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public GlobalSettingRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static GlobalSettingRepositoryFactory create(javax.inject.Provider provider) {
        return new GlobalSettingRepositoryFactory(provider);
    }

    public static AppConfigRepository provideGlobalSettingRepository(SettingRepositoryImpl settingRepositoryImpl) {
        // The module's return value is null-checked; a null binding throws NullPointerException
        // instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGlobalSettingRepository(settingRepositoryImpl));
    }

    @Override
    public AppConfigRepository get() {
        // Provider and module run on every get(); no result is stored in this factory.
        return provideGlobalSettingRepository((SettingRepositoryImpl) this.providerProvider.get());
    }
}
