/*
 * Binds RequestCallbackUseCase to a RequestClassChildUseCaseImpl. Each get() reads the impl
 * provider and returns the result of UseCaseModule.INSTANCE.provideRequestClassChildUseCase, which
 * comes from the di package rather than app.di.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.talsaro.data.usecase.RequestClassChildUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestClassChildUseCaseFactory implements Factory<RequestCallbackUseCase> {
    public final Provider<RequestClassChildUseCaseImpl> provider;

    public RequestClassChildUseCaseFactory(
            Provider<RequestClassChildUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public RequestCallbackUseCase get() {
        return provideRequestClassChildUseCase(provider.get());
    }

    public static RequestClassChildUseCaseFactory create(
            Provider<RequestClassChildUseCaseImpl> provider) {
        return new RequestClassChildUseCaseFactory(provider);
    }

    /**
     * Usable without a factory when the impl is already at hand. A null from the module throws
     * through checkNotNullFromProvides.
     */
    public static RequestCallbackUseCase provideRequestClassChildUseCase(
            RequestClassChildUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRequestClassChildUseCase(impl));
    }
}
