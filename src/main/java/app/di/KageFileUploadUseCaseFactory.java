package app.di;

import com.talsaro.data.usecase.FileListUploadUseCase;
import com.talsaro.data.usecase.KageFileUploadUseCaseImpl;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the FileListUploadUseCase binding: provideKageFileUploadUseCase through UseCaseModule, as TalsaroComponent calls it.
 */
public final class KageFileUploadUseCaseFactory {
    private KageFileUploadUseCaseFactory() {
    }

    public static FileListUploadUseCase provideKageFileUploadUseCase(KageFileUploadUseCaseImpl useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideKageFileUploadUseCase(useCase));
    }
}
