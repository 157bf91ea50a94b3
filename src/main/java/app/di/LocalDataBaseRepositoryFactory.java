package app.di;

import app.local.LocalDataBaseRepository;
import com.talsaro.data.repository.LocalDataBaseRepositoryImpl;

/**
 * Factory that exposes LocalDataBaseRepositoryImpl as the app.local LocalDataBaseRepository type.
 */
public final class LocalDataBaseRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public LocalDataBaseRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static LocalDataBaseRepositoryFactory create(Kg.a_2 provider) {
        return new LocalDataBaseRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast to
     * LocalDataBaseRepository.
     */
    public static LocalDataBaseRepository provideLocalDataBaseRepository(LocalDataBaseRepositoryImpl localDataBaseRepositoryImpl) {
        return (LocalDataBaseRepository) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalDataBaseRepository(localDataBaseRepositoryImpl));
    }

    @Override
    public LocalDataBaseRepository get() {
        // Reads the provider on every call. A provider of another type gives a ClassCastException.
        return provideLocalDataBaseRepository((LocalDataBaseRepositoryImpl) this.providerProvider.get());
    }
}
