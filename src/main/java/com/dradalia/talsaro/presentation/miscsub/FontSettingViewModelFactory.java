/*
 * Builds FontSettingViewModel2 instances for Dagger. get creates a fresh view model through
 * newInstance and then sets its error handler through the base view-model injector, so every
 * instance returned by get has that field filled. Each get call returns a new view model and asks
 * the provider for a handler again.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FontSettingViewModelFactory implements Factory<FontSettingViewModel2> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public FontSettingViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FontSettingViewModel2 get() {
    FontSettingViewModel2 instance = newInstance();
    // newInstance skips this step, so a caller that uses newInstance directly has to set the error
    // handler itself.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FontSettingViewModelFactory create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    // Returns a new factory on every call; nothing is cached between calls.
    return new FontSettingViewModelFactory(errorHandlerProvider);
  }

  public static FontSettingViewModel2 newInstance() {
    return new FontSettingViewModel2();
  }
}
