/*
 * Dagger factory that builds LoginViewModel instances from 28 providers. get pulls one value from
 * each of 27 providers and passes them to newInstance, which calls the LoginViewModel constructor
 * in a fixed argument order. It then sets the error handler from the last provider. The
 * constructor and create only store providers, so nothing is resolved until get runs, and each get
 * call builds a new view model.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.Context;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.EntrySendUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.config.AppConfig;
import dagger.internal.Factory;
import app.talsaro.facade.DomainModelStore;
import app.talsaro.facade.FamilyInviteHelper;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.SessionManager;
import app.talsaro.facade.SettingsRepository;
import javax.inject.Provider;
import androidx.core.app.NotificationManagerCompat;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * Supplies the Context passed as argument 1 of newInstance.
   */
  public final Provider<Context> contextProvider;

  /**
   * Supplies the AppPreference passed as argument 2 of newInstance.
   */
  public final Provider<AppPreference> prefProvider;

  /**
   * Supplies the UserPreference passed as argument 3 of newInstance.
   */
  public final Provider<UserPreference> devPrefProvider;

  /**
   * Supplies the DebugPreference passed as argument 4 of newInstance.
   */
  public final Provider<DebugPreference> analyticsPrefProvider;

  /**
   * Supplies the UserSession passed as argument 5 of newInstance.
   */
  public final Provider<UserSession> authRepositoryProvider;

  /**
   * Supplies the SettingsRepository passed as argument 6 of newInstance.
   */
  public final Provider<SettingsRepository> loginUseCaseProvider;

  /**
   * Supplies the SessionManager passed as argument 7 of newInstance.
   */
  public final Provider<SessionManager> signUpUseCaseProvider;

  /**
   * Supplies the PasswordTokenUseCase passed as argument 8 of newInstance.
   */
  public final Provider<PasswordTokenUseCase> loginRequestUseCaseProvider;

  /**
   * Supplies the TokenStorage passed as argument 9 of newInstance.
   */
  public final Provider<TokenStorage> userRepositoryProvider;

  /**
   * Supplies the MobileConfigUseCase passed as argument 10 of newInstance.
   */
  public final Provider<MobileConfigUseCase> sessionUseCaseProvider;

  /**
   * Supplies the DomainModelStore passed as argument 11 of newInstance.
   */
  public final Provider<DomainModelStore> tokenUseCaseProvider;

  /**
   * Supplies the AdPopupUseCase passed as argument 12 of newInstance.
   */
  public final Provider<AdPopupUseCase> domainUseCaseProvider;

  /**
   * Supplies the SendBirdInitializeUseCase passed as argument 13 of newInstance.
   */
  public final Provider<SendBirdInitializeUseCase> domainUseCaseBProvider;

  /**
   * Supplies the LoginDataStore passed as argument 14 of newInstance.
   */
  public final Provider<LoginDataStore> networkUseCaseProvider;

  /**
   * Supplies the FenvaTroManager passed as argument 15 of newInstance.
   */
  public final Provider<FenvaTroManager> fenvaTroManagerProvider;

  /**
   * Supplies the FamilyInviteHelper passed as argument 16 of newInstance.
   */
  public final Provider<FamilyInviteHelper> pushUseCaseProvider;

  /**
   * Supplies the AdConfigUseCase passed as argument 17 of newInstance.
   */
  public final Provider<AdConfigUseCase> deviceUseCaseProvider;

  /**
   * Supplies the TeacherFontUseCase passed as argument 18 of newInstance.
   */
  public final Provider<TeacherFontUseCase> domainTokenUseCaseProvider;

  /**
   * Supplies the EntrySendUseCase passed as argument 19 of newInstance.
   */
  public final Provider<EntrySendUseCase> dataUseCaseProvider;

  /**
   * Supplies the RoleUseCase passed as argument 20 of newInstance.
   */
  public final Provider<RoleUseCase> sessionUseCaseBProvider;

  /**
   * Supplies the AppConfig passed as argument 21 of newInstance.
   */
  public final Provider<AppConfig> resourceProvider;

  /**
   * Supplies the NotificationManagerCompat passed as argument 22 of newInstance.
   */
  public final Provider<NotificationManagerCompat> q1RepositoryProvider;

  /**
   * Supplies the AlarmScheduler passed as argument 23 of newInstance.
   */
  public final Provider<AlarmScheduler> managerProvider;

  /**
   * Supplies the BenefitAlarmUseCase passed as argument 24 of newInstance.
   */
  public final Provider<BenefitAlarmUseCase> domainUseCaseCProvider;

  /**
   * Supplies the CenterCache passed as argument 25 of newInstance.
   */
  public final Provider<CenterCache> jRepositoryProvider;

  /**
   * Supplies the ChildUseCase passed as argument 26 of newInstance.
   */
  public final Provider<ChildUseCase> dataUseCaseCProvider;

  /**
   * Supplies the UserRoleState passed as argument 27 of newInstance, the last constructor
   * argument.
   */
  public final Provider<UserRoleState> x1RepositoryProvider;

  /**
   * Used only by get, after construction, to set the view model's error handler; it is not a
   * constructor argument.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Stores all 28 providers without calling any of them, so a provider whose value cannot be built
   * fails only later, in get.
   */
  public LoginViewModelFactory(
      Provider<Context> contextProvider,
      Provider<AppPreference> prefProvider,
      Provider<UserPreference> devPrefProvider,
      Provider<DebugPreference> analyticsPrefProvider,
      Provider<UserSession> authRepositoryProvider,
      Provider<SettingsRepository> loginUseCaseProvider,
      Provider<SessionManager> signUpUseCaseProvider,
      Provider<PasswordTokenUseCase> loginRequestUseCaseProvider,
      Provider<TokenStorage> userRepositoryProvider,
      Provider<MobileConfigUseCase> sessionUseCaseProvider,
      Provider<DomainModelStore> tokenUseCaseProvider,
      Provider<AdPopupUseCase> domainUseCaseProvider,
      Provider<SendBirdInitializeUseCase> domainUseCaseBProvider,
      Provider<LoginDataStore> networkUseCaseProvider,
      Provider<FenvaTroManager> fenvaTroManagerProvider,
      Provider<FamilyInviteHelper> pushUseCaseProvider,
      Provider<AdConfigUseCase> deviceUseCaseProvider,
      Provider<TeacherFontUseCase> domainTokenUseCaseProvider,
      Provider<EntrySendUseCase> dataUseCaseProvider,
      Provider<RoleUseCase> sessionUseCaseBProvider,
      Provider<AppConfig> resourceProvider,
      Provider<NotificationManagerCompat> q1RepositoryProvider,
      Provider<AlarmScheduler> managerProvider,
      Provider<BenefitAlarmUseCase> domainUseCaseCProvider,
      Provider<CenterCache> jRepositoryProvider,
      Provider<ChildUseCase> dataUseCaseCProvider,
      Provider<UserRoleState> x1RepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.devPrefProvider = devPrefProvider;
    this.analyticsPrefProvider = analyticsPrefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.loginRequestUseCaseProvider = loginRequestUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.domainUseCaseProvider = domainUseCaseProvider;
    this.domainUseCaseBProvider = domainUseCaseBProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.domainTokenUseCaseProvider = domainTokenUseCaseProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.sessionUseCaseBProvider = sessionUseCaseBProvider;
    this.resourceProvider = resourceProvider;
    this.q1RepositoryProvider = q1RepositoryProvider;
    this.managerProvider = managerProvider;
    this.domainUseCaseCProvider = domainUseCaseCProvider;
    this.jRepositoryProvider = jRepositoryProvider;
    this.dataUseCaseCProvider = dataUseCaseCProvider;
    this.x1RepositoryProvider = x1RepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call fetches a value from all 27 constructor providers, in field order. Whether those
    // values are new or shared objects is decided by each provider's binding, not here.
    LoginViewModel instance = newInstance(contextProvider.get(), prefProvider.get(), devPrefProvider.get(), analyticsPrefProvider.get(), authRepositoryProvider.get(), loginUseCaseProvider.get(), signUpUseCaseProvider.get(), loginRequestUseCaseProvider.get(), userRepositoryProvider.get(), sessionUseCaseProvider.get(), tokenUseCaseProvider.get(), domainUseCaseProvider.get(), domainUseCaseBProvider.get(), networkUseCaseProvider.get(), fenvaTroManagerProvider.get(), pushUseCaseProvider.get(), deviceUseCaseProvider.get(), domainTokenUseCaseProvider.get(), dataUseCaseProvider.get(), sessionUseCaseBProvider.get(), resourceProvider.get(), q1RepositoryProvider.get(), managerProvider.get(), domainUseCaseCProvider.get(), jRepositoryProvider.get(), dataUseCaseCProvider.get(), x1RepositoryProvider.get());
    // The handler is set only after the constructor returns, so the LoginViewModel constructor
    // cannot rely on this injected handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same 28 providers in a new factory, resolving none of them.
   */
  public static LoginViewModelFactory create(Provider<Context> contextProvider,
      Provider<AppPreference> prefProvider, Provider<UserPreference> devPrefProvider,
      Provider<DebugPreference> analyticsPrefProvider,
      Provider<UserSession> authRepositoryProvider,
      Provider<SettingsRepository> loginUseCaseProvider,
      Provider<SessionManager> signUpUseCaseProvider,
      Provider<PasswordTokenUseCase> loginRequestUseCaseProvider,
      Provider<TokenStorage> userRepositoryProvider,
      Provider<MobileConfigUseCase> sessionUseCaseProvider,
      Provider<DomainModelStore> tokenUseCaseProvider,
      Provider<AdPopupUseCase> domainUseCaseProvider,
      Provider<SendBirdInitializeUseCase> domainUseCaseBProvider,
      Provider<LoginDataStore> networkUseCaseProvider,
      Provider<FenvaTroManager> fenvaTroManagerProvider,
      Provider<FamilyInviteHelper> pushUseCaseProvider,
      Provider<AdConfigUseCase> deviceUseCaseProvider,
      Provider<TeacherFontUseCase> domainTokenUseCaseProvider,
      Provider<EntrySendUseCase> dataUseCaseProvider,
      Provider<RoleUseCase> sessionUseCaseBProvider, Provider<AppConfig> resourceProvider,
      Provider<NotificationManagerCompat> q1RepositoryProvider, Provider<AlarmScheduler> managerProvider,
      Provider<BenefitAlarmUseCase> domainUseCaseCProvider,
      Provider<CenterCache> jRepositoryProvider, Provider<ChildUseCase> dataUseCaseCProvider,
      Provider<UserRoleState> x1RepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new LoginViewModelFactory(contextProvider, prefProvider, devPrefProvider, analyticsPrefProvider, authRepositoryProvider, loginUseCaseProvider, signUpUseCaseProvider, loginRequestUseCaseProvider, userRepositoryProvider, sessionUseCaseProvider, tokenUseCaseProvider, domainUseCaseProvider, domainUseCaseBProvider, networkUseCaseProvider, fenvaTroManagerProvider, pushUseCaseProvider, deviceUseCaseProvider, domainTokenUseCaseProvider, dataUseCaseProvider, sessionUseCaseBProvider, resourceProvider, q1RepositoryProvider, managerProvider, domainUseCaseCProvider, jRepositoryProvider, dataUseCaseCProvider, x1RepositoryProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor directly with resolved dependencies. It does not set the error handler,
   * which only get applies.
   */
  public static LoginViewModel newInstance(Context context, AppPreference pref,
      UserPreference devPref, DebugPreference analyticsPref, UserSession authRepository,
      SettingsRepository loginUseCase, SessionManager signUpUseCase,
      PasswordTokenUseCase loginRequestUseCase, TokenStorage userRepository,
      MobileConfigUseCase sessionUseCase, DomainModelStore tokenUseCase,
      AdPopupUseCase domainUseCase, SendBirdInitializeUseCase domainUseCaseB,
      LoginDataStore networkUseCase, FenvaTroManager fenvaTroManager,
      FamilyInviteHelper pushUseCase, AdConfigUseCase deviceUseCase,
      TeacherFontUseCase domainTokenUseCase, EntrySendUseCase dataUseCase,
      RoleUseCase sessionUseCaseB, AppConfig resource, NotificationManagerCompat q1Repository,
      AlarmScheduler manager, BenefitAlarmUseCase domainUseCaseC, CenterCache jRepository,
      ChildUseCase dataUseCaseC, UserRoleState x1Repository) {
    return new LoginViewModel(context, pref, devPref, analyticsPref, authRepository, loginUseCase, signUpUseCase, loginRequestUseCase, userRepository, sessionUseCase, tokenUseCase, domainUseCase, domainUseCaseB, networkUseCase, fenvaTroManager, pushUseCase, deviceUseCase, domainTokenUseCase, dataUseCase, sessionUseCaseB, resource, q1Repository, manager, domainUseCaseC, jRepository, dataUseCaseC, x1Repository);
  }
}
