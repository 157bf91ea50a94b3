package app.di;

import app.talsaro.facade.SettingsRepository;
import com.talsaro.data.usecase.LoginUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the SettingsRepository binding: provideLoginUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class LoginUseCaseFactory {
    private LoginUseCaseFactory() {
    }

    public static SettingsRepository provideLoginUseCase(LoginUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLoginUseCase(useCase));
    }
}
