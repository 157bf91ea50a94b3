/*
 * Exposes BodyTemperatureUseCaseImpl2 as a TemperatureRecordUseCase. get() takes the
 * implementation from the provider, passes it to UseCaseModule.provideBodyTemperatureInputUseCase
 * and returns the non-null result.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl2;
import com.talsaro.data.usecase.TemperatureRecordUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BodyTemperatureInputUseCaseFactory implements Factory<TemperatureRecordUseCase> {
  public final Provider<BodyTemperatureUseCaseImpl2> provider;

  public BodyTemperatureInputUseCaseFactory(Provider<BodyTemperatureUseCaseImpl2> provider) {
    this.provider = provider;
  }

  @Override
  public TemperatureRecordUseCase get() {
    return provideBodyTemperatureInputUseCase(provider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the provider and resolves
   * nothing yet.
   */
  public static BodyTemperatureInputUseCaseFactory create(
      Provider<BodyTemperatureUseCaseImpl2> provider) {
    return new BodyTemperatureInputUseCaseFactory(provider);
  }

  /**
   * Callable without a factory instance; a null module result fails here with
   * NullPointerException.
   */
  public static TemperatureRecordUseCase provideBodyTemperatureInputUseCase(
      BodyTemperatureUseCaseImpl2 bodyTemperatureUseCaseImpl2) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBodyTemperatureInputUseCase(bodyTemperatureUseCaseImpl2));
  }
}
