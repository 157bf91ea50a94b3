/*
 * Builds the AppConfigApi from an OkHttp client builder and a Gson converter factory. get() draws
 * both from their providers and hands them to NetworkModule.provideDevCdnApiService.
 */
package app.di;

import app.api.AppConfigApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient.Builder;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DevCdnApiServiceFactory implements Factory<AppConfigApi> {
  public final Provider<Builder> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public DevCdnApiServiceFactory(Provider<Builder> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AppConfigApi get() {
    // Both providers are read on every call, so each AppConfigApi is built from whatever builder
    // and converter they return at that moment.
    return provideDevCdnApiService(clientProvider.get(), converterFactoryProvider.get());
  }

  public static DevCdnApiServiceFactory create(Provider<Builder> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new DevCdnApiServiceFactory(clientProvider, converterFactoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from NetworkModule into NullPointerException.
   */
  public static AppConfigApi provideDevCdnApiService(Builder client,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDevCdnApiService(client, converterFactory));
  }
}
