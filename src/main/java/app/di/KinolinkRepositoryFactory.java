package app.di;

import com.talsaro.data.repository.KinolinkRepositoryImpl;
import com.talsaro.data.repository.SendBirdCallRepository;

/**
 * Factory that exposes KinolinkRepositoryImpl as a SendBirdCallRepository.
 */
public final class KinolinkRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public KinolinkRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static KinolinkRepositoryFactory create(Kg.a_2 provider) {
        return new KinolinkRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast to
     * SendBirdCallRepository.
     */
    public static SendBirdCallRepository provideKinolinkRepository(KinolinkRepositoryImpl kinolinkRepositoryImpl) {
        return (SendBirdCallRepository) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKinolinkRepository(kinolinkRepositoryImpl));
    }

    @Override
    public SendBirdCallRepository get() {
        // Reads the provider on every call and keeps nothing.
        return provideKinolinkRepository((KinolinkRepositoryImpl) this.providerProvider.get());
    }
}
