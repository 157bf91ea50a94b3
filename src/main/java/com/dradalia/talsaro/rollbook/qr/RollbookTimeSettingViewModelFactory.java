/*
 * Dagger factory for RollbookTimeSettingViewModel. get() builds the view model from four provided
 * dependencies through newInstance. It then sets the error handler on the result through the base
 * view model injector and returns it, so each call gives a new instance.
 */
package com.dradalia.talsaro.rollbook.qr;

import board.cache.AppPreference;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbookTimeSettingViewModelFactory implements Factory<RollbookTimeSettingViewModel> {
  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<CenterApi> centerApiProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * This is the only provider not passed to the constructor; its value is injected after
   * construction.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookTimeSettingViewModelFactory(Provider<AppPreference> appPreferenceProvider,
      Provider<CenterApi> centerApiProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.centerApiProvider = centerApiProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookTimeSettingViewModel get() {
    // The arguments follow newInstance's order: preference, center API, center cache, role state.
    RollbookTimeSettingViewModel instance = newInstance(appPreferenceProvider.get(), centerApiProvider.get(), centerInfoRepositoryProvider.get(), roleInfoRepositoryProvider.get());
    // The error handler is injected after construction, so the view model's constructor runs
    // before it has one.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry taking the same five providers in constructor order.
   */
  public static RollbookTimeSettingViewModelFactory create(
      Provider<AppPreference> appPreferenceProvider, Provider<CenterApi> centerApiProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookTimeSettingViewModelFactory(appPreferenceProvider, centerApiProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without an error handler; a caller using this directly has to inject one
   * if the view model needs it.
   */
  public static RollbookTimeSettingViewModel newInstance(AppPreference appPreference,
      CenterApi centerApi, CenterCache centerInfoRepository,
      UserRoleState roleInfoRepository) {
    return new RollbookTimeSettingViewModel(appPreference, centerApi, centerInfoRepository, roleInfoRepository);
  }
}
