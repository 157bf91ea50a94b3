package app.di;

import com.talsaro.data.usecase.MainMenuUseCaseImpl;
import com.talsaro.data.usecase.MenuUseCase;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the MenuUseCase binding: provideMainTabExperimentUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class MainTabExperimentUseCaseFactory {
    private MainTabExperimentUseCaseFactory() {
    }

    public static MenuUseCase provideMainTabExperimentUseCase(MainMenuUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMainTabExperimentUseCase(useCase));
    }
}
