/*
 * Sets seventeen injected fields of a ReportWriteActivity, each from its own provider.
 * Construction only stores the providers. injectMembers then calls get() on each one in turn and
 * assigns the result at once. The user preference field is set through
 * GenericUserPreferenceInjector's helper and the rest through this class's static helpers. Each
 * helper is a plain assignment that can also be called on its own.
 */
package com.dradalia.talsaro.presentation.report;

import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;
import app.local.RemoteConfig;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.ReportApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import dagger.MembersInjector;

public final class ReportWriteMembersInjector implements MembersInjector<ReportWriteActivity> {
  /**
   * The only provider whose value is set through GenericUserPreferenceInjector instead of a helper
   * of this class.
   */
  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  /**
   * Supplies a ReportApi; the matching field accepts that type, whatever its name suggests.
   */
  public final Provider<ReportApi> reportRepositoryProvider;

  public final Provider<CenterApi> centerRepositoryProvider;

  public final Provider<WeatherService> weatherRepositoryProvider;

  /**
   * A ClassService provider, separate from classListRepositoryProvider, which supplies a
   * ClassRepository to a different field.
   */
  public final Provider<ClassService> classRepositoryProvider;

  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<FavoriteProgramList> favoriteProgramRepositoryProvider;

  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs. A null
   * provider fails there, not here.
   */
  public ReportWriteMembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<RoleUseCase> roleUseCaseProvider, Provider<ReportApi> reportRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider,
      Provider<WeatherService> weatherRepositoryProvider,
      Provider<ClassService> classRepositoryProvider, Provider<UserApi> userRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<FavoriteProgramList> favoriteProgramRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
  }

  /**
   * Same parameters and order as the constructor. Every parameter has a distinct Provider type, so
   * a swapped argument in the call below fails to compile instead of silently wiring the wrong
   * object.
   */
  public static MembersInjector<ReportWriteActivity> create(
      Provider<UserPreference> userPreferenceProvider, Provider<RoleUseCase> roleUseCaseProvider,
      Provider<ReportApi> reportRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider,
      Provider<WeatherService> weatherRepositoryProvider,
      Provider<ClassService> classRepositoryProvider, Provider<UserApi> userRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<FavoriteProgramList> favoriteProgramRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    return new ReportWriteMembersInjector(userPreferenceProvider, roleUseCaseProvider, reportRepositoryProvider, centerRepositoryProvider, weatherRepositoryProvider, classRepositoryProvider, userRepositoryProvider, appPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, favoriteProgramRepositoryProvider, globalSettingRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, enrollmentListRepositoryProvider, classListRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportWriteActivity instance) {
    // Runs first, so userPreference is in place before any field set by this class.
    GenericUserPreferenceInjector.injectUserPreference(instance, userPreferenceProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    // No null check is made; a provider returning null leaves this field null.
    injectReportRepository(instance, reportRepositoryProvider.get());
    injectCenterRepository(instance, centerRepositoryProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectFavoriteProgramRepository(instance, favoriteProgramRepositoryProvider.get());
    injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectEnrollmentListRepository(instance, enrollmentListRepositoryProvider.get());
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * Each static helper writes one field and nothing else, so calling it again replaces the
   * previous value.
   */
  public static void injectRoleUseCase(ReportWriteActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectReportRepository(ReportWriteActivity instance,
      ReportApi reportRepository) {
    instance.reportRepository = reportRepository;
  }

  public static void injectCenterRepository(ReportWriteActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  /**
   * Assigns a WeatherService to weatherRepository.
   */
  public static void injectWeatherRepository(ReportWriteActivity instance,
      WeatherService weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectClassRepository(ReportWriteActivity instance,
      ClassService classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectUserRepository(ReportWriteActivity instance, UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppPreference(ReportWriteActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectRemoteConfig(ReportWriteActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(ReportWriteActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  /**
   * Assigns a FavoriteProgramList to favoriteProgramRepository.
   */
  public static void injectFavoriteProgramRepository(ReportWriteActivity instance,
      FavoriteProgramList favoriteProgramRepository) {
    instance.favoriteProgramRepository = favoriteProgramRepository;
  }

  public static void injectGlobalSettingRepository(ReportWriteActivity instance,
      AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  public static void injectCenterInfoRepository(ReportWriteActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(ReportWriteActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(ReportWriteActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  /**
   * Assigns an EnrollmentListStore to enrollmentListRepository.
   */
  public static void injectEnrollmentListRepository(ReportWriteActivity instance,
      EnrollmentListStore enrollmentListRepository) {
    instance.enrollmentListRepository = enrollmentListRepository;
  }

  /**
   * injectMembers calls this last, so every other field it sets is already assigned by the time
   * this one is.
   */
  public static void injectClassListRepository(ReportWriteActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}
