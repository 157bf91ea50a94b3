/*
 * Supplies the GsonConverterFactory from NetworkModule; with no inputs, get() just delegates to
 * the static provide method.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static GsonConverterFactoryProvider create() {
    // The class has no fields, so one shared instance from ProviderHolder serves every caller.
    return ProviderHolder.INSTANCE;
  }

  public static GsonConverterFactory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory());
  }
}
