/*
 * Dagger factory that hands a CdnGlobalUseCaseImpl from one provider to
 * UseCaseModule.provideCdnGlobalUseCase and returns the resulting MobileConfigUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.CdnGlobalUseCaseImpl;
import com.talsaro.data.usecase.MobileConfigUseCase;

public final class CdnGlobalUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public CdnGlobalUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static CdnGlobalUseCaseFactory create(javax.inject.Provider provider) {
        return new CdnGlobalUseCaseFactory(provider);
    }

    public static MobileConfigUseCase provideCdnGlobalUseCase(CdnGlobalUseCaseImpl cdnGlobalUseCaseImpl) {
        // Throws NullPointerException if the module returns null rather than passing null on to
        // the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCdnGlobalUseCase(cdnGlobalUseCaseImpl));
    }

    @Override
    public MobileConfigUseCase get() {
        // Resolves the provider on every call; the cast fails if it supplies a different type.
        return provideCdnGlobalUseCase((CdnGlobalUseCaseImpl) this.providerProvider.get());
    }
}
