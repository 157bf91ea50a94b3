/*
 * Binds WebViewLocalDbRepository, whose interface lives in app.local, to a
 * WebViewLocalDbRepositoryImpl. Each get() reads the impl provider and returns what
 * RepositoryModule.INSTANCE.provideWebViewLocalDbRepository gives for it.
 */
package app.di;

import com.talsaro.data.repository.WebViewLocalDbRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.local.WebViewLocalDbRepository;

public final class WebViewLocalDbRepositoryFactory implements Factory<WebViewLocalDbRepository> {
    public final Provider<WebViewLocalDbRepositoryImpl> provider;

    public WebViewLocalDbRepositoryFactory(
            Provider<WebViewLocalDbRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public WebViewLocalDbRepository get() {
        return provideWebViewLocalDbRepository(provider.get());
    }

    public static WebViewLocalDbRepositoryFactory create(
            Provider<WebViewLocalDbRepositoryImpl> provider) {
        return new WebViewLocalDbRepositoryFactory(provider);
    }

    /**
     * Static, so callers holding an impl can skip the factory. checkNotNullFromProvides throws on
     * a null module result.
     */
    public static WebViewLocalDbRepository provideWebViewLocalDbRepository(
            WebViewLocalDbRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWebViewLocalDbRepository(impl));
    }
}
