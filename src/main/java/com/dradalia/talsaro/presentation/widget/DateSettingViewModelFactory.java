package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Creates the view model and then injects the error handler from the provider.
 */
public final class DateSettingViewModelFactory implements Jd.b_2 {
  public final Kg.a_2 errorHandlerProvider;

  public DateSettingViewModelFactory(Kg.a_2 errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DateSettingViewModel get() {
    DateSettingViewModel instance = newInstance();
    // Injected after construction, so the handler is not available inside the constructor.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static DateSettingViewModelFactory create(
      Kg.a_2 errorHandlerProvider) {
    return new DateSettingViewModelFactory(errorHandlerProvider);
  }

  public static DateSettingViewModel newInstance() {
    return new DateSettingViewModel();
  }
}
