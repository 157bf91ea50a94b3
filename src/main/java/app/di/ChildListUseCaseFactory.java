/*
 * Dagger factory that supplies ChildListUseCase by passing the ChildListUseCaseImpl from its one
 * provider to UseCaseModule.provideChildListUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ChildListUseCase;
import com.talsaro.data.usecase.ChildListUseCaseImpl;

public final class ChildListUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public ChildListUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static ChildListUseCaseFactory create(javax.inject.Provider provider) {
        return new ChildListUseCaseFactory(provider);
    }

    public static ChildListUseCase provideChildListUseCase(ChildListUseCaseImpl childListUseCaseImpl) {
        // A null return from the module is turned into a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideChildListUseCase(childListUseCaseImpl));
    }

    @Override
    public ChildListUseCase get() {
        // The provider is queried on each get(); a value of another type fails the cast with
        // ClassCastException.
        return provideChildListUseCase((ChildListUseCaseImpl) this.providerProvider.get());
    }
}
