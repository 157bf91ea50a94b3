/*
 * Resolves CommunityApi on each get() call by reading the six providers in declaration order and
 * passing the values to NetworkModule.INSTANCE.provideCommunityApiService. The constructor and
 * create only store providers. A missing or failing dependency therefore shows up at get() time,
 * not at construction. The static provideCommunityApiService is the only place that calls the
 * module, and it can be used directly with ready values. A null from the module makes
 * checkNotNullFromProvides throw.
 */
package app.di;

import app.api.CommunityApi;
import app.codec.SerializationAwareConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.interceptor.AppInterceptor;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import app.interceptor.TokenAuthenticator;
import javax.inject.Provider;

/**
 * Dagger factory that builds CommunityApi from an OkHttpClient.Builder, a
 * SerializationAwareConverterFactory, a DomainInterceptor, a TokenAuthenticator, a
 * HeaderInterceptor and an AppInterceptor.
 */
public final class CommunityApiServiceFactory implements Factory<CommunityApi> {
    public final Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider;

    /**
     * Supplies the SerializationAwareConverterFactory, which is passed as the second module
     * argument. The other API factories here pass a Gson converter factory in this position.
     */
    public final Provider<SerializationAwareConverterFactory> communityProvider;

    public final Provider<DomainInterceptor> interceptorProvider;

    /**
     * Supplies the TokenAuthenticator, which goes in as the fourth module argument. The field
     * names count from the DomainInterceptor, so "second" here means fourth overall.
     */
    public final Provider<TokenAuthenticator> secondInterceptorProvider;

    public final Provider<HeaderInterceptor> thirdInterceptorProvider;

    public final Provider<AppInterceptor> fourthInterceptorProvider;

    public CommunityApiServiceFactory(Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<SerializationAwareConverterFactory> communityProvider,
            Provider<DomainInterceptor> interceptorProvider,
            Provider<TokenAuthenticator> secondInterceptorProvider,
            Provider<HeaderInterceptor> thirdInterceptorProvider,
            Provider<AppInterceptor> fourthInterceptorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.communityProvider = communityProvider;
        this.interceptorProvider = interceptorProvider;
        this.secondInterceptorProvider = secondInterceptorProvider;
        this.thirdInterceptorProvider = thirdInterceptorProvider;
        this.fourthInterceptorProvider = fourthInterceptorProvider;
    }

    @Override
    public CommunityApi get() {
        // All six argument types differ, so swapping two arguments fails to compile instead of
        // wiring the wrong value at run time.
        return provideCommunityApiService(okHttpClientProvider.get(), communityProvider.get(), interceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get());
    }

    public static CommunityApiServiceFactory create(
            Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider,
            Provider<SerializationAwareConverterFactory> communityProvider,
            Provider<DomainInterceptor> interceptorProvider,
            Provider<TokenAuthenticator> secondInterceptorProvider,
            Provider<HeaderInterceptor> thirdInterceptorProvider,
            Provider<AppInterceptor> fourthInterceptorProvider) {
        return new CommunityApiServiceFactory(okHttpClientProvider, communityProvider, interceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider);
    }

    public static CommunityApi provideCommunityApiService(okhttp3.OkHttpClient.Builder okHttpClient,
            SerializationAwareConverterFactory community, DomainInterceptor interceptor,
            TokenAuthenticator secondInterceptor, HeaderInterceptor thirdInterceptor,
            AppInterceptor fourthInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommunityApiService(okHttpClient, community, interceptor, secondInterceptor, thirdInterceptor, fourthInterceptor));
    }
}
