package app.di;

import com.talsaro.data.repository.FileDownloadApi;
import com.talsaro.data.repository.FileDownloadRepositoryImpl;

/**
 * Factory that builds a FileDownloadApi from a FileDownloadRepositoryImpl held by one provider.
 */
public final class FileDownloadRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public FileDownloadRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static FileDownloadRepositoryFactory create(Kg.a_2 provider) {
        return new FileDownloadRepositoryFactory(provider);
    }

    /**
     * The result passes through checkNotNullFromProvides before the cast.
     */
    public static FileDownloadApi provideFileDownloadRepository(FileDownloadRepositoryImpl fileDownloadRepositoryImpl) {
        return (FileDownloadApi) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFileDownloadRepository(fileDownloadRepositoryImpl));
    }

    @Override
    public FileDownloadApi get() {
        // Reads the provider on every call and keeps nothing. The cast throws ClassCastException
        // if the provider yields another type.
        return provideFileDownloadRepository((FileDownloadRepositoryImpl) this.providerProvider.get());
    }
}
