/*
 * Creates MainViewModel instances for dependency injection from 41 providers held as fields. get
 * resolves the first 40 providers in declaration order and passes the values to newInstance, which
 * calls the MainViewModel constructor. It then hands the value from the 41st provider,
 * KApiErrorHandler, to BaseViewModelMembersInjector after construction. create is a static
 * shortcut to the constructor, and nothing is resolved until get is called.
 */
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
import androidx.core.app.NotificationManagerCompat;

public final class MainViewModel_Factory implements dagger.internal.Factory<MainViewModel> {
  /**
   * Passed as argument 1 of newInstance; unlike the other fields its name has no Provider suffix,
   * but it is still a Provider whose get is called on each get of this factory.
   */
  public final javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle;

  /**
   * Supplies argument 2 of newInstance, the SessionManager.
   */
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies argument 3 of newInstance, the SettingsRepository.
   */
  public final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies argument 4 of newInstance, the LoginDataStore.
   */
  public final javax.inject.Provider<LoginDataStore> loginDataStoreProvider;

  /**
   * Supplies argument 5 of newInstance, the TokenStorage.
   */
  public final javax.inject.Provider<TokenStorage> tokenStorageProvider;

  /**
   * Supplies argument 6 of newInstance, the UserSession.
   */
  public final javax.inject.Provider<UserSession> userSessionProvider;

  /**
   * Supplies argument 7 of newInstance, the AdPopupUseCase.
   */
  public final javax.inject.Provider<AdPopupUseCase> adPopupUseCaseProvider;

  /**
   * Supplies argument 8 of newInstance, the WorkTimeUseCase.
   */
  public final javax.inject.Provider<WorkTimeUseCase> workTimeUseCaseProvider;

  /**
   * Supplies argument 9 of newInstance, the CenterModelUseCase.
   */
  public final javax.inject.Provider<CenterModelUseCase> centerModelUseCaseProvider;

  /**
   * Supplies argument 10 of newInstance, the EnrollmentRepository.
   */
  public final javax.inject.Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * Supplies argument 11 of newInstance, the EmploymentRepository.
   */
  public final javax.inject.Provider<EmploymentRepository> employmentRepositoryProvider;

  /**
   * Supplies argument 12 of newInstance, the InviteService.
   */
  public final javax.inject.Provider<InviteService> inviteServiceProvider;

  /**
   * Supplies argument 13 of newInstance, the initialize use case imported from the domain package.
   */
  public final javax.inject.Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider;

  /**
   * Supplies argument 14 of newInstance, the DeviceRepository.
   */
  public final javax.inject.Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies argument 15 of newInstance, the UserApi.
   */
  public final javax.inject.Provider<UserApi> userApiProvider;

  /**
   * Supplies argument 16 of newInstance, the ChildService.
   */
  public final javax.inject.Provider<ChildService> childServiceProvider;

  /**
   * Supplies argument 17 of newInstance, the ReadContentUseCase.
   */
  public final javax.inject.Provider<ReadContentUseCase> readContentUseCaseProvider;

  /**
   * Supplies argument 18 of newInstance, the LorsaLioUseCase.
   */
  public final javax.inject.Provider<LorsaLioUseCase> lorsaLioUseCaseProvider;

  /**
   * Supplies argument 19 of newInstance, the UserPointUseCase.
   */
  public final javax.inject.Provider<UserPointUseCase> userPointUseCaseProvider;

  /**
   * Supplies argument 20 of newInstance, the BenefitInduceUseCase.
   */
  public final javax.inject.Provider<BenefitInduceUseCase> benefitInduceUseCaseProvider;

  /**
   * Supplies argument 21 of newInstance, the MainIconUseCase.
   */
  public final javax.inject.Provider<MainIconUseCase> mainIconUseCaseProvider;

  /**
   * Supplies argument 22 of newInstance, the UserPreference.
   */
  public final javax.inject.Provider<UserPreference> userPreferenceProvider;

