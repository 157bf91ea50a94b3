package app.di;

import com.talsaro.data.repository.KageRepositoryImpl;
import com.talsaro.data.repository.FileUploadRepository;

/**
 * Factory that exposes KageRepositoryImpl as a FileUploadRepository.
 */
public final class KageRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public KageRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static KageRepositoryFactory create(Kg.a_2 provider) {
        return new KageRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static FileUploadRepository provideKageRepository(KageRepositoryImpl kageRepositoryImpl) {
        return (FileUploadRepository) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKageRepository(kageRepositoryImpl));
    }

    @Override
    public FileUploadRepository get() {
        // Reads the provider on every call and keeps nothing between calls.
        return provideKageRepository((KageRepositoryImpl) this.providerProvider.get());
    }
}
