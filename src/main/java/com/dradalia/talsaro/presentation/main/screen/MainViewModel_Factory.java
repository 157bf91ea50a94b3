package com.dradalia.talsaro.presentation.main.screen;

import android.content.Context;

import ads.AdSdkInitializer;
import app.config.AppConfig;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.SessionManager;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.SideMenuProvider;
import app.local.RemoteConfig;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.LorsaLioUseCase;
import com.talsaro.data.usecase.BenefitInduceUseCase;
import com.talsaro.data.usecase.CenterModelUseCase;
import com.talsaro.data.usecase.ChildBirthdayUseCase;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.MenuUseCase;
import com.talsaro.data.usecase.ReadContentUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.UserPointUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.MainIconUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import board.cache.AppPreference;
import board.cache.UserPreference;
import notification.NotificationManager2;

/**
 * Builds MainViewModel from one provider per dependency. Each get() call asks every provider
 * afresh, so scoping is decided by the providers, not here.
 */
public final class MainViewModel_Factory implements Jd.b_2<MainViewModel> {
  /**
   * Supplies the saved-state handle passed as the first constructor argument; the type is
   * referenced by its short name only.
   */
  public final Kg.a_2<androidx.lifecycle.o0_2> savedStateHandle;

  public final Kg.a_2<SessionManager> sessionManagerProvider;

  public final Kg.a_2<SettingsRepository> settingsRepositoryProvider;

  public final Kg.a_2<LoginDataStore> loginDataStoreProvider;

  public final Kg.a_2<TokenStorage> tokenStorageProvider;

  public final Kg.a_2<UserSession> userSessionProvider;

  public final Kg.a_2<AdPopupUseCase> adPopupUseCaseProvider;

  public final Kg.a_2<WorkTimeUseCase> workTimeUseCaseProvider;

  public final Kg.a_2<CenterModelUseCase> centerModelUseCaseProvider;

  public final Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Kg.a_2<EmploymentRepository> employmentRepositoryProvider;

  public final Kg.a_2<InviteService> inviteServiceProvider;

  public final Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider;

  public final Kg.a_2<DeviceRepository> deviceRepositoryProvider;

  public final Kg.a_2<UserApi> userApiProvider;

  public final Kg.a_2<ChildService> childServiceProvider;

  public final Kg.a_2<ReadContentUseCase> readContentUseCaseProvider;

  public final Kg.a_2<LorsaLioUseCase> lorsaLioUseCaseProvider;

  public final Kg.a_2<UserPointUseCase> userPointUseCaseProvider;

  public final Kg.a_2<BenefitInduceUseCase> benefitInduceUseCaseProvider;

  public final Kg.a_2<MainIconUseCase> mainIconUseCaseProvider;

  public final Kg.a_2<UserPreference> userPreferenceProvider;

  public final Kg.a_2<ChildBirthdayUseCase> childBirthdayUseCaseProvider;

  public final Kg.a_2<AppPreference> appPreferenceProvider;

  public final Kg.a_2<AppConfig> appConfigProvider;

  public final Kg.a_2<SideMenuProvider> sideMenuProvider;

  public final Kg.a_2<NotificationManager2> notificationManagerProvider;

  public final Kg.a_2<AlarmScheduler> alarmSchedulerProvider;

  public final Kg.a_2<FenvaTroManager> fenvaTroManagerProvider;

  public final Kg.a_2<PartnersItemList> partnersItemListProvider;

  public final Kg.a_2<RoleUseCase> roleUseCaseProvider;

  public final Kg.a_2<AppConfigRepository> appConfigRepositoryProvider;

  public final Kg.a_2<ChildList> childListProvider;

  public final Kg.a_2<CenterCache> centerCacheProvider;

  public final Kg.a_2<ChildUseCase> childUseCaseProvider;

  public final Kg.a_2<UserRoleState> userRoleStateProvider;

  public final Kg.a_2<RemoteConfig> remoteConfigProvider;

  public final Kg.a_2<MenuUseCase> menuUseCaseProvider;

  public final Kg.a_2<Context> contextProvider;

  public final Kg.a_2<AdSdkInitializer> adSdkInitializerProvider;

  public final Kg.a_2<KApiErrorHandler> kApiErrorHandlerProvider;