  /**
   * Supplies argument 23 of newInstance, the ChildBirthdayUseCase.
   */
  public final javax.inject.Provider<ChildBirthdayUseCase> childBirthdayUseCaseProvider;

  /**
   * Supplies argument 24 of newInstance, the AppPreference.
   */
  public final javax.inject.Provider<AppPreference> appPreferenceProvider;

  /**
   * Supplies argument 25 of newInstance, the AppConfig.
   */
  public final javax.inject.Provider<AppConfig> appConfigProvider;

  /**
   * Holds a Provider of SideMenuProvider, not a SideMenuProvider itself; get unwraps it into
   * argument 26 of newInstance.
   */
  public final javax.inject.Provider<SideMenuProvider> sideMenuProvider;

  /**
   * Supplies argument 27 of newInstance, the androidx NotificationManagerCompat.
   */
  public final javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Supplies argument 28 of newInstance, the AlarmScheduler.
   */
  public final javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Supplies argument 29 of newInstance, the FenvaTroManager.
   */
  public final javax.inject.Provider<FenvaTroManager> fenvaTroManagerProvider;

  /**
   * Supplies argument 30 of newInstance, the PartnersItemList.
   */
  public final javax.inject.Provider<PartnersItemList> partnersItemListProvider;

  /**
   * Supplies argument 31 of newInstance, the RoleUseCase.
   */
  public final javax.inject.Provider<RoleUseCase> roleUseCaseProvider;

  /**
   * Supplies argument 32 of newInstance, the AppConfigRepository.
   */
  public final javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Supplies argument 33 of newInstance, the ChildList.
   */
  public final javax.inject.Provider<ChildList> childListProvider;

  /**
   * Supplies argument 34 of newInstance, the CenterCache.
   */
  public final javax.inject.Provider<CenterCache> centerCacheProvider;

  /**
   * Supplies argument 35 of newInstance, the ChildUseCase.
   */
  public final javax.inject.Provider<ChildUseCase> childUseCaseProvider;

  /**
   * Supplies argument 36 of newInstance, the UserRoleState.
   */
  public final javax.inject.Provider<UserRoleState> userRoleStateProvider;

  /**
   * Supplies argument 37 of newInstance, the RemoteConfig.
   */
  public final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies argument 38 of newInstance, the MenuUseCase.
   */
  public final javax.inject.Provider<MenuUseCase> menuUseCaseProvider;

  /**
   * Supplies argument 39 of newInstance, the Context handed to the view model.
   */
  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies argument 40, the last argument of newInstance.
   */
  public final javax.inject.Provider<AdSdkInitializer> adSdkInitializerProvider;

  /**
   * The only provider not passed to newInstance; its value is set on the finished view model
   * through BaseViewModelMembersInjector.
   */
  public final javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider;

