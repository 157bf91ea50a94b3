package app.di;

import com.talsaro.data.repository.KtIptvRepositoryImpl;
import com.talsaro.data.repository.IptvRepository;

/**
 * Factory that exposes KtIptvRepositoryImpl as an IptvRepository.
 */
public final class KtIptvRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public KtIptvRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static KtIptvRepositoryFactory create(Kg.a_2 provider) {
        return new KtIptvRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static IptvRepository provideKtIptvRepository(KtIptvRepositoryImpl ktIptvRepositoryImpl) {
        return (IptvRepository) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKtIptvRepository(ktIptvRepositoryImpl));
    }

    @Override
    public IptvRepository get() {
        // Reads the provider on every call and caches nothing.
        return provideKtIptvRepository((KtIptvRepositoryImpl) this.providerProvider.get());
    }
}
