package app.di;

import com.talsaro.data.usecase.ClassDeleteUseCase;
import com.talsaro.data.usecase.ClassDeleteUseCaseImpl;

/**
 * Factory that exposes ClassDeleteUseCaseImpl as a ClassDeleteUseCase.
 */
public final class ClassDeleteUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public ClassDeleteUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static ClassDeleteUseCaseFactory create(Kg.a_2 provider) {
        return new ClassDeleteUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static ClassDeleteUseCase provideClassDeleteUseCase(ClassDeleteUseCaseImpl classDeleteUseCaseImpl) {
        return (ClassDeleteUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassDeleteUseCase(classDeleteUseCaseImpl));
    }

    @Override
    public ClassDeleteUseCase get() {
        // Queries the provider on each call. A provider of another type gives a
        // ClassCastException.
        return provideClassDeleteUseCase((ClassDeleteUseCaseImpl) this.providerProvider.get());
    }
}
