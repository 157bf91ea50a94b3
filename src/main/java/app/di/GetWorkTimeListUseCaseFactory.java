package app.di;

import com.talsaro.data.usecase.WorkTimeUseCase;
import com.talsaro.data.usecase.WorkTimeUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the WorkTimeUseCase binding: provideGetWorkTimeListUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class GetWorkTimeListUseCaseFactory {
    private GetWorkTimeListUseCaseFactory() {
    }

    public static WorkTimeUseCase provideGetWorkTimeListUseCase(WorkTimeUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetWorkTimeListUseCase(useCase));
    }
}