  /**
   * Parameter order must match create() and the field list exactly. Swapping two providers of the
   * same generic shape compiles only if their types agree, so keep the order aligned.
   */
  public MainViewModel_Factory(
      Kg.a_2<androidx.lifecycle.o0_2> savedStateHandle,
      Kg.a_2<SessionManager> sessionManagerProvider,
      Kg.a_2<SettingsRepository> settingsRepositoryProvider,
      Kg.a_2<LoginDataStore> loginDataStoreProvider, Kg.a_2<TokenStorage> tokenStorageProvider,
      Kg.a_2<UserSession> userSessionProvider, Kg.a_2<AdPopupUseCase> adPopupUseCaseProvider,
      Kg.a_2<WorkTimeUseCase> workTimeUseCaseProvider,
      Kg.a_2<CenterModelUseCase> centerModelUseCaseProvider,
      Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider,
      Kg.a_2<EmploymentRepository> employmentRepositoryProvider,
      Kg.a_2<InviteService> inviteServiceProvider,
      Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
      Kg.a_2<DeviceRepository> deviceRepositoryProvider, Kg.a_2<UserApi> userApiProvider,
      Kg.a_2<ChildService> childServiceProvider,
      Kg.a_2<ReadContentUseCase> readContentUseCaseProvider,
      Kg.a_2<LorsaLioUseCase> lorsaLioUseCaseProvider,
      Kg.a_2<UserPointUseCase> userPointUseCaseProvider,
      Kg.a_2<BenefitInduceUseCase> benefitInduceUseCaseProvider,
      Kg.a_2<MainIconUseCase> mainIconUseCaseProvider,
      Kg.a_2<UserPreference> userPreferenceProvider,
      Kg.a_2<ChildBirthdayUseCase> childBirthdayUseCaseProvider,
      Kg.a_2<AppPreference> appPreferenceProvider, Kg.a_2<AppConfig> appConfigProvider,
      Kg.a_2<SideMenuProvider> sideMenuProvider,
      Kg.a_2<NotificationManager2> notificationManagerProvider,
      Kg.a_2<AlarmScheduler> alarmSchedulerProvider,
      Kg.a_2<FenvaTroManager> fenvaTroManagerProvider,
      Kg.a_2<PartnersItemList> partnersItemListProvider,
      Kg.a_2<RoleUseCase> roleUseCaseProvider,
      Kg.a_2<AppConfigRepository> appConfigRepositoryProvider,
      Kg.a_2<ChildList> childListProvider, Kg.a_2<CenterCache> centerCacheProvider,
      Kg.a_2<ChildUseCase> childUseCaseProvider,
      Kg.a_2<UserRoleState> userRoleStateProvider, Kg.a_2<RemoteConfig> remoteConfigProvider,
      Kg.a_2<MenuUseCase> menuUseCaseProvider, Kg.a_2<Context> contextProvider,
      Kg.a_2<AdSdkInitializer> adSdkInitializerProvider,
      Kg.a_2<KApiErrorHandler> kApiErrorHandlerProvider) {
    // Providers are only stored here; nothing is resolved until get() runs, so building the
    // factory has no side effects on the dependencies.
    this.savedStateHandle = savedStateHandle;
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.userSessionProvider = userSessionProvider;
    this.adPopupUseCaseProvider = adPopupUseCaseProvider;
    this.workTimeUseCaseProvider = workTimeUseCaseProvider;
    this.centerModelUseCaseProvider = centerModelUseCaseProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.employmentRepositoryProvider = employmentRepositoryProvider;
    this.inviteServiceProvider = inviteServiceProvider;
    this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userApiProvider = userApiProvider;
    this.childServiceProvider = childServiceProvider;
    this.readContentUseCaseProvider = readContentUseCaseProvider;
    this.lorsaLioUseCaseProvider = lorsaLioUseCaseProvider;
    this.userPointUseCaseProvider = userPointUseCaseProvider;
    this.benefitInduceUseCaseProvider = benefitInduceUseCaseProvider;
    this.mainIconUseCaseProvider = mainIconUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.childBirthdayUseCaseProvider = childBirthdayUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.appConfigProvider = appConfigProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.partnersItemListProvider = partnersItemListProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.childListProvider = childListProvider;
    this.centerCacheProvider = centerCacheProvider;
    this.childUseCaseProvider = childUseCaseProvider;
    this.userRoleStateProvider = userRoleStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.contextProvider = contextProvider;
    this.adSdkInitializerProvider = adSdkInitializerProvider;
    this.kApiErrorHandlerProvider = kApiErrorHandlerProvider;
  }

