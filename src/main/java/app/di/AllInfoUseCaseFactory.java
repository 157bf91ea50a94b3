/*
 * Supplies a ChildUseCase by passing a SessionInfoUseCaseImpl from the injected provider through
 * UseCaseModule.provideAllInfoUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.SessionInfoUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllInfoUseCaseFactory implements Factory<ChildUseCase> {
  public final Provider<SessionInfoUseCaseImpl> provider;

  public AllInfoUseCaseFactory(Provider<SessionInfoUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public ChildUseCase get() {
    // Each call asks the provider again, so whether callers share one implementation depends on
    // that provider's scoping, not on this class.
    return provideAllInfoUseCase(provider.get());
  }

  public static AllInfoUseCaseFactory create(Provider<SessionInfoUseCaseImpl> provider) {
    return new AllInfoUseCaseFactory(provider);
  }

  /**
   * A null module result throws NullPointerException here.
   */
  public static ChildUseCase provideAllInfoUseCase(
      SessionInfoUseCaseImpl sessionInfoUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAllInfoUseCase(sessionInfoUseCaseImpl));
  }
}
