/*
 * Fills fifteen MainActivity fields when injectMembers is called. The untyped overload casts its
 * target to MainActivity. The typed overload calls get on each provider in a fixed order, casts
 * each result to the field's type and hands it to a static inject method that assigns that one
 * field. The providers are kept for the injector's lifetime and asked again on every injection, so
 * whether two activities share an instance depends on how each provider was bound. The static
 * inject methods can also be called alone to set a single field.
 */
package com.dradalia.talsaro.presentation.main.screen;

import app.config.AppConfig;
import app.talsaro.facade.SettingsRepository;
import app.local.RemoteConfig;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.domain.usecase.AdReportUseCase;

import haptic.HapticService;
import board.cache.AppPreference;
import board.cache.UserPreference;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector {
  /**
   * Every provider field is a raw type, so the casts in injectMembers are the only type checks. A
   * provider bound to the wrong type fails there with ClassCastException.
   */
  public final Provider adReportUseCaseProvider;

  /**
   * Yields the SettingsRepository that is stored in the activity's loginUseCase field.
   */
  public final Provider loginUseCaseProvider;

  public final Provider roleUseCaseProvider;

  public final Provider appPreferenceProvider;

  public final Provider userPreferenceProvider;

  public final Provider hapticServiceProvider;

  public final Provider fenvaTroManagerProvider;

  /**
   * Yields the AppConfig that is stored in appService.
   */
  public final Provider appServiceProvider;

  public final Provider remoteConfigProvider;

  /**
   * Yields the UserSession that is stored in memberInfoRepository.
   */
  public final Provider memberInfoRepositoryProvider;

  /**
   * Yields the AppConfigRepository that is stored in globalSettingRepository.
   */
  public final Provider globalSettingRepositoryProvider;

  public final Provider childListRepositoryProvider;

  /**
   * Yields the CenterCache that is stored in centerInfoRepository.
   */
  public final Provider centerInfoRepositoryProvider;

  /**
   * Yields the ChildUseCase that is stored in allInfoUseCase.
   */
  public final Provider allInfoUseCaseProvider;

  /**
   * Yields the UserRoleState that is stored in roleInfoRepository.
   */
  public final Provider roleInfoRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   * Every parameter has the same raw Provider type, so a swapped argument still compiles and only
   * fails later at a cast, or not at all if the two types match.
   */
  public MainActivityMembersInjector(Provider adReportUseCaseProvider,
      Provider loginUseCaseProvider, Provider roleUseCaseProvider, Provider appPreferenceProvider,
      Provider userPreferenceProvider, Provider hapticServiceProvider,
      Provider fenvaTroManagerProvider, Provider appServiceProvider,
      Provider remoteConfigProvider, Provider memberInfoRepositoryProvider,
      Provider globalSettingRepositoryProvider, Provider childListRepositoryProvider,
      Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    this.adReportUseCaseProvider = adReportUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.appServiceProvider = appServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.childListRepositoryProvider = childListRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Static entry point that passes the same fifteen providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector create(Provider adReportUseCaseProvider,
      Provider loginUseCaseProvider, Provider roleUseCaseProvider, Provider appPreferenceProvider,
      Provider userPreferenceProvider, Provider hapticServiceProvider,
      Provider fenvaTroManagerProvider, Provider appServiceProvider,
      Provider remoteConfigProvider, Provider memberInfoRepositoryProvider,
      Provider globalSettingRepositoryProvider, Provider childListRepositoryProvider,
      Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    return new MainActivityMembersInjector(adReportUseCaseProvider, loginUseCaseProvider, roleUseCaseProvider, appPreferenceProvider, userPreferenceProvider, hapticServiceProvider, fenvaTroManagerProvider, appServiceProvider, remoteConfigProvider, memberInfoRepositoryProvider, globalSettingRepositoryProvider, childListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  /**
   * Each static inject method writes one field directly with no null check. The activity's fields
   * must therefore be reachable from this package.
   */
  public static void injectAdReportUseCase(MainActivity instance,
      AdReportUseCase adReportUseCase) {
    instance.adReportUseCase = adReportUseCase;
  }

  /**
   * Puts a SettingsRepository into the field named loginUseCase.
   */
  public static void injectLoginUseCase(MainActivity instance, SettingsRepository loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectRoleUseCase(MainActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectAppPreference(MainActivity instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectUserPreference(MainActivity instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectHapticService(MainActivity instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectFenvaTroManager(MainActivity instance,
      FenvaTroManager fenvaTroManager) {
    instance.fenvaTroManager = fenvaTroManager;
  }

  /**
   * Puts an AppConfig into the field named appService.
   */
  public static void injectAppService(MainActivity instance, AppConfig appService) {
    instance.appService = appService;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(MainActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectGlobalSettingRepository(MainActivity instance,
      AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  public static void injectChildListRepository(MainActivity instance,
      ChildList childListRepository) {
    instance.childListRepository = childListRepository;
  }

  public static void injectCenterInfoRepository(MainActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(MainActivity instance, ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(MainActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  /**
   * Entry point for the untyped MembersInjector interface; anything other than a MainActivity
   * throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object target) {
    this.injectMembers((MainActivity) target);
  }

  /**
   * Calls each provider once per injection, in declaration order. If one get or cast throws, the
   * fields before it are already set and the rest stay as they were.
   */
  public void injectMembers(MainActivity instance) {
    injectAdReportUseCase(instance, (AdReportUseCase) adReportUseCaseProvider.get());
    injectLoginUseCase(instance, (SettingsRepository) loginUseCaseProvider.get());
    injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
    injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectFenvaTroManager(instance, (FenvaTroManager) fenvaTroManagerProvider.get());
    injectAppService(instance, (AppConfig) appServiceProvider.get());
    injectRemoteConfig(instance, (RemoteConfig) remoteConfigProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectGlobalSettingRepository(instance, (AppConfigRepository) globalSettingRepositoryProvider.get());
    injectChildListRepository(instance, (ChildList) childListRepositoryProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }
}
