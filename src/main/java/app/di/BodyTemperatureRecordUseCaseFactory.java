/*
 * Dagger factory that turns the BodyTemperatureRecordUseCaseImpl supplied by its single provider
 * into the AttendanceTargetUseCase returned by UseCaseModule.provideBodyTemperatureRecordUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.AttendanceTargetUseCase;
import com.talsaro.data.usecase.BodyTemperatureRecordUseCaseImpl;

public final class BodyTemperatureRecordUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public BodyTemperatureRecordUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static BodyTemperatureRecordUseCaseFactory create(javax.inject.Provider provider) {
        return new BodyTemperatureRecordUseCaseFactory(provider);
    }

    public static AttendanceTargetUseCase provideBodyTemperatureRecordUseCase(BodyTemperatureRecordUseCaseImpl bodyTemperatureRecordUseCaseImpl) {
        // The module's result passes through checkNotNullFromProvides, so a null binding fails
        // here with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBodyTemperatureRecordUseCase(bodyTemperatureRecordUseCaseImpl));
    }

    @Override
    public AttendanceTargetUseCase get() {
        // No instance is cached in this class: every get() resolves the provider and calls the
        // module once more.
        return provideBodyTemperatureRecordUseCase((BodyTemperatureRecordUseCaseImpl) this.providerProvider.get());
    }
}
