/*
 * Builds EntryViewModel instances from eighteen providers. The first seventeen feed the
 * constructor through newInstance. The last one supplies a KApiErrorHandler that get injects only
 * after construction. No provider is read until get runs, and each call to get reads every
 * provider again and returns a new view model. Whether the dependencies inside it are shared
 * across calls depends on how each provider is bound.
 */
package com.dradalia.talsaro.presentation.entry;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.config.AppConfig;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.SettingsRepository;
import board.cache.AppPreference;
import board.cache.DebugPreference;

import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.EntrySendUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase;
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class EntryViewModel_Factory implements dagger.internal.Factory {
  /**
   * The field names do not state each dependency's type; get casts each provider's value by its
   * position in the newInstance parameter list.
   */
  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider savedStateHandleProvider;

  public final javax.inject.Provider loginUseCaseProvider;

  public final javax.inject.Provider loginStatusUseCaseProvider;

  public final javax.inject.Provider userUseCaseProvider;

  public final javax.inject.Provider accountRepositoryUseCaseProvider;

  public final javax.inject.Provider schoolRepositoryProvider;

  public final javax.inject.Provider classRepositoryProvider;

  public final javax.inject.Provider appServiceUseCaseProvider;

  public final javax.inject.Provider configUseCaseProvider;

  public final javax.inject.Provider adUseCaseProvider;

  public final javax.inject.Provider settingUseCaseProvider;

  public final javax.inject.Provider popupUseCaseProvider;

  public final javax.inject.Provider adRepositoryProvider;

  public final javax.inject.Provider analyticsProvider;

  public final javax.inject.Provider inAppPaymentProvider;

  public final javax.inject.Provider purchaseUseCaseProvider;

  public final javax.inject.Provider errorHandlerProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency and has no side
   * effects.
   */
  public EntryViewModel_Factory(
      javax.inject.Provider contextProvider, javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider loginUseCaseProvider,
      javax.inject.Provider loginStatusUseCaseProvider,
      javax.inject.Provider userUseCaseProvider,
      javax.inject.Provider accountRepositoryUseCaseProvider,
      javax.inject.Provider schoolRepositoryProvider,
      javax.inject.Provider classRepositoryProvider,
      javax.inject.Provider appServiceUseCaseProvider,
      javax.inject.Provider configUseCaseProvider,
      javax.inject.Provider adUseCaseProvider,
      javax.inject.Provider settingUseCaseProvider,
      javax.inject.Provider popupUseCaseProvider,
      javax.inject.Provider adRepositoryProvider, javax.inject.Provider analyticsProvider,
      javax.inject.Provider inAppPaymentProvider,
      javax.inject.Provider purchaseUseCaseProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginStatusUseCaseProvider = loginStatusUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.accountRepositoryUseCaseProvider = accountRepositoryUseCaseProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.appServiceUseCaseProvider = appServiceUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.adUseCaseProvider = adUseCaseProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.popupUseCaseProvider = popupUseCaseProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.inAppPaymentProvider = inAppPaymentProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EntryViewModel get() {
    // The cast order must match the parameter order of newInstance. For example,
    // loginUseCaseProvider fills the AppPreference slot and loginStatusUseCaseProvider fills the
    // DebugPreference slot. A provider whose value has a different type throws ClassCastException
    // here.
    EntryViewModel instance = newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (AppPreference) loginUseCaseProvider.get(), (DebugPreference) loginStatusUseCaseProvider.get(), (MobileConfigUseCase) userUseCaseProvider.get(), (SettingsRepository) accountRepositoryUseCaseProvider.get(), (TokenStorage) schoolRepositoryProvider.get(), (UserSession) classRepositoryProvider.get(), (AdPopupUseCase) appServiceUseCaseProvider.get(), (SendBirdInitializeUseCase) configUseCaseProvider.get(), (LoginDataStore) adUseCaseProvider.get(), (AdConfigUseCase) settingUseCaseProvider.get(), (TeacherFontUseCase) popupUseCaseProvider.get(), (EntrySendUseCase) adRepositoryProvider.get(), (AppConfig) analyticsProvider.get(), (InAppPaymentModule) inAppPaymentProvider.get(), (BenefitAlarmUseCase) purchaseUseCaseProvider.get());
    // The error handler is injected through BaseViewModelMembersInjector after the constructor
    // returns, so it is not yet set while the EntryViewModel constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that is the same as the constructor; it takes the providers in the same
   * order and reads none of them.
   */
  public static EntryViewModel_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider loginUseCaseProvider,
      javax.inject.Provider loginStatusUseCaseProvider,
      javax.inject.Provider userUseCaseProvider,
      javax.inject.Provider accountRepositoryUseCaseProvider,
      javax.inject.Provider schoolRepositoryProvider,
      javax.inject.Provider classRepositoryProvider,
      javax.inject.Provider appServiceUseCaseProvider,
      javax.inject.Provider configUseCaseProvider,
      javax.inject.Provider adUseCaseProvider,
      javax.inject.Provider settingUseCaseProvider,
      javax.inject.Provider popupUseCaseProvider,
      javax.inject.Provider adRepositoryProvider, javax.inject.Provider analyticsProvider,
      javax.inject.Provider inAppPaymentProvider,
      javax.inject.Provider purchaseUseCaseProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new EntryViewModel_Factory(contextProvider, savedStateHandleProvider, loginUseCaseProvider, loginStatusUseCaseProvider, userUseCaseProvider, accountRepositoryUseCaseProvider, schoolRepositoryProvider, classRepositoryProvider, appServiceUseCaseProvider, configUseCaseProvider, adUseCaseProvider, settingUseCaseProvider, popupUseCaseProvider, adRepositoryProvider, analyticsProvider, inAppPaymentProvider, purchaseUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. The error handler is not set
   * here, so a caller using newInstance alone gets a view model without the injection that get
   * performs.
   */
  public static EntryViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      AppPreference loginUseCase, DebugPreference loginStatusUseCase,
      MobileConfigUseCase userUseCase, SettingsRepository accountRepositoryUseCase,
      TokenStorage schoolRepository, UserSession classRepository, AdPopupUseCase appServiceUseCase,
      SendBirdInitializeUseCase configUseCase, LoginDataStore adUseCase,
      AdConfigUseCase settingUseCase, TeacherFontUseCase popupUseCase,
      EntrySendUseCase adRepository, AppConfig analytics, InAppPaymentModule inAppPayment,
      BenefitAlarmUseCase purchaseUseCase) {
    return new EntryViewModel(context, savedStateHandle, loginUseCase, loginStatusUseCase, userUseCase, accountRepositoryUseCase, schoolRepository, classRepository, appServiceUseCase, configUseCase, adUseCase, settingUseCase, popupUseCase, adRepository, analytics, inAppPayment, purchaseUseCase);
  }
}
