/*
 * Dagger factory that exposes a ClassUseCaseImpl, taken from its provider, as ClassCreateUseCase
 * via UseCaseModule.provideClassCreateUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ClassCreateUseCase;
import com.talsaro.data.usecase.ClassUseCaseImpl;

public final class ClassCreateUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public ClassCreateUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static ClassCreateUseCaseFactory create(javax.inject.Provider provider) {
        return new ClassCreateUseCaseFactory(provider);
    }

    public static ClassCreateUseCase provideClassCreateUseCase(ClassUseCaseImpl classUseCaseImpl) {
        // The static form lets code with a ClassUseCaseImpl in hand get the binding directly; a
        // null from the module throws.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassCreateUseCase(classUseCaseImpl));
    }

    @Override
    public ClassCreateUseCase get() {
        // Every call fetches from the provider again rather than reusing an earlier result.
        return provideClassCreateUseCase((ClassUseCaseImpl) this.providerProvider.get());
    }
}
