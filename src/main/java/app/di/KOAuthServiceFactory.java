package app.di;

import app.api.OAuthApi;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for OAuthApi. The four providers are stored under names that differ from their parameter
 * order.
 */
public final class KOAuthServiceFactory implements Jd.b_2 {
    public final Kg.a_2 clientProvider;
    public final Kg.a_2 firstInterceptorProvider;
    public final Kg.a_2 gsonConverterFactoryProvider;
    public final Kg.a_2 secondInterceptorProvider;

    /**
     * Argument order is client, gson factory, DomainInterceptor, HeaderInterceptor. Passing the
     * two interceptors swapped makes the casts in get() fail.
     */
    public KOAuthServiceFactory(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4) {
        this.clientProvider = provider;
        this.gsonConverterFactoryProvider = provider2;
        this.firstInterceptorProvider = provider3;
        this.secondInterceptorProvider = provider4;
    }

    public static KOAuthServiceFactory create(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4) {
        return new KOAuthServiceFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast to OAuthApi.
     */
    public static OAuthApi provideKOAuthService(okhttp3.r0_2 client, GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor, HeaderInterceptor headerInterceptor) {
        return (OAuthApi) Jd.e_2.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKOAuthService(client, gsonConverterFactory, domainInterceptor, headerInterceptor));
    }

    @Override
    public OAuthApi get() {
        // All four providers are queried on every call, in the order the module method takes them,
        // and nothing is cached.
        return provideKOAuthService((okhttp3.r0_2) this.clientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (DomainInterceptor) this.firstInterceptorProvider.get(), (HeaderInterceptor) this.secondInterceptorProvider.get());
    }
}