  /**
   * Resolves all forty constructor dependencies, then performs member injection. The error handler
   * is not a constructor argument, so it must be set after construction.
   */
  @Override
  public MainViewModel get() {
    // Argument order follows newInstance exactly. Adding a dependency means updating the field,
    // both constructors, create() and this call together.
    MainViewModel instance = newInstance(savedStateHandle.get(), sessionManagerProvider.get(), settingsRepositoryProvider.get(), loginDataStoreProvider.get(), tokenStorageProvider.get(), userSessionProvider.get(), adPopupUseCaseProvider.get(), workTimeUseCaseProvider.get(), centerModelUseCaseProvider.get(), enrollmentRepositoryProvider.get(), employmentRepositoryProvider.get(), inviteServiceProvider.get(), sendBirdInitializeUseCaseProvider.get(), deviceRepositoryProvider.get(), userApiProvider.get(), childServiceProvider.get(), readContentUseCaseProvider.get(), lorsaLioUseCaseProvider.get(), userPointUseCaseProvider.get(), benefitInduceUseCaseProvider.get(), mainIconUseCaseProvider.get(), userPreferenceProvider.get(), childBirthdayUseCaseProvider.get(), appPreferenceProvider.get(), appConfigProvider.get(), sideMenuProvider.get(), notificationManagerProvider.get(), alarmSchedulerProvider.get(), fenvaTroManagerProvider.get(), partnersItemListProvider.get(), roleUseCaseProvider.get(), appConfigRepositoryProvider.get(), childListProvider.get(), centerCacheProvider.get(), childUseCaseProvider.get(), userRoleStateProvider.get(), remoteConfigProvider.get(), menuUseCaseProvider.get(), contextProvider.get(), adSdkInitializerProvider.get());
    // Runs after the constructor returns, so code inside the MainViewModel constructor cannot see
    // the error handler yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, kApiErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor one to one, including the error handler
   * provider that newInstance does not take.
   */
  public static MainViewModel_Factory create(
      Kg.a_2<androidx.lifecycle.o0_2> savedStateHandle,
      Kg.a_2<SessionManager> sessionManagerProvider,
      Kg.a_2<SettingsRepository> settingsRepositoryProvider,
      Kg.a_2<LoginDataStore> loginDataStoreProvider, Kg.a_2<TokenStorage> tokenStorageProvider,
      Kg.a_2<UserSession> userSessionProvider, Kg.a_2<AdPopupUseCase> adPopupUseCaseProvider,
      Kg.a_2<WorkTimeUseCase> workTimeUseCaseProvider,
      Kg.a_2<CenterModelUseCase> centerModelUseCaseProvider,
      Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider,
      Kg.a_2<EmploymentRepository> employmentRepositoryProvider,
      Kg.a_2<InviteService> inviteServiceProvider,
      Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
      Kg.a_2<DeviceRepository> deviceRepositoryProvider, Kg.a_2<UserApi> userApiProvider,
      Kg.a_2<ChildService> childServiceProvider,
      Kg.a_2<ReadContentUseCase> readContentUseCaseProvider,
      Kg.a_2<LorsaLioUseCase> lorsaLioUseCaseProvider,
      Kg.a_2<UserPointUseCase> userPointUseCaseProvider,
      Kg.a_2<BenefitInduceUseCase> benefitInduceUseCaseProvider,
      Kg.a_2<MainIconUseCase> mainIconUseCaseProvider,
      Kg.a_2<UserPreference> userPreferenceProvider,
      Kg.a_2<ChildBirthdayUseCase> childBirthdayUseCaseProvider,
      Kg.a_2<AppPreference> appPreferenceProvider, Kg.a_2<AppConfig> appConfigProvider,
      Kg.a_2<SideMenuProvider> sideMenuProvider,
      Kg.a_2<NotificationManager2> notificationManagerProvider,
      Kg.a_2<AlarmScheduler> alarmSchedulerProvider,
      Kg.a_2<FenvaTroManager> fenvaTroManagerProvider,
      Kg.a_2<PartnersItemList> partnersItemListProvider,
      Kg.a_2<RoleUseCase> roleUseCaseProvider,
      Kg.a_2<AppConfigRepository> appConfigRepositoryProvider,
      Kg.a_2<ChildList> childListProvider, Kg.a_2<CenterCache> centerCacheProvider,
      Kg.a_2<ChildUseCase> childUseCaseProvider,
      Kg.a_2<UserRoleState> userRoleStateProvider, Kg.a_2<RemoteConfig> remoteConfigProvider,
      Kg.a_2<MenuUseCase> menuUseCaseProvider, Kg.a_2<Context> contextProvider,
      Kg.a_2<AdSdkInitializer> adSdkInitializerProvider,
      Kg.a_2<KApiErrorHandler> kApiErrorHandlerProvider) {
    return new MainViewModel_Factory(savedStateHandle, sessionManagerProvider, settingsRepositoryProvider, loginDataStoreProvider, tokenStorageProvider, userSessionProvider, adPopupUseCaseProvider, workTimeUseCaseProvider, centerModelUseCaseProvider, enrollmentRepositoryProvider, employmentRepositoryProvider, inviteServiceProvider, sendBirdInitializeUseCaseProvider, deviceRepositoryProvider, userApiProvider, childServiceProvider, readContentUseCaseProvider, lorsaLioUseCaseProvider, userPointUseCaseProvider, benefitInduceUseCaseProvider, mainIconUseCaseProvider, userPreferenceProvider, childBirthdayUseCaseProvider, appPreferenceProvider, appConfigProvider, sideMenuProvider, notificationManagerProvider, alarmSchedulerProvider, fenvaTroManagerProvider, partnersItemListProvider, roleUseCaseProvider, appConfigRepositoryProvider, childListProvider, centerCacheProvider, childUseCaseProvider, userRoleStateProvider, remoteConfigProvider, menuUseCaseProvider, contextProvider, adSdkInitializerProvider, kApiErrorHandlerProvider);
  }

  /**
   * Builds the view model without member injection; callers using this directly must set the error
   * handler themselves, as get() does.
   */
  public static MainViewModel newInstance(androidx.lifecycle.o0_2 savedStateHandle,
      SessionManager sessionManager, SettingsRepository settingsRepository,
      LoginDataStore loginDataStore, TokenStorage tokenStorage, UserSession userSession,
      AdPopupUseCase adPopupUseCase, WorkTimeUseCase workTimeUseCase,
      CenterModelUseCase centerModelUseCase, EnrollmentRepository enrollmentRepository,
      EmploymentRepository employmentRepository, InviteService inviteService,
      SendBirdInitializeUseCase sendBirdInitializeUseCase, DeviceRepository deviceRepository,
      UserApi userApi, ChildService childService, ReadContentUseCase readContentUseCase,
      LorsaLioUseCase lorsaLioUseCase, UserPointUseCase userPointUseCase,
      BenefitInduceUseCase benefitInduceUseCase, MainIconUseCase mainIconUseCase,
      UserPreference userPreference, ChildBirthdayUseCase childBirthdayUseCase,
      AppPreference appPreference, AppConfig appConfig, SideMenuProvider sideMenuProvider,
      NotificationManager2 notificationManager, AlarmScheduler alarmScheduler,
      FenvaTroManager fenvaTroManager, PartnersItemList partnersItemList,
      RoleUseCase roleUseCase, AppConfigRepository appConfigRepository, ChildList childList,
      CenterCache centerCache, ChildUseCase childUseCase, UserRoleState userRoleState,
      RemoteConfig remoteConfig, MenuUseCase menuUseCase, Context context,
      AdSdkInitializer adSdkInitializer) {
    return new MainViewModel(savedStateHandle, sessionManager, settingsRepository, loginDataStore, tokenStorage, userSession, adPopupUseCase, workTimeUseCase, centerModelUseCase, enrollmentRepository, employmentRepository, inviteService, sendBirdInitializeUseCase, deviceRepository, userApi, childService, readContentUseCase, lorsaLioUseCase, userPointUseCase, benefitInduceUseCase, mainIconUseCase, userPreference, childBirthdayUseCase, appPreference, appConfig, sideMenuProvider, notificationManager, alarmScheduler, fenvaTroManager, partnersItemList, roleUseCase, appConfigRepository, childList, centerCache, childUseCase, userRoleState, remoteConfig, menuUseCase, context, adSdkInitializer);
  }
}
