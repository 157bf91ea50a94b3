package app.di;

import app.talsaro.facade.DomainModelStore;
import com.talsaro.data.usecase.DomainUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the DomainModelStore binding: provideDomainUseCase through UseCaseModule, as DependencyFactory calls it.
 */
public final class DomainUseCaseFactory {
    private DomainUseCaseFactory() {
    }

    public static DomainModelStore provideDomainUseCase(DomainUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDomainUseCase(useCase));
    }
}
