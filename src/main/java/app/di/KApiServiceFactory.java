/*
 * get() resolves all seven providers and passes their values to NetworkModule.provideKApiService,
 * and the result is null-checked before it is returned. The constructor and create() only store
 * the providers, so no client, converter or interceptor is built until get() runs.
 */
package app.di;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.interceptor.AppInterceptor;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import app.interceptor.ServerTimeInterceptor;
import app.interceptor.TokenAuthenticator;
import javax.inject.Provider;
import okhttp3.OkHttpClient.Builder;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiService from the OkHttp builder, the Gson converter, four interceptors and an
 * authenticator.
 */
public final class KApiServiceFactory implements Factory<ApiService> {
  public final Provider<Builder> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Holds a Provider<DomainInterceptor>, which get() passes as the third argument,
   * headerInterceptor. Go by the type parameter, not the field name, when wiring these fields.
   */
  public final Provider<DomainInterceptor> headerInterceptorProvider;

  /**
   * Supplies the HeaderInterceptor passed as the fourth argument.
   */
  public final Provider<HeaderInterceptor> tokenInterceptorProvider;

  /**
   * Supplies the AppInterceptor passed as the fifth argument.
   */
  public final Provider<AppInterceptor> errorInterceptorProvider;

  /**
   * Supplies the ServerTimeInterceptor passed as the sixth argument.
   */
  public final Provider<ServerTimeInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the TokenAuthenticator passed last, as retryInterceptor.
   */
  public final Provider<TokenAuthenticator> retryInterceptorProvider;

  public KApiServiceFactory(Provider<Builder> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<DomainInterceptor> headerInterceptorProvider,
      Provider<HeaderInterceptor> tokenInterceptorProvider,
      Provider<AppInterceptor> errorInterceptorProvider,
      Provider<ServerTimeInterceptor> loggingInterceptorProvider,
      Provider<TokenAuthenticator> retryInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // Providers are read in parameter order on every call. Because all seven types differ, a
    // misplaced argument would fail to compile instead of injecting the wrong component.
    return provideKApiService(clientProvider.get(), converterFactoryProvider.get(), headerInterceptorProvider.get(), tokenInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  /**
   * Argument order here must match the constructor, which stores each provider in the field at the
   * same position.
   */
  public static KApiServiceFactory create(Provider<Builder> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<DomainInterceptor> headerInterceptorProvider,
      Provider<HeaderInterceptor> tokenInterceptorProvider,
      Provider<AppInterceptor> errorInterceptorProvider,
      Provider<ServerTimeInterceptor> loggingInterceptorProvider,
      Provider<TokenAuthenticator> retryInterceptorProvider) {
    return new KApiServiceFactory(clientProvider, converterFactoryProvider, headerInterceptorProvider, tokenInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, retryInterceptorProvider);
  }

  /**
   * Static, so components can call it with already-resolved values. A null from NetworkModule
   * raises NullPointerException.
   */
  public static ApiService provideKApiService(Builder client,
      GsonConverterFactory converterFactory, DomainInterceptor headerInterceptor,
      HeaderInterceptor tokenInterceptor, AppInterceptor errorInterceptor,
      ServerTimeInterceptor loggingInterceptor, TokenAuthenticator retryInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKApiService(client, converterFactory, headerInterceptor, tokenInterceptor, errorInterceptor, loggingInterceptor, retryInterceptor));
  }
}
