package app.di;

import com.talsaro.data.usecase.BodyTempSelectionUseCase;
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl;

/**
 * Factory that exposes BodyTemperatureUseCaseImpl as a BodyTempSelectionUseCase through the detail
 * use case binding.
 */
public final class BodyTemperatureRecordDetailUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public BodyTemperatureRecordDetailUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static BodyTemperatureRecordDetailUseCaseFactory create(Kg.a_2 provider) {
        return new BodyTemperatureRecordDetailUseCaseFactory(provider);
    }

    /**
     * The result passes through checkNotNullFromProvides before the cast to
     * BodyTempSelectionUseCase.
     */
    public static BodyTempSelectionUseCase provideBodyTemperatureRecordDetailUseCase(BodyTemperatureUseCaseImpl bodyTemperatureUseCaseImpl) {
        return (BodyTempSelectionUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBodyTemperatureRecordDetailUseCase(bodyTemperatureUseCaseImpl));
    }

    @Override
    public BodyTempSelectionUseCase get() {
        // Queries the provider on each call and caches nothing. The cast fails at runtime if the
        // provider yields another type.
        return provideBodyTemperatureRecordDetailUseCase((BodyTemperatureUseCaseImpl) this.providerProvider.get());
    }
}
