package app.di;

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl;
import com.talsaro.data.usecase.MobileConfigUseCase;

/**
 * Factory that exposes CdnGlobalUseCaseImpl as a MobileConfigUseCase.
 */
public final class CdnGlobalUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public CdnGlobalUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static CdnGlobalUseCaseFactory create(Kg.a_2 provider) {
        return new CdnGlobalUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static MobileConfigUseCase provideCdnGlobalUseCase(CdnGlobalUseCaseImpl cdnGlobalUseCaseImpl) {
        return (MobileConfigUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCdnGlobalUseCase(cdnGlobalUseCaseImpl));
    }

    @Override
    public MobileConfigUseCase get() {
        // Queries the provider on each call and caches nothing.
        return provideCdnGlobalUseCase((CdnGlobalUseCaseImpl) this.providerProvider.get());
    }
}
