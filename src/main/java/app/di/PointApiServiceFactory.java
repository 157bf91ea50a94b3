package app.di;

import app.api.PointApi;
import app.interceptor.AppInterceptor;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for PointApi. It takes a client, a gson factory and three interceptors.
 */
public final class PointApiServiceFactory implements Jd.b_2 {
    public final Kg.a_2 clientProvider;
    public final Kg.a_2 commonInterceptorProvider;
    public final Kg.a_2 firstInterceptorProvider;
    public final Kg.a_2 gsonConverterFactoryProvider;
    public final Kg.a_2 secondInterceptorProvider;

    /**
     * Argument order is client, gson factory, DomainInterceptor, HeaderInterceptor,
     * AppInterceptor. The field names follow a different order, so a reordered call breaks the
     * casts in get().
     */
    public PointApiServiceFactory(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4, Kg.a_2 provider5) {
        this.clientProvider = provider;
        this.gsonConverterFactoryProvider = provider2;
        this.firstInterceptorProvider = provider3;
        this.secondInterceptorProvider = provider4;
        this.commonInterceptorProvider = provider5;
    }

    public static PointApiServiceFactory create(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4, Kg.a_2 provider5) {
        return new PointApiServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The interceptors are handed to the module in this fixed order. The module's result goes
     * through checkNotNullFromProvides before the cast.
     */
    public static PointApi providePointApiService(okhttp3.r0_2 client, GsonConverterFactory gsonConverterFactory, DomainInterceptor domainInterceptor, HeaderInterceptor headerInterceptor, AppInterceptor appInterceptor) {
        return (PointApi) Jd.e_2.checkNotNullFromProvides(NetworkModule.INSTANCE.providePointApiService(client, gsonConverterFactory, domainInterceptor, headerInterceptor, appInterceptor));
    }

    @Override
    public PointApi get() {
        // All five providers are queried on every call and nothing is cached.
        return providePointApiService((okhttp3.r0_2) this.clientProvider.get(), (GsonConverterFactory) this.gsonConverterFactoryProvider.get(), (DomainInterceptor) this.firstInterceptorProvider.get(), (HeaderInterceptor) this.secondInterceptorProvider.get(), (AppInterceptor) this.commonInterceptorProvider.get());
    }
}
