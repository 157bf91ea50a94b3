/*
 * Binds EAttendanceService to an EAttendanceRepositoryImpl. get() takes the impl from the provider
 * and passes it to RepositoryModule.INSTANCE.provideEAttendanceRepository, whose result is
 * returned as the service type.
 */
package app.di;

import com.talsaro.data.repository.EAttendanceRepositoryImpl;
import com.talsaro.data.repository.EAttendanceService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EAttendanceRepositoryFactory implements Factory<EAttendanceService> {
    public final Provider<EAttendanceRepositoryImpl> provider;

    public EAttendanceRepositoryFactory(Provider<EAttendanceRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public EAttendanceService get() {
        return provideEAttendanceRepository(provider.get());
    }

    public static EAttendanceRepositoryFactory create(
            Provider<EAttendanceRepositoryImpl> provider) {
        return new EAttendanceRepositoryFactory(provider);
    }

    public static EAttendanceService provideEAttendanceRepository(
            EAttendanceRepositoryImpl impl) {
        // checkNotNullFromProvides throws if the module returns null, so callers of get() never
        // receive a null service.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEAttendanceRepository(impl));
    }
}
