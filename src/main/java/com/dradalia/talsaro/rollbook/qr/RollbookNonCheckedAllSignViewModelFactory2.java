package com.dradalia.talsaro.rollbook.qr;

import app.local.RemoteConfig;
import board.cache.UserPreference;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds an AttendanceAdjustFormViewModel, not a RollbookNonCheckedAllSignViewModel. It takes
 * eight constructor providers plus an error handler that is set afterwards.
 */
public final class RollbookNonCheckedAllSignViewModelFactory2 implements Jd.b_2 {
  public final Kg.a_2 useCaseProvider;

  public final Kg.a_2 savedStateHandleProvider;

  public final Kg.a_2 userPreferenceProvider;

  public final Kg.a_2 remoteConfigProvider;

  public final Kg.a_2 userSessionProvider;

  public final Kg.a_2 centerCacheProvider;

  public final Kg.a_2 childUseCaseProvider;

  public final Kg.a_2 userRoleStateProvider;

  public final Kg.a_2 errorHandlerProvider;

  /**
   * Every provider has the same type Kg.a_2, so two swapped arguments still compile. The mistake
   * then surfaces only as a ClassCastException in get(). Keep this order identical to create().
   */
  public RollbookNonCheckedAllSignViewModelFactory2(
      Kg.a_2 useCaseProvider,
      Kg.a_2 savedStateHandleProvider,
      Kg.a_2 userPreferenceProvider, Kg.a_2 remoteConfigProvider,
      Kg.a_2 userSessionProvider, Kg.a_2 centerCacheProvider,
      Kg.a_2 childUseCaseProvider,
      Kg.a_2 userRoleStateProvider,
      Kg.a_2 errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.centerCacheProvider = centerCacheProvider;
    this.childUseCaseProvider = childUseCaseProvider;
    this.userRoleStateProvider = userRoleStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RollbookNonCheckedAllSignViewModelFactory2 create(
      Kg.a_2 useCaseProvider,
      Kg.a_2 savedStateHandleProvider,
      Kg.a_2 userPreferenceProvider, Kg.a_2 remoteConfigProvider,
      Kg.a_2 userSessionProvider, Kg.a_2 centerCacheProvider,
      Kg.a_2 childUseCaseProvider,
      Kg.a_2 userRoleStateProvider,
      Kg.a_2 errorHandlerProvider) {
    return new RollbookNonCheckedAllSignViewModelFactory2(useCaseProvider, savedStateHandleProvider, userPreferenceProvider, remoteConfigProvider, userSessionProvider, centerCacheProvider, childUseCaseProvider, userRoleStateProvider, errorHandlerProvider);
  }

  /**
   * The argument order follows the AttendanceAdjustFormViewModel constructor: the use case comes
   * first, then the saved state handle.
   */
  public static AttendanceAdjustFormViewModel newInstance(AttendanceAdjustFormUseCase useCase,
      androidx.lifecycle.o0_2 savedStateHandle, UserPreference userPreference, RemoteConfig remoteConfig,
      UserSession userSession, CenterCache centerCache, ChildUseCase childUseCase,
      UserRoleState userRoleState) {
    return new AttendanceAdjustFormViewModel(useCase, savedStateHandle, userPreference, remoteConfig, userSession, centerCache, childUseCase, userRoleState);
  }

  /**
   * Each call builds a new view model and calls every provider once. The error handler is set
   * after construction, so the constructor cannot use it.
   */
  @Override
  public AttendanceAdjustFormViewModel get() {
    AttendanceAdjustFormViewModel instance = newInstance((AttendanceAdjustFormUseCase) useCaseProvider.get(), (androidx.lifecycle.o0_2) savedStateHandleProvider.get(), (UserPreference) userPreferenceProvider.get(), (RemoteConfig) remoteConfigProvider.get(), (UserSession) userSessionProvider.get(), (CenterCache) centerCacheProvider.get(), (ChildUseCase) childUseCaseProvider.get(), (UserRoleState) userRoleStateProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
