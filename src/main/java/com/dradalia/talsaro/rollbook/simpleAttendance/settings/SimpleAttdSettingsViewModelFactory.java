/*
 * Dagger factory that builds SimpleAttdSettingsViewModel: each get call makes a fresh instance and
 * injects the error handler taken from the provider.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleAttdSettingsViewModelFactory implements Factory<SimpleAttdSettingsViewModel> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdSettingsViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdSettingsViewModel get() {
    SimpleAttdSettingsViewModel instance = newInstance();
    // The provider is queried on every get call, so whether instances share one handler depends on
    // how that provider is scoped.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdSettingsViewModelFactory create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdSettingsViewModelFactory(errorHandlerProvider);
  }

  /**
   * Builds the view model with no member injection; get adds the error handler afterwards.
   */
  public static SimpleAttdSettingsViewModel newInstance() {
    return new SimpleAttdSettingsViewModel();
  }
}
