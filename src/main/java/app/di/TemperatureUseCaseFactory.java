/*
 * Binds TemperatureUseCase to a TemperatureMeasureUseCaseImpl. Each get() reads one impl from the
 * provider and returns what UseCaseModule.INSTANCE.provideTemperatureUseCase gives for it, with no
 * result cached.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.TemperatureMeasureUseCaseImpl;
import com.talsaro.data.usecase.TemperatureUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TemperatureUseCaseFactory implements Factory<TemperatureUseCase> {
    public final Provider<TemperatureMeasureUseCaseImpl> provider;

    public TemperatureUseCaseFactory(Provider<TemperatureMeasureUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public TemperatureUseCase get() {
        return provideTemperatureUseCase(provider.get());
    }

    public static TemperatureUseCaseFactory create(
            Provider<TemperatureMeasureUseCaseImpl> provider) {
        return new TemperatureUseCaseFactory(provider);
    }

    /**
     * Static, so the mapping can be used with an impl already in hand. A null module result
     * throws.
     */
    public static TemperatureUseCase provideTemperatureUseCase(
            TemperatureMeasureUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTemperatureUseCase(impl));
    }
}
