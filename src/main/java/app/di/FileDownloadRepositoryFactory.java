/*
 * Dagger factory that binds FileDownloadApi to the object
 * RepositoryModule.provideFileDownloadRepository returns for the FileDownloadRepositoryImpl its
 * provider supplies.
 */
package app.di;

import com.talsaro.data.repository.FileDownloadApi;
import com.talsaro.data.repository.FileDownloadRepositoryImpl;

public final class FileDownloadRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public FileDownloadRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static FileDownloadRepositoryFactory create(javax.inject.Provider provider) {
        return new FileDownloadRepositoryFactory(provider);
    }

    public static FileDownloadApi provideFileDownloadRepository(FileDownloadRepositoryImpl fileDownloadRepositoryImpl) {
        // Static path for callers that already have the implementation; null from the module
        // raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFileDownloadRepository(fileDownloadRepositoryImpl));
    }

    @Override
    public FileDownloadApi get() {
        // The provider is called anew on every get(), so this class never caches the repository.
        return provideFileDownloadRepository((FileDownloadRepositoryImpl) this.providerProvider.get());
    }
}
