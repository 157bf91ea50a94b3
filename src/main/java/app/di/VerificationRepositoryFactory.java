/*
 * Exposes a VerificationRepositoryImpl as VerificationApi. Each get() reads one impl from the
 * stored provider and routes it through RepositoryModule.INSTANCE.provideVerificationRepository,
 * with nothing cached between calls.
 */
package app.di;

import com.talsaro.data.repository.VerificationApi;
import com.talsaro.data.repository.VerificationRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerificationRepositoryFactory implements Factory<VerificationApi> {
    public final Provider<VerificationRepositoryImpl> provider;

    public VerificationRepositoryFactory(
            Provider<VerificationRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public VerificationApi get() {
        return provideVerificationRepository(provider.get());
    }

    public static VerificationRepositoryFactory create(
            Provider<VerificationRepositoryImpl> provider) {
        return new VerificationRepositoryFactory(provider);
    }

    /**
     * Usable without a factory when the impl is already built. A null module result is turned into
     * an exception.
     */
    public static VerificationApi provideVerificationRepository(
            VerificationRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVerificationRepository(impl));
    }
}
