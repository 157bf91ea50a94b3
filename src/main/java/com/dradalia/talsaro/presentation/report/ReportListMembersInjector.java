/*
 * Sets eighteen injected fields of a ReportListActivity, each from its own provider. The
 * constructor and create() only store the providers; nothing is resolved until injectMembers,
 * which calls get() on every provider in turn and assigns each result immediately. Two fields are
 * set through UploadTemplateMembersInjector's static helpers and the rest through this class's
 * helpers. Each of those helpers is a single field assignment that other code can also call
 * directly.
 */
package com.dradalia.talsaro.presentation.report;

import javax.inject.Provider;
import dagger.MembersInjector;
import ads.AdSdkInitializer;
import app.talsaro.facade.LoginDataStore;
import app.local.RemoteConfig;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildRepository;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ReportRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import board.cache.AppPreference;
import board.cache.DebugPreference;

public final class ReportListMembersInjector implements MembersInjector<ReportListActivity> {
  /**
   * Fields hold providers, not values, so every injectMembers call asks each provider again;
   * whether that yields a new or a shared instance is up to the provider.
   */
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<ReportRepository> reportRepositoryProvider;

  public final Provider<ChildRepository> childRepositoryProvider;

  /**
   * A ClassService provider, separate from classListRepositoryProvider below, which supplies a
   * ClassRepository to a different field.
   */
  public final Provider<ClassService> classRepositoryProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Provider<AdBannerUseCase> adBannerUseCaseProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<LoginDataStore> loginDataUseCaseProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<DebugPreference> debugPreferenceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<AdSdkInitializer> aDropManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency. A
   * null provider shows up only later, as a NullPointerException in injectMembers.
   */
  public ReportListMembersInjector(Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ChildRepository> childRepositoryProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AdBannerUseCase> adBannerUseCaseProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<LoginDataStore> loginDataUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<DebugPreference> debugPreferenceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<AdSdkInitializer> aDropManagerProvider) {
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.adBannerUseCaseProvider = adBannerUseCaseProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.debugPreferenceProvider = debugPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.aDropManagerProvider = aDropManagerProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor. Every
   * parameter has a distinct Provider type, so a swapped argument in the call below fails to
   * compile rather than wiring the wrong object.
   */
  public static MembersInjector<ReportListActivity> create(
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ChildRepository> childRepositoryProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AdBannerUseCase> adBannerUseCaseProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<LoginDataStore> loginDataUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<DebugPreference> debugPreferenceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<AdSdkInitializer> aDropManagerProvider) {
    return new ReportListMembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider, reportRepositoryProvider, childRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider, adBannerUseCaseProvider, uploadDataUseCaseProvider, loginDataUseCaseProvider, appPreferenceProvider, debugPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, roleUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, aDropManagerProvider);
  }

  @Override
  public void injectMembers(ReportListActivity instance) {
    // These two fields have no helper in this class and are set through
    // UploadTemplateMembersInjector's helpers instead.
    UploadTemplateMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // No null check is made, so a provider that returns null leaves this field null.
    injectReportRepository(instance, reportRepositoryProvider.get());
    injectChildRepository(instance, childRepositoryProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectAdBannerUseCase(instance, adBannerUseCaseProvider.get());
    injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectLoginDataUseCase(instance, loginDataUseCaseProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectDebugPreference(instance, debugPreferenceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    injectClassListRepository(instance, classListRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectADropManager(instance, aDropManagerProvider.get());
  }

  /**
   * Each static helper writes exactly one field and nothing else, so calling it again just
   * overwrites the earlier value.
   */
  public static void injectReportRepository(ReportListActivity instance,
      ReportRepository reportRepository) {
    instance.reportRepository = reportRepository;
  }

  public static void injectChildRepository(ReportListActivity instance,
      ChildRepository childRepository) {
    instance.childRepository = childRepository;
  }

  /**
   * Takes a ClassService; the ClassRepository goes to classListRepository through its own helper
   * further down.
   */
  public static void injectClassRepository(ReportListActivity instance,
      ClassService classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(ReportListActivity instance,
      EnrollmentRepository enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectAdBannerUseCase(ReportListActivity instance,
      AdBannerUseCase adBannerUseCase) {
    instance.adBannerUseCase = adBannerUseCase;
  }

  public static void injectUploadDataUseCase(ReportListActivity instance,
      UploadDataUseCase uploadDataUseCase) {
    instance.uploadDataUseCase = uploadDataUseCase;
  }

  /**
   * The value stored here is a LoginDataStore, whatever the helper's name suggests.
   */
  public static void injectLoginDataUseCase(ReportListActivity instance,
      LoginDataStore loginDataUseCase) {
    instance.loginDataUseCase = loginDataUseCase;
  }

  public static void injectAppPreference(ReportListActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectDebugPreference(ReportListActivity instance,
      DebugPreference debugPreference) {
    instance.debugPreference = debugPreference;
  }

  public static void injectRemoteConfig(ReportListActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Assigns a UserSession to memberInfoRepository.
   */
  public static void injectMemberInfoRepository(ReportListActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleUseCase(ReportListActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectGlobalSettingRepository(ReportListActivity instance,
      AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  public static void injectClassListRepository(ReportListActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }

  /**
   * Assigns a ChildUseCase to allInfoUseCase.
   */
  public static void injectAllInfoUseCase(ReportListActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  /**
   * injectMembers calls this last, so by then every other field listed there has already been set.
   */
  public static void injectADropManager(ReportListActivity instance, AdSdkInitializer aDropManager) {
    instance.aDropManager = aDropManager;
  }
}
