/*
 * Builds JoinAdminNewViewModel instances for Dagger from eleven providers. get pulls ten of them
 * in constructor order, casts each to its parameter type, and builds the view model through
 * newInstance. It then pulls the error handler and injects it into the already constructed
 * instance. Because that injection happens after construction, the view model's constructor cannot
 * rely on the error handler. create and the constructor take the providers in the same order that
 * get reads them.
 */
package com.dradalia.talsaro.presentation.join;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import app.local.RemoteConfig;
import app.talsaro.facade.SessionManager;
import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JoinAdminNewViewModel_Factory implements Factory {
  /**
   * Providers are raw, so nothing checks what they yield until the casts in get run.
   */
  public final Provider savedStateHandleProvider;

  public final Provider sessionManagerProvider;

  public final Provider remoteConfigProvider;

  public final Provider userPreferencesProvider;

  public final Provider accountManagerProvider;

  public final Provider fenvaTroManagerProvider;

  public final Provider memberInfoRepositoryProvider;

  public final Provider getJoinInfoUseCaseProvider;

  public final Provider checkJoinUseCaseProvider;

  /**
   * Must yield an Android Context, which is passed last to the view model constructor.
   */
  public final Provider contextProvider;

  /**
   * Used only after construction, through BaseViewModelMembersInjector. It is never passed to the
   * view model constructor.
   */
  public final Provider errorHandlerProvider;

  public JoinAdminNewViewModel_Factory(Provider savedStateHandleProvider,
      Provider sessionManagerProvider,
      Provider remoteConfigProvider,
      Provider userPreferencesProvider,
      Provider accountManagerProvider,
      Provider fenvaTroManagerProvider,
      Provider memberInfoRepositoryProvider,
      Provider getJoinInfoUseCaseProvider,
      Provider checkJoinUseCaseProvider,
      Provider contextProvider, Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.getJoinInfoUseCaseProvider = getJoinInfoUseCaseProvider;
    this.checkJoinUseCaseProvider = checkJoinUseCaseProvider;
    this.contextProvider = contextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call constructs a new view model with new, so whether instances are shared is decided by
   * the caller of this factory.
   */
  @Override
  public JoinAdminNewViewModel get() {
    // The positions matter. The user preferences provider must supply a NotificationManagerCompat, the
    // account manager provider an AlarmScheduler, the join info provider an AdPopupUseCase, and
    // the check join provider a SendBirdInitializeUseCase. If two providers are swapped, the cast
    // throws at runtime.
    JoinAdminNewViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SessionManager) sessionManagerProvider.get(), (RemoteConfig) remoteConfigProvider.get(), (NotificationManagerCompat) userPreferencesProvider.get(), (AlarmScheduler) accountManagerProvider.get(), (FenvaTroManager) fenvaTroManagerProvider.get(), (UserSession) memberInfoRepositoryProvider.get(), (AdPopupUseCase) getJoinInfoUseCaseProvider.get(), (SendBirdInitializeUseCase) checkJoinUseCaseProvider.get(), (Context) contextProvider.get());
    // If the error handler provider throws here, the freshly built view model is dropped and never
    // returned.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static helper that mirrors the constructor. All parameters share the raw Provider type, so a
   * swapped argument compiles and only fails at the casts in get.
   */
  public static JoinAdminNewViewModel_Factory create(Provider savedStateHandleProvider,
      Provider sessionManagerProvider,
      Provider remoteConfigProvider,
      Provider userPreferencesProvider,
      Provider accountManagerProvider,
      Provider fenvaTroManagerProvider,
      Provider memberInfoRepositoryProvider,
      Provider getJoinInfoUseCaseProvider,
      Provider checkJoinUseCaseProvider,
      Provider contextProvider, Provider errorHandlerProvider) {
    return new JoinAdminNewViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, remoteConfigProvider, userPreferencesProvider, accountManagerProvider, fenvaTroManagerProvider, memberInfoRepositoryProvider, getJoinInfoUseCaseProvider, checkJoinUseCaseProvider, contextProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly, so an instance obtained this way has not had the error handler
   * injected by this factory.
   */
  public static JoinAdminNewViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionManager sessionManager, RemoteConfig remoteConfig,
      NotificationManagerCompat userPreferences, AlarmScheduler accountManager,
      FenvaTroManager fenvaTroManager, UserSession memberInfoRepository,
      AdPopupUseCase getJoinInfoUseCase, SendBirdInitializeUseCase checkJoinUseCase,
      Context context) {
    return new JoinAdminNewViewModel(savedStateHandle, sessionManager, remoteConfig, userPreferences, accountManager, fenvaTroManager, memberInfoRepository, getJoinInfoUseCase, checkJoinUseCase, context);
  }
}
