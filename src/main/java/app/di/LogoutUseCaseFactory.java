package app.di;

import app.talsaro.facade.SessionManager;
import com.talsaro.data.usecase.LogoutUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the SessionManager binding: provideLogoutUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class LogoutUseCaseFactory {
    private LogoutUseCaseFactory() {
    }

    public static SessionManager provideLogoutUseCase(LogoutUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLogoutUseCase(useCase));
    }
}
