/*
 * Dagger factory that gets a ClassEditUseCaseImpl from its provider and returns the
 * ClassEditUseCase that UseCaseModule.provideClassEditUseCase builds for it.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ClassEditUseCase;
import com.talsaro.data.usecase.ClassEditUseCaseImpl;

public final class ClassEditUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public ClassEditUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static ClassEditUseCaseFactory create(javax.inject.Provider provider) {
        return new ClassEditUseCaseFactory(provider);
    }

    public static ClassEditUseCase provideClassEditUseCase(ClassEditUseCaseImpl classEditUseCaseImpl) {
        // Fails with NullPointerException if the module yields null, so the binding is never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassEditUseCase(classEditUseCaseImpl));
    }

    @Override
    public ClassEditUseCase get() {
        // Each get() re-resolves the provider and reruns the module; this class keeps no instance.
        return provideClassEditUseCase((ClassEditUseCaseImpl) this.providerProvider.get());
    }
}
