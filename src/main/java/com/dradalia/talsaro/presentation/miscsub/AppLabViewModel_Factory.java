/*
 * Builds a TranslateOptionViewModel for Dagger. get pulls an AppPreference and a TranslateApi from
 * their providers, constructs the view model through newInstance, and then sets its error handler
 * through BaseViewModelMembersInjector. Each get call asks the providers again.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.data.repository.TranslateApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class AppLabViewModel_Factory implements Factory {
  /**
   * Providers are stored untyped, and get casts each result. A provider that yields the wrong type
   * fails with ClassCastException on the first get.
   */
  public final Provider preferenceProvider;

  public final Provider translateApiProvider;

  public final Provider errorHandlerProvider;

  public AppLabViewModel_Factory(Provider preferenceProvider,
      Provider translateApiProvider, Provider errorHandlerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.translateApiProvider = translateApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TranslateOptionViewModel get() {
    TranslateOptionViewModel instance = newInstance((AppPreference) preferenceProvider.get(), (TranslateApi) translateApiProvider.get());
    // Runs after construction, so calling newInstance directly yields a view model with no error
    // handler set.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static AppLabViewModel_Factory create(Provider preferenceProvider,
      Provider translateApiProvider, Provider errorHandlerProvider) {
    return new AppLabViewModel_Factory(preferenceProvider, translateApiProvider, errorHandlerProvider);
  }

  public static TranslateOptionViewModel newInstance(AppPreference preference,
      TranslateApi translateApi) {
    return new TranslateOptionViewModel(preference, translateApi);
  }
}
