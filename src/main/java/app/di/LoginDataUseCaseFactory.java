package app.di;

import app.talsaro.facade.LoginDataStore;
import com.talsaro.data.usecase.LoginDataUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the LoginDataStore binding: provideLoginDataUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class LoginDataUseCaseFactory {
    private LoginDataUseCaseFactory() {
    }

    public static LoginDataStore provideLoginDataUseCase(LoginDataUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLoginDataUseCase(useCase));
    }
}
