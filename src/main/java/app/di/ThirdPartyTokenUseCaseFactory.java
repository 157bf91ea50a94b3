/*
 * Supplies a TokenUseCase backed by ThirdPartyTokenUseCaseImpl. get() resolves the implementation
 * from the provider, passes it to UseCaseModule.provideThirdPartyTokenUseCase and returns the
 * result once it is confirmed non-null.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl;
import com.talsaro.data.usecase.TokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdPartyTokenUseCaseFactory implements Factory<TokenUseCase> {
  public final Provider<ThirdPartyTokenUseCaseImpl> provider;

  public ThirdPartyTokenUseCaseFactory(Provider<ThirdPartyTokenUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public TokenUseCase get() {
    // The provider is asked on each call, so instance sharing is decided by that provider's scope.
    return provideThirdPartyTokenUseCase(provider.get());
  }

  public static ThirdPartyTokenUseCaseFactory create(
      Provider<ThirdPartyTokenUseCaseImpl> provider) {
    return new ThirdPartyTokenUseCaseFactory(provider);
  }

  public static TokenUseCase provideThirdPartyTokenUseCase(
      ThirdPartyTokenUseCaseImpl thirdPartyTokenUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideThirdPartyTokenUseCase(thirdPartyTokenUseCaseImpl));
  }
}
