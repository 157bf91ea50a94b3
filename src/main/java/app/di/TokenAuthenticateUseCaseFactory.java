/*
 * Exposes TokenAuthenticateUseCaseImpl as a TokenProvider. get() takes the implementation from the
 * provider and returns what UseCaseModule.provideTokenAuthenticateUseCase yields for it, after a
 * null check.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.TokenAuthenticateUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.talsaro.facade.TokenProvider;
import javax.inject.Provider;

public final class TokenAuthenticateUseCaseFactory implements Factory<TokenProvider> {
  /**
   * Only stored here; the implementation is not requested until get(), so building this factory
   * does not call the provider.
   */
  public final Provider<TokenAuthenticateUseCaseImpl> provider;

  public TokenAuthenticateUseCaseFactory(Provider<TokenAuthenticateUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public TokenProvider get() {
    return provideTokenAuthenticateUseCase(provider.get());
  }

  public static TokenAuthenticateUseCaseFactory create(
      Provider<TokenAuthenticateUseCaseImpl> provider) {
    return new TokenAuthenticateUseCaseFactory(provider);
  }

  public static TokenProvider provideTokenAuthenticateUseCase(
      TokenAuthenticateUseCaseImpl tokenAuthenticateUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTokenAuthenticateUseCase(tokenAuthenticateUseCaseImpl));
  }
}