  /**
   * Parameters follow the field order exactly, and create forwards its arguments in that same
   * order, so adding or moving a dependency means changing the field list, this signature, create,
   * get and newInstance together.
   */
  public MainViewModel_Factory(
      javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<LoginDataStore> loginDataStoreProvider, javax.inject.Provider<TokenStorage> tokenStorageProvider,
      javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<AdPopupUseCase> adPopupUseCaseProvider,
      javax.inject.Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      javax.inject.Provider<CenterModelUseCase> centerModelUseCaseProvider,
      javax.inject.Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      javax.inject.Provider<EmploymentRepository> employmentRepositoryProvider,
      javax.inject.Provider<InviteService> inviteServiceProvider,
      javax.inject.Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider, javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<ChildService> childServiceProvider,
      javax.inject.Provider<ReadContentUseCase> readContentUseCaseProvider,
      javax.inject.Provider<LorsaLioUseCase> lorsaLioUseCaseProvider,
      javax.inject.Provider<UserPointUseCase> userPointUseCaseProvider,
      javax.inject.Provider<BenefitInduceUseCase> benefitInduceUseCaseProvider,
      javax.inject.Provider<MainIconUseCase> mainIconUseCaseProvider,
      javax.inject.Provider<UserPreference> userPreferenceProvider,
      javax.inject.Provider<ChildBirthdayUseCase> childBirthdayUseCaseProvider,
      javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<SideMenuProvider> sideMenuProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider,
      javax.inject.Provider<FenvaTroManager> fenvaTroManagerProvider,
      javax.inject.Provider<PartnersItemList> partnersItemListProvider,
      javax.inject.Provider<RoleUseCase> roleUseCaseProvider,
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<ChildList> childListProvider, javax.inject.Provider<CenterCache> centerCacheProvider,
      javax.inject.Provider<ChildUseCase> childUseCaseProvider,
      javax.inject.Provider<UserRoleState> userRoleStateProvider, javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<MenuUseCase> menuUseCaseProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdSdkInitializer> adSdkInitializerProvider,
      javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider) {
    // Only stores the providers; none is queried here, so building the factory has no side effects
    // on the dependency graph.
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
   * Each call builds a new MainViewModel and queries every provider again, so the values it
   * receives are whatever those providers return at that moment.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so providers are queried from savedStateHandle
    // through adSdkInitializerProvider in that order; if any of them throws, no view model is
    // created and the error handler provider is never queried.
    MainViewModel instance = newInstance(savedStateHandle.get(), sessionManagerProvider.get(), settingsRepositoryProvider.get(), loginDataStoreProvider.get(), tokenStorageProvider.get(), userSessionProvider.get(), adPopupUseCaseProvider.get(), workTimeUseCaseProvider.get(), centerModelUseCaseProvider.get(), enrollmentRepositoryProvider.get(), employmentRepositoryProvider.get(), inviteServiceProvider.get(), sendBirdInitializeUseCaseProvider.get(), deviceRepositoryProvider.get(), userApiProvider.get(), childServiceProvider.get(), readContentUseCaseProvider.get(), lorsaLioUseCaseProvider.get(), userPointUseCaseProvider.get(), benefitInduceUseCaseProvider.get(), mainIconUseCaseProvider.get(), userPreferenceProvider.get(), childBirthdayUseCaseProvider.get(), appPreferenceProvider.get(), appConfigProvider.get(), sideMenuProvider.get(), notificationManagerProvider.get(), alarmSchedulerProvider.get(), fenvaTroManagerProvider.get(), partnersItemListProvider.get(), roleUseCaseProvider.get(), appConfigRepositoryProvider.get(), childListProvider.get(), centerCacheProvider.get(), childUseCaseProvider.get(), userRoleStateProvider.get(), remoteConfigProvider.get(), menuUseCaseProvider.get(), contextProvider.get(), adSdkInitializerProvider.get());
    // The error handler is injected only after the constructor returns, so code that runs inside
    // the MainViewModel constructor does not see a handler set by this factory.
    BaseViewModelMembersInjector.injectErrorHandler(instance, kApiErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same 41 providers in the same order as the constructor and
   * only wraps them in a new factory.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<LoginDataStore> loginDataStoreProvider, javax.inject.Provider<TokenStorage> tokenStorageProvider,
      javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<AdPopupUseCase> adPopupUseCaseProvider,
      javax.inject.Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      javax.inject.Provider<CenterModelUseCase> centerModelUseCaseProvider,
      javax.inject.Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      javax.inject.Provider<EmploymentRepository> employmentRepositoryProvider,
      javax.inject.Provider<InviteService> inviteServiceProvider,
      javax.inject.Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider, javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<ChildService> childServiceProvider,
      javax.inject.Provider<ReadContentUseCase> readContentUseCaseProvider,
      javax.inject.Provider<LorsaLioUseCase> lorsaLioUseCaseProvider,
      javax.inject.Provider<UserPointUseCase> userPointUseCaseProvider,
      javax.inject.Provider<BenefitInduceUseCase> benefitInduceUseCaseProvider,
      javax.inject.Provider<MainIconUseCase> mainIconUseCaseProvider,
      javax.inject.Provider<UserPreference> userPreferenceProvider,
      javax.inject.Provider<ChildBirthdayUseCase> childBirthdayUseCaseProvider,
      javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<SideMenuProvider> sideMenuProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider,
      javax.inject.Provider<FenvaTroManager> fenvaTroManagerProvider,
      javax.inject.Provider<PartnersItemList> partnersItemListProvider,
      javax.inject.Provider<RoleUseCase> roleUseCaseProvider,
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<ChildList> childListProvider, javax.inject.Provider<CenterCache> centerCacheProvider,
      javax.inject.Provider<ChildUseCase> childUseCaseProvider,
      javax.inject.Provider<UserRoleState> userRoleStateProvider, javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<MenuUseCase> menuUseCaseProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdSdkInitializer> adSdkInitializerProvider,
      javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider) {
    return new MainViewModel_Factory(savedStateHandle, sessionManagerProvider, settingsRepositoryProvider, loginDataStoreProvider, tokenStorageProvider, userSessionProvider, adPopupUseCaseProvider, workTimeUseCaseProvider, centerModelUseCaseProvider, enrollmentRepositoryProvider, employmentRepositoryProvider, inviteServiceProvider, sendBirdInitializeUseCaseProvider, deviceRepositoryProvider, userApiProvider, childServiceProvider, readContentUseCaseProvider, lorsaLioUseCaseProvider, userPointUseCaseProvider, benefitInduceUseCaseProvider, mainIconUseCaseProvider, userPreferenceProvider, childBirthdayUseCaseProvider, appPreferenceProvider, appConfigProvider, sideMenuProvider, notificationManagerProvider, alarmSchedulerProvider, fenvaTroManagerProvider, partnersItemListProvider, roleUseCaseProvider, appConfigRepositoryProvider, childListProvider, centerCacheProvider, childUseCaseProvider, userRoleStateProvider, remoteConfigProvider, menuUseCaseProvider, contextProvider, adSdkInitializerProvider, kApiErrorHandlerProvider);
  }

  /**
   * Builds the view model from already resolved values; calling it directly skips
   * injectErrorHandler, so a caller using it alone gets an instance without that member injection.
   */
  public static MainViewModel newInstance(androidx.lifecycle.SavedStateHandle savedStateHandle,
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
      NotificationManagerCompat notificationManager, AlarmScheduler alarmScheduler,
      FenvaTroManager fenvaTroManager, PartnersItemList partnersItemList,
      RoleUseCase roleUseCase, AppConfigRepository appConfigRepository, ChildList childList,
      CenterCache centerCache, ChildUseCase childUseCase, UserRoleState userRoleState,
      RemoteConfig remoteConfig, MenuUseCase menuUseCase, Context context,
      AdSdkInitializer adSdkInitializer) {
    // Arguments go to the MainViewModel constructor positionally in parameter order, so two
    // adjacent parameters of the same type would be swapped silently if reordered.
    return new MainViewModel(savedStateHandle, sessionManager, settingsRepository, loginDataStore, tokenStorage, userSession, adPopupUseCase, workTimeUseCase, centerModelUseCase, enrollmentRepository, employmentRepository, inviteService, sendBirdInitializeUseCase, deviceRepository, userApi, childService, readContentUseCase, lorsaLioUseCase, userPointUseCase, benefitInduceUseCase, mainIconUseCase, userPreference, childBirthdayUseCase, appPreference, appConfig, sideMenuProvider, notificationManager, alarmScheduler, fenvaTroManager, partnersItemList, roleUseCase, appConfigRepository, childList, centerCache, childUseCase, userRoleState, remoteConfig, menuUseCase, context, adSdkInitializer);
  }
}
