/*
 * Creates alarm setting view models on demand. Each get builds a fresh instance from the
 * preference store and user role state, then sets its error handler field afterwards. Providers
 * are stored at construction and queried anew on every get call.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import board.cache.AppPreference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppAlarmSettingViewModelFactory implements Factory {
  public final Provider dataSourceProvider;

  public final Provider repositoryProvider;

  public final Provider errorHandlerProvider;

  public AppAlarmSettingViewModelFactory(Provider dataSourceProvider,
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AlarmSettingViewModel2 get() {
    // Constructor arguments come from the first two providers, and the casts fail at once if a
    // provider yields another type.
    AlarmSettingViewModel2 instance = newInstance((AppPreference) dataSourceProvider.get(), (UserRoleState) repositoryProvider.get());
    // Field injection happens after construction, so the error handler is still unset while the
    // constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static AppAlarmSettingViewModelFactory create(
      Provider dataSourceProvider, Provider repositoryProvider,
      Provider errorHandlerProvider) {
    return new AppAlarmSettingViewModelFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Plain construction only; the error handler field is left for the caller to inject.
   */
  public static AlarmSettingViewModel2 newInstance(AppPreference dataSource,
      UserRoleState repository) {
    return new AlarmSettingViewModel2(dataSource, repository);
  }
}
