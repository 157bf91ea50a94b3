package app.di;

import com.talsaro.data.usecase.ClassCreateUseCase;
import com.talsaro.data.usecase.ClassUseCaseImpl;

/**
 * Factory that exposes ClassUseCaseImpl as a ClassCreateUseCase.
 */
public final class ClassCreateUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public ClassCreateUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static ClassCreateUseCaseFactory create(Kg.a_2 provider) {
        return new ClassCreateUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static ClassCreateUseCase provideClassCreateUseCase(ClassUseCaseImpl classUseCaseImpl) {
        return (ClassCreateUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassCreateUseCase(classUseCaseImpl));
    }

    @Override
    public ClassCreateUseCase get() {
        // Queries the provider on each call. A wrong type fails at the cast.
        return provideClassCreateUseCase((ClassUseCaseImpl) this.providerProvider.get());
    }
}
