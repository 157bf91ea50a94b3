/*
 * Resolves nothing until get() runs, because the constructor and create only store the four
 * providers. Each get() then pulls one value from every provider and passes them, in a fixed
 * order, to NetworkModule.INSTANCE.provideAdV2ApiService. The static provide method can also be
 * called directly with values already in hand. A null result from the module is not returned:
 * checkNotNullFromProvides throws instead.
 */
package app.di;

import app.api.AdsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory that builds AdsApi from an OkHttpClient.Builder, a Gson converter factory, a
 * DomainInterceptor and a HeaderInterceptor.
 */
public final class AdV2ApiServiceFactory implements Factory<AdsApi> {
    /**
     * The provider is read on every get() call. The factory keeps no AdsApi between calls, so each
     * call asks the module again.
     */
    public final Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider;

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public final Provider<DomainInterceptor> firstInterceptorProvider;

    public final Provider<HeaderInterceptor> secondInterceptorProvider;

    public AdV2ApiServiceFactory(Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<DomainInterceptor> firstInterceptorProvider,
            Provider<HeaderInterceptor> secondInterceptorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.firstInterceptorProvider = firstInterceptorProvider;
        this.secondInterceptorProvider = secondInterceptorProvider;
    }

    @Override
    public AdsApi get() {
        // The argument order must match provideAdV2ApiService: the builder, then the converter
        // factory, then the DomainInterceptor, then the HeaderInterceptor.
        return provideAdV2ApiService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get());
    }

    public static AdV2ApiServiceFactory create(
            Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<DomainInterceptor> firstInterceptorProvider,
            Provider<HeaderInterceptor> secondInterceptorProvider) {
        return new AdV2ApiServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider, firstInterceptorProvider, secondInterceptorProvider);
    }

    public static AdsApi provideAdV2ApiService(okhttp3.OkHttpClient.Builder okHttpClient,
            GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor,
            HeaderInterceptor headerInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdV2ApiService(okHttpClient, gsonConverterFactory, domainInterceptor, headerInterceptor));
    }
}
