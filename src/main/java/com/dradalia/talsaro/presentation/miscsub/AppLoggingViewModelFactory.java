/*
 * Dagger factory that builds an AppLoggingViewModel with its no-argument constructor. It then
 * fills in the KApiErrorHandler field that the ViewModel inherits from its base class. Each get
 * call creates a new instance and pulls a fresh handler from the provider.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLoggingViewModelFactory implements Factory<AppLoggingViewModel> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public AppLoggingViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AppLoggingViewModel get() {
    AppLoggingViewModel instance = newInstance();
    // Injection happens after construction, so the constructor must not touch the error handler,
    // because the handler is still unset at that point.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AppLoggingViewModelFactory create(Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AppLoggingViewModelFactory(errorHandlerProvider);
  }

  public static AppLoggingViewModel newInstance() {
    return new AppLoggingViewModel();
  }
}
