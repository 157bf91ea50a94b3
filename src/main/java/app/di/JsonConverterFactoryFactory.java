/*
 * Dependency-free Dagger factory for the response JSON Converter.Factory from NetworkModule,
 * rejecting a null result with NullPointerException.
 */
package app.di;

import retrofit2.Converter;

public final class JsonConverterFactoryFactory implements dagger.internal.Factory {
    public static JsonConverterFactoryFactory create() {
        // Returns the one shared instance held by ConverterFactoryHolder instead of constructing a
        // new factory.
        return ConverterFactoryHolder.factory;
    }

    public static Converter.Factory provideResponseJsonConverterFactory() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideResponseJsonConverterFactory());
    }

    @Override
    public Converter.Factory get() {
        return provideResponseJsonConverterFactory();
    }
}
