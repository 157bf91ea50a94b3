/*
 * Dagger factory that builds the OAuthApi from four providers: an OkHttpClient.Builder, a
 * GsonConverterFactory, a DomainInterceptor and a HeaderInterceptor. get() resolves all four and
 * passes them to NetworkModule.provideKOAuthService, whose result must be non-null.
 */
package app.di;

import app.api.OAuthApi;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public final class KOAuthServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider firstInterceptorProvider;
    public final javax.inject.Provider gsonConverterFactoryProvider;
    public final javax.inject.Provider secondInterceptorProvider;

    /**
     * Parameter order differs from field order: provider3 is the domain interceptor and provider4
     * the header interceptor, so create(a, b, c, d) later calls provideKOAuthService(a.get(),
     * b.get(), c.get(), d.get()); swapping c and d makes the casts in get() throw
     * ClassCastException.
     */
    public KOAuthServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.clientProvider = provider;
        this.gsonConverterFactoryProvider = provider2;
        this.firstInterceptorProvider = provider3;
        this.secondInterceptorProvider = provider4;
    }

    public static KOAuthServiceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new KOAuthServiceFactory(provider, provider2, provider3, provider4);
    }

    public static OAuthApi provideKOAuthService(okhttp3.OkHttpClient.Builder client, GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor, HeaderInterceptor headerInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKOAuthService(client, gsonConverterFactory, domainInterceptor, headerInterceptor));
    }

    @Override
    public OAuthApi get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // client, converter, domain, header.
        return provideKOAuthService((okhttp3.OkHttpClient.Builder) this.clientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (DomainInterceptor) this.firstInterceptorProvider.get(), (HeaderInterceptor) this.secondInterceptorProvider.get());
    }
}
