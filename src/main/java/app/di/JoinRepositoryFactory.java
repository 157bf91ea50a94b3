package app.di;

import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.JoinRepositoryImpl;

/**
 * Factory that exposes JoinRepositoryImpl as a CenterService.
 */
public final class JoinRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public JoinRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static JoinRepositoryFactory create(Kg.a_2 provider) {
        return new JoinRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static CenterService provideJoinRepository(JoinRepositoryImpl joinRepositoryImpl) {
        return (CenterService) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJoinRepository(joinRepositoryImpl));
    }

    @Override
    public CenterService get() {
        // Reads the provider on every call and keeps nothing.
        return provideJoinRepository((JoinRepositoryImpl) this.providerProvider.get());
    }
}
