/*
 * Dagger factory that exposes the implementation supplied by one provider as IptvRepository via
 * RepositoryModule.
 */
package app.di;

import com.talsaro.data.repository.KtIptvRepositoryImpl;
import com.talsaro.data.repository.IptvRepository;

public final class KtIptvRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public KtIptvRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static KtIptvRepositoryFactory create(javax.inject.Provider provider) {
        return new KtIptvRepositoryFactory(provider);
    }

    public static IptvRepository provideKtIptvRepository(KtIptvRepositoryImpl ktIptvRepositoryImpl) {
        // A null module result throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKtIptvRepository(ktIptvRepositoryImpl));
    }

    @Override
    public IptvRepository get() {
        // The provider is resolved anew on every call and nothing is kept in this class; a
        // mistyped binding fails the cast.
        return provideKtIptvRepository((KtIptvRepositoryImpl) this.providerProvider.get());
    }
}
