package app.di;

import com.talsaro.data.usecase.ImageListUploadUseCase;
import com.talsaro.data.usecase.KageImageUploadUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the ImageListUploadUseCase binding: provideKageImageUploadUseCase through UseCaseModule, as TalsaroComponent calls it.
 */
public final class KageImageUploadUseCaseFactory {
    private KageImageUploadUseCaseFactory() {
    }

    public static ImageListUploadUseCase provideKageImageUploadUseCase(KageImageUploadUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideKageImageUploadUseCase(useCase));
    }
}
