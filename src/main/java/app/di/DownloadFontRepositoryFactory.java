/*
 * Supplies the FontApi binding from a DownloadFontRepositoryImpl. The provider is stored at
 * construction and read on every get(), and
 * RepositoryModule.INSTANCE.provideDownloadFontRepository turns that value into the returned
 * FontApi.
 */
package app.di;

import com.talsaro.data.repository.DownloadFontRepositoryImpl;
import com.talsaro.data.repository.FontApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadFontRepositoryFactory implements Factory<FontApi> {
    public final Provider<DownloadFontRepositoryImpl> provider;

    public DownloadFontRepositoryFactory(
            Provider<DownloadFontRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public FontApi get() {
        return provideDownloadFontRepository(provider.get());
    }

    public static DownloadFontRepositoryFactory create(
            Provider<DownloadFontRepositoryImpl> provider) {
        return new DownloadFontRepositoryFactory(provider);
    }

    /**
     * Static, so callers holding an impl can get the FontApi without a factory. A null module
     * result throws via checkNotNullFromProvides.
     */
    public static FontApi provideDownloadFontRepository(
            DownloadFontRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDownloadFontRepository(impl));
    }
}
