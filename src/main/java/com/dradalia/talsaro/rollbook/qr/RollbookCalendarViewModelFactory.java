/*
 * Dagger factory that builds a RollbookCalendarViewModel. get() first calls newInstance with seven
 * dependencies taken from their providers. It then sets the error handler on the new instance
 * through the base view model injector and returns it. create wraps all eight providers, while
 * newInstance builds a view model from plain values without setting any error handler.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.local.RemoteConfig;
import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.AttendanceCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbookCalendarViewModelFactory implements Factory<RollbookCalendarViewModel> {
  public final Provider<CenterApi> centerApiProvider;

  public final Provider<AttendanceRepository> attendanceApiProvider;

  public final Provider<AttendanceAdjustFormApi> attendanceAdjustFormApiProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<AttendanceCache> useCaseProvider;

  /**
   * Used for field injection after construction; this is the only provider not passed to the view
   * model's constructor.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookCalendarViewModelFactory(Provider<CenterApi> centerApiProvider,
      Provider<AttendanceRepository> attendanceApiProvider,
      Provider<AttendanceAdjustFormApi> attendanceAdjustFormApiProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<AttendanceCache> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.centerApiProvider = centerApiProvider;
    this.attendanceApiProvider = attendanceApiProvider;
    this.attendanceAdjustFormApiProvider = attendanceAdjustFormApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookCalendarViewModel get() {
    // Each call asks all seven constructor providers again and builds a new view model; this
    // factory caches nothing itself.
    RollbookCalendarViewModel instance = newInstance(centerApiProvider.get(), attendanceApiProvider.get(), attendanceAdjustFormApiProvider.get(), remoteConfigProvider.get(), roleInfoRepositoryProvider.get(), centerInfoRepositoryProvider.get(), useCaseProvider.get());
    // The error handler is set only after the constructor returns, so code in the view model's
    // constructor cannot use it yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor; keep both lists in step
   * when adding a dependency.
   */
  public static RollbookCalendarViewModelFactory create(
      Provider<CenterApi> centerApiProvider, Provider<AttendanceRepository> attendanceApiProvider,
      Provider<AttendanceAdjustFormApi> attendanceAdjustFormApiProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<AttendanceCache> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookCalendarViewModelFactory(centerApiProvider, attendanceApiProvider, attendanceAdjustFormApiProvider, remoteConfigProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  /**
   * Direct constructor call for callers that already hold the dependencies; the result has no
   * error handler until one is injected.
   */
  public static RollbookCalendarViewModel newInstance(CenterApi centerApi, AttendanceRepository attendanceApi,
      AttendanceAdjustFormApi attendanceAdjustFormApi, RemoteConfig remoteConfig,
      UserRoleState roleInfoRepository, CenterCache centerInfoRepository,
      AttendanceCache useCase) {
    return new RollbookCalendarViewModel(centerApi, attendanceApi, attendanceAdjustFormApi, remoteConfig, roleInfoRepository, centerInfoRepository, useCase);
  }
}
