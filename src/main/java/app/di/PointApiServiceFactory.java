/*
 * Dagger factory for PointApi: get() resolves an OkHttpClient.Builder, a GsonConverterFactory and
 * three interceptors, domain, header and app, from five providers and hands them to
 * NetworkModule.providePointApiService, rejecting a null result with NullPointerException.
 */
package app.di;

import app.api.PointApi;
import app.interceptor.AppInterceptor;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PointApiServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider commonInterceptorProvider;
    public final javax.inject.Provider firstInterceptorProvider;
    public final javax.inject.Provider gsonConverterFactoryProvider;
    public final javax.inject.Provider secondInterceptorProvider;

    /**
     * Positions decide the binding, not field declaration order: provider3 feeds the
     * DomainInterceptor, provider4 the HeaderInterceptor and provider5 the AppInterceptor. With
     * create(a, b, c, d, e), get() calls providePointApiService(a.get(), b.get(), c.get(),
     * d.get(), e.get()); a provider in the wrong slot compiles and fails later at the cast.
     */
    public PointApiServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.clientProvider = provider;
        this.gsonConverterFactoryProvider = provider2;
        this.firstInterceptorProvider = provider3;
        this.secondInterceptorProvider = provider4;
        this.commonInterceptorProvider = provider5;
    }

    public static PointApiServiceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        return new PointApiServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static PointApi providePointApiService(okhttp3.OkHttpClient.Builder client, GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor, HeaderInterceptor headerInterceptor, AppInterceptor appInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePointApiService(client, gsonConverterFactory, domainInterceptor, headerInterceptor, appInterceptor));
    }

    @Override
    public PointApi get() {
        // Arguments are evaluated left to right, so all five providers are queried in slot order
        // before the module runs.
        return providePointApiService((okhttp3.OkHttpClient.Builder) this.clientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (DomainInterceptor) this.firstInterceptorProvider.get(), (HeaderInterceptor) this.secondInterceptorProvider.get(), (AppInterceptor) this.commonInterceptorProvider.get());
    }
}
