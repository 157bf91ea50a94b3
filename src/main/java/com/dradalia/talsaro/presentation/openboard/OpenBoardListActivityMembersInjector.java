/*
 * Sets nine injected fields on an OpenBoardListActivity from nine Dagger providers fixed at
 * construction. Each injectMembers call asks every provider for one value, in the constructor's
 * order. The center cache and role state belong to the upload-template base type and go through
 * UploadTemplateMembersInjector's static helpers. The other seven are assigned by this class's
 * static methods straight into the activity. Several field names do not match their types, so
 * trace each provider by its type rather than its name.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.OpenBoardApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;

public final class OpenBoardListActivityMembersInjector implements MembersInjector<OpenBoardListActivity> {
  /**
   * Its CenterCache goes into the base type's field named centerInfoRepository.
   */
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Provides a ClassService despite its name; the ClassRepository comes from
   * classListRepositoryProvider.
   */
  public final Provider<ClassService> classRepositoryProvider;

  public final Provider<OpenBoardApi> openBoardRepositoryProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Provides the UserSession that is stored in the activity field memberInfoRepository.
   */
  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Providers are stored without null checks. A null one fails only when injectMembers calls get
   * on it.
   */
  public OpenBoardListActivityMembersInjector(Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.openBoardRepositoryProvider = openBoardRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
  }

  /**
   * Delegates to the constructor in the same order. All nine provider types differ, so a swapped
   * pair does not compile.
   */
  public static MembersInjector<OpenBoardListActivity> create(
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    return new OpenBoardListActivityMembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider, classRepositoryProvider, openBoardRepositoryProvider, uploadDataUseCaseProvider, remoteConfigProvider, memberInfoRepositoryProvider, roleUseCaseProvider, classListRepositoryProvider);
  }

  /**
   * Writes run in the listed order, so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(OpenBoardListActivity instance) {
    // These two fields are owned by the upload-template type, and that type's injector sets them.
    UploadTemplateMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // A ClassService value goes into the field named classRepository.
    injectClassRepository(instance, classRepositoryProvider.get());
    injectOpenBoardRepository(instance, openBoardRepositoryProvider.get());
    injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    // The ClassRepository value goes into classListRepository, not classRepository.
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * A static field writer that can be used without an injector instance. Each such method stores
   * its value, null included, as given.
   */
  public static void injectClassRepository(OpenBoardListActivity instance,
      ClassService classRepository) {
    instance.classRepository = classRepository;
  }

  /**
   * Stores the OpenBoardApi in the field openBoardRepository.
   */
  public static void injectOpenBoardRepository(OpenBoardListActivity instance,
      OpenBoardApi openBoardRepository) {
    instance.openBoardRepository = openBoardRepository;
  }

  public static void injectUploadDataUseCase(OpenBoardListActivity instance,
      UploadDataUseCase uploadDataUseCase) {
    instance.uploadDataUseCase = uploadDataUseCase;
  }

  public static void injectRemoteConfig(OpenBoardListActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores a UserSession in the field memberInfoRepository.
   */
  public static void injectMemberInfoRepository(OpenBoardListActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleUseCase(OpenBoardListActivity instance,
      RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectClassListRepository(OpenBoardListActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}
