package app.di;

import com.talsaro.data.usecase.VideoUploadInvoker;
import com.talsaro.data.usecase.VideoUploadManager;
import dagger.internal.Preconditions;
import di.UseCaseModule;

/**
 * Dagger factory for the VideoUploadInvoker binding: provideKageVideoUploadUseCase through UseCaseModule, as TalsaroComponent calls it.
 */
public final class KageVideoUploadUseCaseFactory {
    private KageVideoUploadUseCaseFactory() {
    }

    public static VideoUploadInvoker provideKageVideoUploadUseCase(VideoUploadManager useCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideKageVideoUploadUseCase(useCase));
    }
}
