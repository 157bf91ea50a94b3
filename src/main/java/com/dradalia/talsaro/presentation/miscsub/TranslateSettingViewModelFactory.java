/*
 * Dagger factory that builds a MiscSettingViewModel, not a translation-specific class, from an
 * AppPreference. It then injects the KApiErrorHandler that the ViewModel inherits from its base.
 * Each get call pulls one value from each provider and returns a new ViewModel.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import board.cache.AppPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslateSettingViewModelFactory implements Factory<MiscSettingViewModel> {
  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public TranslateSettingViewModelFactory(Provider<AppPreference> appPreferenceProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MiscSettingViewModel get() {
    // The preference goes through the constructor. The error handler is set afterwards, so it is
    // still unset while the constructor runs.
    MiscSettingViewModel instance = newInstance(appPreferenceProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TranslateSettingViewModelFactory create(Provider<AppPreference> appPreferenceProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new TranslateSettingViewModelFactory(appPreferenceProvider, errorHandlerProvider);
  }

  // Builds the ViewModel with only the preference. Callers that use this directly, instead of get,
  // must inject the error handler themselves.
  public static MiscSettingViewModel newInstance(AppPreference appPreference) {
    return new MiscSettingViewModel(appPreference);
  }
}
