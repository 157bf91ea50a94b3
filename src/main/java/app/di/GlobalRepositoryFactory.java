package app.di;

import com.talsaro.data.repository.GlobalRepositoryImpl;
import com.talsaro.data.repository.GlobalSettingApi;

/**
 * Factory that exposes GlobalRepositoryImpl as a GlobalSettingApi.
 */
public final class GlobalRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public GlobalRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static GlobalRepositoryFactory create(Kg.a_2 provider) {
        return new GlobalRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static GlobalSettingApi provideGlobalRepository(GlobalRepositoryImpl globalRepositoryImpl) {
        return (GlobalSettingApi) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGlobalRepository(globalRepositoryImpl));
    }

    @Override
    public GlobalSettingApi get() {
        // Reads the provider on every call. A provider of another type causes a
        // ClassCastException.
        return provideGlobalRepository((GlobalRepositoryImpl) this.providerProvider.get());
    }
}
