/*
 * Dagger factory for AttendanceAdjustFormViewModel. The constructor and create store nine
 * providers. get takes one value from each of the first eight and passes them in order to
 * newInstance, then sets the error handler from the ninth through BaseViewModelMembersInjector.
 * Each get call yields a new view model.
 */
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
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbookNonCheckedAllSignViewModelFactory2 implements Factory {
  public final Provider useCaseProvider;

  public final Provider savedStateHandleProvider;

  public final Provider userPreferenceProvider;

  public final Provider remoteConfigProvider;

  public final Provider userSessionProvider;

  public final Provider centerCacheProvider;

  /**
   * Supplies a ChildUseCase, separate from useCaseProvider, which supplies the
   * AttendanceAdjustFormUseCase.
   */
  public final Provider childUseCaseProvider;

  public final Provider userRoleStateProvider;

  /**
   * Holds the KApiErrorHandler supplier, the only provider whose value is not passed to
   * newInstance.
   */
  public final Provider errorHandlerProvider;

  /**
   * Every provider has the same type Provider, so two swapped arguments still compile. The mistake
   * then surfaces only as a ClassCastException in get(). Keep this order identical to create().
   */
  public RollbookNonCheckedAllSignViewModelFactory2(
      Provider useCaseProvider,
      Provider savedStateHandleProvider,
      Provider userPreferenceProvider, Provider remoteConfigProvider,
      Provider userSessionProvider, Provider centerCacheProvider,
      Provider childUseCaseProvider,
      Provider userRoleStateProvider,
      Provider errorHandlerProvider) {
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

  /**
   * Arguments pass straight through to the constructor; create adds no checks or defaults.
   */
  public static RollbookNonCheckedAllSignViewModelFactory2 create(
      Provider useCaseProvider,
      Provider savedStateHandleProvider,
      Provider userPreferenceProvider, Provider remoteConfigProvider,
      Provider userSessionProvider, Provider centerCacheProvider,
      Provider childUseCaseProvider,
      Provider userRoleStateProvider,
      Provider errorHandlerProvider) {
    return new RollbookNonCheckedAllSignViewModelFactory2(useCaseProvider, savedStateHandleProvider, userPreferenceProvider, remoteConfigProvider, userSessionProvider, centerCacheProvider, childUseCaseProvider, userRoleStateProvider, errorHandlerProvider);
  }

  /**
   * Takes every dependency except the error handler and hands the eight values to the view model's
   * constructor in exactly the listed order.
   */
  public static AttendanceAdjustFormViewModel newInstance(AttendanceAdjustFormUseCase useCase,
      androidx.lifecycle.SavedStateHandle savedStateHandle, UserPreference userPreference, RemoteConfig remoteConfig,
      UserSession userSession, CenterCache centerCache, ChildUseCase childUseCase,
      UserRoleState userRoleState) {
    return new AttendanceAdjustFormViewModel(useCase, savedStateHandle, userPreference, remoteConfig, userSession, centerCache, childUseCase, userRoleState);
  }

  @Override
  public AttendanceAdjustFormViewModel get() {
    // Providers are asked from left to right, so the use case is obtained first and the user role
    // state last. A provider that throws stops the build before any view model exists.
    AttendanceAdjustFormViewModel instance = newInstance((AttendanceAdjustFormUseCase) useCaseProvider.get(), (androidx.lifecycle.SavedStateHandle) savedStateHandleProvider.get(), (UserPreference) userPreferenceProvider.get(), (RemoteConfig) remoteConfigProvider.get(), (UserSession) userSessionProvider.get(), (CenterCache) centerCacheProvider.get(), (ChildUseCase) childUseCaseProvider.get(), (UserRoleState) userRoleStateProvider.get());
    // The error handler is set only after the view model's constructor has finished, so that
    // constructor cannot rely on it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
