/*
 * Dagger factory that passes the implementation from its single provider to RepositoryModule's
 * provide method and returns the call repository that method builds.
 */
package app.di;

import com.talsaro.data.repository.KinolinkRepositoryImpl;
import com.talsaro.data.repository.SendBirdCallRepository;

public final class KinolinkRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public KinolinkRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static KinolinkRepositoryFactory create(javax.inject.Provider provider) {
        return new KinolinkRepositoryFactory(provider);
    }

    public static SendBirdCallRepository provideKinolinkRepository(KinolinkRepositoryImpl kinolinkRepositoryImpl) {
        // Null from the module is turned into a NullPointerException instead of an injected null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideKinolinkRepository(kinolinkRepositoryImpl));
    }

    @Override
    public SendBirdCallRepository get() {
        // Every get() asks the provider again; a value of the wrong implementation type fails the
        // cast.
        return provideKinolinkRepository((KinolinkRepositoryImpl) this.providerProvider.get());
    }
}
