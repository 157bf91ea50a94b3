package app.di;

import com.talsaro.data.usecase.AttendanceTargetUseCase;
import com.talsaro.data.usecase.BodyTemperatureRecordUseCaseImpl;

/**
 * Factory that binds BodyTemperatureRecordUseCaseImpl to the AttendanceTargetUseCase type.
 */
public final class BodyTemperatureRecordUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public BodyTemperatureRecordUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static BodyTemperatureRecordUseCaseFactory create(Kg.a_2 provider) {
        return new BodyTemperatureRecordUseCaseFactory(provider);
    }

    /**
     * The returned type is AttendanceTargetUseCase even though the method name speaks of body
     * temperature records.
     */
    public static AttendanceTargetUseCase provideBodyTemperatureRecordUseCase(BodyTemperatureRecordUseCaseImpl bodyTemperatureRecordUseCaseImpl) {
        return (AttendanceTargetUseCase) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBodyTemperatureRecordUseCase(bodyTemperatureRecordUseCaseImpl));
    }

    @Override
    public AttendanceTargetUseCase get() {
        // Queries the provider on each call and keeps nothing between calls.
        return provideBodyTemperatureRecordUseCase((BodyTemperatureRecordUseCaseImpl) this.providerProvider.get());
    }
}
