/*
 * Dagger factory that exposes the JoinRepositoryImpl from one provider as CenterService through
 * RepositoryModule.provideJoinRepository.
 */
package app.di;

import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.JoinRepositoryImpl;

public final class JoinRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public JoinRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static JoinRepositoryFactory create(javax.inject.Provider provider) {
        return new JoinRepositoryFactory(provider);
    }

    public static CenterService provideJoinRepository(JoinRepositoryImpl joinRepositoryImpl) {
        // NullPointerException is thrown here if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJoinRepository(joinRepositoryImpl));
    }

    @Override
    public CenterService get() {
        // The provider is asked again on each call, and its value must be a JoinRepositoryImpl or
        // the cast fails.
        return provideJoinRepository((JoinRepositoryImpl) this.providerProvider.get());
    }
}
