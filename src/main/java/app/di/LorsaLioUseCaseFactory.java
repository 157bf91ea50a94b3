/*
 * Binds LorsaLioUseCaseImpl to the LorsaLioUseCase interface by routing it through
 * UseCaseModule.provideLorsaLioUseCase and returning that result.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.LorsaLioUseCase;
import com.talsaro.data.usecase.LorsaLioUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes LorsaLioUseCaseImpl as LorsaLioUseCase. The implementation is pulled from the
 * provider on every get() call.
 */
public final class LorsaLioUseCaseFactory implements Factory<LorsaLioUseCase> {
  public final Provider<LorsaLioUseCaseImpl> provider;

  public LorsaLioUseCaseFactory(Provider<LorsaLioUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public LorsaLioUseCase get() {
    return provideLorsaLioUseCase(provider.get());
  }

  /**
   * Equivalent to the constructor; wrapping the provider resolves nothing until get() is called.
   */
  public static LorsaLioUseCaseFactory create(
      Provider<LorsaLioUseCaseImpl> provider) {
    return new LorsaLioUseCaseFactory(provider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static LorsaLioUseCase provideLorsaLioUseCase(
      LorsaLioUseCaseImpl lorsaLioUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLorsaLioUseCase(lorsaLioUseCaseImpl));
  }
}
