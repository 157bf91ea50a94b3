/*
 * Resolves ConfigApi lazily, because the constructor and create only keep the three providers.
 * Each get() pulls one builder, one converter factory and one DomainInterceptor and passes them to
 * NetworkModule.INSTANCE.provideCdnApiService. No result is cached, so every get() asks the module
 * again. If the module returns null, checkNotNullFromProvides throws instead of returning it.
 */
package app.di;

import app.api.ConfigApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.interceptor.DomainInterceptor;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory that builds ConfigApi from an OkHttpClient.Builder, a Gson converter factory and a
 * DomainInterceptor. Unlike AdV2ApiServiceFactory, it takes no HeaderInterceptor.
 */
public final class CdnApiServiceFactory implements Factory<ConfigApi> {
    /**
     * Holds the provider, not a built client, so the builder is fetched again on each get().
     */
    public final Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider;

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public final Provider<DomainInterceptor> interceptorProvider;

    public CdnApiServiceFactory(Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<DomainInterceptor> interceptorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public ConfigApi get() {
        // The argument order matches provideCdnApiService, which callers can also invoke directly
        // with values they already hold.
        return provideCdnApiService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), interceptorProvider.get());
    }

    public static CdnApiServiceFactory create(
            Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<DomainInterceptor> interceptorProvider) {
        return new CdnApiServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider, interceptorProvider);
    }

    public static ConfigApi provideCdnApiService(okhttp3.OkHttpClient.Builder okHttpClient,
            GsonConverterFactory gsonConverterFactory, DomainInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCdnApiService(okHttpClient, gsonConverterFactory, interceptor));
    }
}
