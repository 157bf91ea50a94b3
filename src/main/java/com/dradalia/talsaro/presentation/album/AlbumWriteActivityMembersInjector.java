/*
 * Fills an AlbumWriteActivity's injected fields from ten providers. injectMembers calls get() on
 * each provider in a fixed order and hands each value to a setter: the user preference goes
 * through the shared GenericUserPreferenceInjector, and the other nine go through this class's
 * static methods, each a plain field assignment. Those setters are public so that one dependency
 * can be set on its own. Because they assign fields directly, the activity's fields must be
 * visible from this package.
 */
package com.dradalia.talsaro.presentation.album;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;
import com.talsaro.data.repository.UserSession;

public final class AlbumWriteActivityMembersInjector implements MembersInjector<AlbumWriteActivity> {
  /**
   * Each provider is queried on every injectMembers call, so injecting the same activity again may
   * store new instances unless the provider is scoped.
   */
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserSession> memberInfoRepositoryProvider;

  private final Provider<CenterCache> centerInfoRepositoryProvider;

  private final Provider<ChildUseCase> allInfoUseCaseProvider;

  private final Provider<UserRoleState> roleInfoRepositoryProvider;

  private final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;

  private final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public AlbumWriteActivityMembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.requestClassChildUseCaseProvider = requestClassChildUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
  }

  /**
   * Static entry point that forwards to the constructor in the same order; all ten provider types
   * differ, so a swapped pair fails to compile.
   */
  public static MembersInjector<AlbumWriteActivity> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    return new AlbumWriteActivityMembersInjector(userPreferenceProvider, requestClassChildUseCaseProvider, appPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, enrollmentListRepositoryProvider, classListRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumWriteActivity instance) {
    // If any provider throws, the fields set after it stay unset, leaving the activity partly
    // injected.
    GenericUserPreferenceInjector.injectUserPreference(instance, userPreferenceProvider.get());
    injectRequestClassChildUseCase(instance, requestClassChildUseCaseProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectEnrollmentListRepository(instance, enrollmentListRepositoryProvider.get());
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * Stores exactly what it is given, null included, with no check; calling it after injection
   * replaces the dependency on a live activity.
   */
  public static void injectRequestClassChildUseCase(AlbumWriteActivity instance,
      RequestCallbackUseCase requestClassChildUseCase) {
    instance.requestClassChildUseCase = requestClassChildUseCase;
  }

  public static void injectAppPreference(AlbumWriteActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectRemoteConfig(AlbumWriteActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(AlbumWriteActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(AlbumWriteActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(AlbumWriteActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(AlbumWriteActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectEnrollmentListRepository(AlbumWriteActivity instance,
      EnrollmentListStore enrollmentListRepository) {
    instance.enrollmentListRepository = enrollmentListRepository;
  }

  public static void injectClassListRepository(AlbumWriteActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}
