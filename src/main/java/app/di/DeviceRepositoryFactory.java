/*
 * Maps the DeviceRepositoryImpl binding onto DeviceRepository. get() fetches an impl from the
 * provider and hands it to RepositoryModule.INSTANCE.provideDeviceRepository. create only wraps
 * the provider in a new factory, so nothing is built until get() runs.
 */
package app.di;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.DeviceRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<DeviceRepository> {
    public final Provider<DeviceRepositoryImpl> provider;

    public DeviceRepositoryFactory(Provider<DeviceRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public DeviceRepository get() {
        return provideDeviceRepository(provider.get());
    }

    public static DeviceRepositoryFactory create(Provider<DeviceRepositoryImpl> provider) {
        return new DeviceRepositoryFactory(provider);
    }

    public static DeviceRepository provideDeviceRepository(DeviceRepositoryImpl impl) {
        // Throws rather than returning null if the module yields none.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeviceRepository(impl));
    }
}
