/*
 * Supplies WeatherService by reading a WeatherRepositoryImpl from the provider on every get() and
 * passing it to RepositoryModule.INSTANCE.provideWeatherRepository. create and the constructor
 * only keep the provider.
 */
package app.di;

import com.talsaro.data.repository.WeatherRepositoryImpl;
import com.talsaro.data.repository.WeatherService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherRepositoryFactory implements Factory<WeatherService> {
    public final Provider<WeatherRepositoryImpl> provider;

    public WeatherRepositoryFactory(Provider<WeatherRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public WeatherService get() {
        return provideWeatherRepository(provider.get());
    }

    public static WeatherRepositoryFactory create(Provider<WeatherRepositoryImpl> provider) {
        return new WeatherRepositoryFactory(provider);
    }

    public static WeatherService provideWeatherRepository(WeatherRepositoryImpl impl) {
        // A null returned by the module makes checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWeatherRepository(impl));
    }
}
