/*
 * Dagger factory for the upload API: get() resolves an OkHttpClient.Builder, a
 * GsonConverterFactory, a DomainInterceptor and a HeaderInterceptor from four providers and hands
 * them to NetworkModule.provideKageService, throwing NullPointerException if it returns null.
 */
package app.di;

import app.api.KageUploadApi;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public final class KageServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider firstInterceptorProvider;
    public final javax.inject.Provider gsonConverterFactoryProvider;
    public final javax.inject.Provider secondInterceptorProvider;

    /**
     * Arguments map by position, not by field declaration order: the second is the converter, the
     * third the domain interceptor, the fourth the header interceptor. Passing the interceptor
     * providers the other way round compiles but fails at the casts in get().
     */
    public KageServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.clientProvider = provider;
        this.gsonConverterFactoryProvider = provider2;
        this.firstInterceptorProvider = provider3;
        this.secondInterceptorProvider = provider4;
    }

    public static KageServiceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new KageServiceFactory(provider, provider2, provider3, provider4);
    }

    public static KageUploadApi provideKageService(okhttp3.OkHttpClient.Builder client, GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor, HeaderInterceptor headerInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKageService(client, gsonConverterFactory, domainInterceptor, headerInterceptor));
    }

    @Override
    public KageUploadApi get() {
        // All four providers are resolved on each call, left to right, before the module method
        // runs.
        return provideKageService((okhttp3.OkHttpClient.Builder) this.clientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (DomainInterceptor) this.firstInterceptorProvider.get(), (HeaderInterceptor) this.secondInterceptorProvider.get());
    }
}
