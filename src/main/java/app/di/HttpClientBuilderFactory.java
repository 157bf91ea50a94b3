/*
 * Produces an OkHttpClient.Builder by taking a PassThroughInterceptor from configProvider and
 * passing it to NetworkModule.provideHttpClientBuilder.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.interceptor.PassThroughInterceptor;
import javax.inject.Provider;
import okhttp3.OkHttpClient.Builder;

public final class HttpClientBuilderFactory implements Factory<Builder> {
  public final Provider<PassThroughInterceptor> configProvider;

  public HttpClientBuilderFactory(Provider<PassThroughInterceptor> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Builder get() {
    // Each call resolves the interceptor again and asks the module for a builder, so whether
    // builders are shared depends on the module and the provider.
    return provideHttpClientBuilder(configProvider.get());
  }

  public static HttpClientBuilderFactory create(Provider<PassThroughInterceptor> configProvider) {
    return new HttpClientBuilderFactory(configProvider);
  }

  /**
   * A null module result throws NullPointerException.
   */
  public static Builder provideHttpClientBuilder(PassThroughInterceptor configProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClientBuilder(configProvider));
  }
}
