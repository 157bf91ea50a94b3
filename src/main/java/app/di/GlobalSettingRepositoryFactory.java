package app.di;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.SettingRepositoryImpl;

/**
 * Factory that exposes SettingRepositoryImpl as an AppConfigRepository.
 */
public final class GlobalSettingRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public GlobalSettingRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static GlobalSettingRepositoryFactory create(Kg.a_2 provider) {
        return new GlobalSettingRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast to
     * AppConfigRepository.
     */
    public static AppConfigRepository provideGlobalSettingRepository(SettingRepositoryImpl settingRepositoryImpl) {
        return (AppConfigRepository) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGlobalSettingRepository(settingRepositoryImpl));
    }

    @Override
    public AppConfigRepository get() {
        // Reads the provider on every call. The cast fails if the provider yields another type.
        return provideGlobalSettingRepository((SettingRepositoryImpl) this.providerProvider.get());
    }
}
