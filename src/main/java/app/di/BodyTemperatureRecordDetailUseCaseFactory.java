/*
 * Dagger factory that exposes a BodyTemperatureUseCaseImpl from one provider as a
 * BodyTempSelectionUseCase, through UseCaseModule.provideBodyTemperatureRecordDetailUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.BodyTempSelectionUseCase;
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl;

public final class BodyTemperatureRecordDetailUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public BodyTemperatureRecordDetailUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static BodyTemperatureRecordDetailUseCaseFactory create(javax.inject.Provider provider) {
        return new BodyTemperatureRecordDetailUseCaseFactory(provider);
    }

    /**
     * Static entry for callers that already hold the implementation; a null result from the module
     * raises NullPointerException instead of being returned.
     */
    public static BodyTempSelectionUseCase provideBodyTemperatureRecordDetailUseCase(BodyTemperatureUseCaseImpl bodyTemperatureUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBodyTemperatureRecordDetailUseCase(bodyTemperatureUseCaseImpl));
    }

    @Override
    public BodyTempSelectionUseCase get() {
        // Each call asks the provider again and reruns the module method; the cast throws
        // ClassCastException if the provider yields another type.
        return provideBodyTemperatureRecordDetailUseCase((BodyTemperatureUseCaseImpl) this.providerProvider.get());
    }
}
