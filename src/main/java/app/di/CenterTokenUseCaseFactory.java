/*
 * Dagger factory binding CenterTokenUseCase: get() takes a CenterTokenUseCaseImpl from its
 * provider and returns what UseCaseModule.provideCenterTokenUseCase makes of it.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.CenterTokenUseCase;
import com.talsaro.data.usecase.CenterTokenUseCaseImpl;

public final class CenterTokenUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public CenterTokenUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static CenterTokenUseCaseFactory create(javax.inject.Provider provider) {
        return new CenterTokenUseCaseFactory(provider);
    }

    public static CenterTokenUseCase provideCenterTokenUseCase(CenterTokenUseCaseImpl centerTokenUseCaseImpl) {
        // Usable without a factory instance when the implementation is already at hand; null from
        // the module becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCenterTokenUseCase(centerTokenUseCaseImpl));
    }

    @Override
    public CenterTokenUseCase get() {
        // Nothing is cached here, so any reuse of one instance depends on the provider or the
        // module.
        return provideCenterTokenUseCase((CenterTokenUseCaseImpl) this.providerProvider.get());
    }
}
