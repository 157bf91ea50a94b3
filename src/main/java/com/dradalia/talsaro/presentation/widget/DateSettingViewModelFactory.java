/*
 * Builds DateSettingViewModel instances for Dagger. get creates a new view model through
 * newInstance and then sets its error handler from the provider, so each call yields a separate
 * instance with its handler set.
 */
package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateSettingViewModelFactory implements Factory {
  public final Provider errorHandlerProvider;

  public DateSettingViewModelFactory(Provider errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DateSettingViewModel get() {
    DateSettingViewModel instance = newInstance();
    // The handler is set after construction, so the view model's constructor cannot use it yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static DateSettingViewModelFactory create(
      Provider errorHandlerProvider) {
    return new DateSettingViewModelFactory(errorHandlerProvider);
  }

  /**
   * Creates a view model without an error handler; callers that need one go through get.
   */
  public static DateSettingViewModel newInstance() {
    return new DateSettingViewModel();
  }
}
