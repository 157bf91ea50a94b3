package app.di;

import com.talsaro.data.usecase.CenterTokenUseCase;
import com.talsaro.data.usecase.CenterTokenUseCaseImpl;

/**
 * Factory that exposes CenterTokenUseCaseImpl as a CenterTokenUseCase.
 */
public final class CenterTokenUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public CenterTokenUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static CenterTokenUseCaseFactory create(Kg.a_2 provider) {
        return new CenterTokenUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static CenterTokenUseCase provideCenterTokenUseCase(CenterTokenUseCaseImpl centerTokenUseCaseImpl) {
        return (CenterTokenUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCenterTokenUseCase(centerTokenUseCaseImpl));
    }

    @Override
    public CenterTokenUseCase get() {
        // Queries the provider on each call and keeps no instance.
        return provideCenterTokenUseCase((CenterTokenUseCaseImpl) this.providerProvider.get());
    }
}
