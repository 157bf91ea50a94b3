package app.di;

import com.talsaro.data.usecase.ChildListUseCase;
import com.talsaro.data.usecase.ChildListUseCaseImpl;

/**
 * Factory that exposes ChildListUseCaseImpl as a ChildListUseCase.
 */
public final class ChildListUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public ChildListUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static ChildListUseCaseFactory create(Kg.a_2 provider) {
        return new ChildListUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static ChildListUseCase provideChildListUseCase(ChildListUseCaseImpl childListUseCaseImpl) {
        return (ChildListUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideChildListUseCase(childListUseCaseImpl));
    }

    @Override
    public ChildListUseCase get() {
        // Queries the provider on each call and caches nothing.
        return provideChildListUseCase((ChildListUseCaseImpl) this.providerProvider.get());
    }
}
