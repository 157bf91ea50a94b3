package app.di;

import com.talsaro.data.usecase.ProgressUploadUseCase;
import com.talsaro.data.usecase.KageDeleteUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the ProgressUploadUseCase binding: provideKageDeleteUseCase through UseCaseModule, as TalsaroComponent calls it.
 */
public final class KageDeleteUseCaseFactory {
    private KageDeleteUseCaseFactory() {
    }

    public static ProgressUploadUseCase provideKageDeleteUseCase(KageDeleteUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideKageDeleteUseCase(useCase));
    }
}
