package app.di;

import com.talsaro.data.usecase.ClassEditUseCase;
import com.talsaro.data.usecase.ClassEditUseCaseImpl;

/**
 * Factory that exposes ClassEditUseCaseImpl as a ClassEditUseCase.
 */
public final class ClassEditUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public ClassEditUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static ClassEditUseCaseFactory create(Kg.a_2 provider) {
        return new ClassEditUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static ClassEditUseCase provideClassEditUseCase(ClassEditUseCaseImpl classEditUseCaseImpl) {
        return (ClassEditUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassEditUseCase(classEditUseCaseImpl));
    }

    @Override
    public ClassEditUseCase get() {
        // Queries the provider on each call. A wrong type fails at the cast.
        return provideClassEditUseCase((ClassEditUseCaseImpl) this.providerProvider.get());
    }
}
