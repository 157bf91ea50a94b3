/*
 * Dagger factory that exposes the implementation from its provider as FileUploadRepository via
 * RepositoryModule.provideKageRepository.
 */
package app.di;

import com.talsaro.data.repository.KageRepositoryImpl;
import com.talsaro.data.repository.FileUploadRepository;

public final class KageRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public KageRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static KageRepositoryFactory create(javax.inject.Provider provider) {
        return new KageRepositoryFactory(provider);
    }

    public static FileUploadRepository provideKageRepository(KageRepositoryImpl kageRepositoryImpl) {
        // The module's result is null-checked, throwing NullPointerException on null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKageRepository(kageRepositoryImpl));
    }

    @Override
    public FileUploadRepository get() {
        // Each get() re-resolves the provider; the value must be a KageRepositoryImpl or the cast
        // throws.
        return provideKageRepository((KageRepositoryImpl) this.providerProvider.get());
    }
}
