/*
 * Provides the LocalVariableStore interface using WebViewBridgeUseCaseImpl. get() obtains the
 * implementation from the provider and returns the result of
 * UseCaseModule.provideWebViewBridgeUseCase after it passes a null check.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.WebViewBridgeUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.talsaro.facade.LocalVariableStore;
import javax.inject.Provider;

public final class WebViewBridgeUseCaseFactory implements Factory<LocalVariableStore> {
  public final Provider<WebViewBridgeUseCaseImpl> provider;

  public WebViewBridgeUseCaseFactory(Provider<WebViewBridgeUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public LocalVariableStore get() {
    // The provider is consulted on every call rather than once.
    return provideWebViewBridgeUseCase(provider.get());
  }

  public static WebViewBridgeUseCaseFactory create(
      Provider<WebViewBridgeUseCaseImpl> provider) {
    return new WebViewBridgeUseCaseFactory(provider);
  }

  /**
   * Static, so generated code can call it with an already-resolved implementation and skip the
   * factory instance.
   */
  public static LocalVariableStore provideWebViewBridgeUseCase(
      WebViewBridgeUseCaseImpl webViewBridgeUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideWebViewBridgeUseCase(webViewBridgeUseCaseImpl));
  }
}
