/*
 * Dagger factory that binds ClassDeleteUseCase to what UseCaseModule.provideClassDeleteUseCase
 * returns for the ClassDeleteUseCaseImpl held by one provider.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ClassDeleteUseCase;
import com.talsaro.data.usecase.ClassDeleteUseCaseImpl;

public final class ClassDeleteUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public ClassDeleteUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static ClassDeleteUseCaseFactory create(javax.inject.Provider provider) {
        return new ClassDeleteUseCaseFactory(provider);
    }

    public static ClassDeleteUseCase provideClassDeleteUseCase(ClassDeleteUseCaseImpl classDeleteUseCaseImpl) {
        // checkNotNullFromProvides guards the module result, throwing NullPointerException on
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClassDeleteUseCase(classDeleteUseCaseImpl));
    }

    @Override
    public ClassDeleteUseCase get() {
        // The raw provider's value is cast to ClassDeleteUseCaseImpl; a mismatched binding fails
        // here at runtime.
        return provideClassDeleteUseCase((ClassDeleteUseCaseImpl) this.providerProvider.get());
    }
}
