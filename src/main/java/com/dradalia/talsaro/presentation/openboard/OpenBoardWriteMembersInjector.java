/*
 * Fills the open-board write screen's injected fields: injectMembers asks each of the twelve
 * providers given to the constructor (directly or through create) for one value and writes it to
 * the matching public field of OpenBoardWriteActivity through a static setter. The activity's
 * onCreate reads several of these lateinit fields, among them userPreference, allInfoUseCase,
 * roleInfoRepository and classListRepository. Injection therefore has to finish before onCreate
 * runs; reading an unset lateinit field throws UninitializedPropertyAccessException. Between
 * calls, the injector holds only the providers.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.dradalia.talsaro.domain.usecase.PostUploadUseCase;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;

/**
 * Dagger members injector that fills the injectable fields of an OpenBoardWriteActivity from
 * twelve providers; each provider is read once per injectMembers call.
 */
public final class OpenBoardWriteMembersInjector implements MembersInjector<OpenBoardWriteActivity> {
  /**
   * Supplies userPreference, which onCreate reads for the unsent text left from the last stop and
   * for the custom scheduled time handed to the schedule dialog.
   */
  public final Provider<UserPreference> userPreferenceProvider;

  /**
   * The activity's field named classRepository holds a ClassService; the ClassRepository it also
   * needs comes from classListRepositoryProvider, so keep the two apart when editing.
   */
  public final Provider<ClassService> classRepositoryProvider;

  public final Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  /**
   * Supplies the class list the screen names receivers from and clones for the nursery's receiver
   * dialog.
   */
  public final Provider<ClassRepository> classListRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Supplies the use case whose country check decides whether the spell-check button is shown and
   * the grammar check may open.
   */
  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Supplies the role state that picks which receiver dialog opens (nursery or not) and gives the
   * centre number written into each post.
   */
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  /**
   * Supplies the use case the send path hands the finished post to for checking and upload.
   */
  public final Provider<PostUploadUseCase> postUploadUseCaseProvider;

  /**
   * Providers are kept, not their values, so every injection asks each provider afresh and scoping
   * is left to the provider.
   */
  public OpenBoardWriteMembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<PostUploadUseCase> postUploadUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.requestClassChildUseCaseProvider = requestClassChildUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    this.postUploadUseCaseProvider = postUploadUseCaseProvider;
  }

  /**
   * Factory entry point; the argument order must match the constructor, since several parameters
   * share no type check beyond their generic argument.
   */
  public static MembersInjector<OpenBoardWriteActivity> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<RequestCallbackUseCase> requestClassChildUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<PostUploadUseCase> postUploadUseCaseProvider) {
    return new OpenBoardWriteMembersInjector(userPreferenceProvider, classRepositoryProvider, requestClassChildUseCaseProvider, appPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, classListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, globalSettingRepositoryProvider, postUploadUseCaseProvider);
  }

  /**
   * Each call asks every provider again and overwrites all twelve fields, so injecting one
   * activity twice replaces earlier values. With a null instance, userPreferenceProvider is asked
   * first, then the first field write throws NullPointerException before any other provider is
   * read.
   */
  @Override
  public void injectMembers(OpenBoardWriteActivity instance) {
    // The user preference field belongs to the shared write base (BaseWriteActivity).
    injectUserPreference(instance, userPreferenceProvider.get());
    // The remaining fields are assigned in declaration order; none of the setters reads another
    // field, so the order carries no dependency.
    injectClassRepository(instance, classRepositoryProvider.get());
    injectRequestClassChildUseCase(instance, requestClassChildUseCaseProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectClassListRepository(instance, classListRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    injectPostUploadUseCase(instance, postUploadUseCaseProvider.get());
  }

  /**
   * Static setters let other injectors or tests set a single field without building the whole
   * injector.
   */
  public static void injectUserPreference(OpenBoardWriteActivity instance,
      UserPreference userPreference) {
    // A plain field write; no check is made on the value, so a provider that returns null leaves
    // the field null until something reads it.
    instance.userPreference = userPreference;
  }

  public static void injectClassRepository(OpenBoardWriteActivity instance,
      ClassService classRepository) {
    // Assigns the ClassService, not the ClassRepository that injectClassListRepository sets.
    instance.classRepository = classRepository;
  }

  public static void injectRequestClassChildUseCase(OpenBoardWriteActivity instance,
      RequestCallbackUseCase requestClassChildUseCase) {
    instance.requestClassChildUseCase = requestClassChildUseCase;
  }

  public static void injectAppPreference(OpenBoardWriteActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectRemoteConfig(OpenBoardWriteActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(OpenBoardWriteActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectClassListRepository(OpenBoardWriteActivity instance,
      ClassRepository classListRepository) {
    // The value set here backs both the class-name lookup run in onCreate's coroutine and the
    // receiver dialog's class list.
    instance.classListRepository = classListRepository;
  }

  public static void injectCenterInfoRepository(OpenBoardWriteActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(OpenBoardWriteActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(OpenBoardWriteActivity instance,
      UserRoleState roleInfoRepository) {
    // The value set here is read both in onCreate, for the schedule dialog's parent flag, and on
    // every send, for the centre number.
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectGlobalSettingRepository(OpenBoardWriteActivity instance,
      AppConfigRepository globalSettingRepository) {
    instance.globalSettingRepository = globalSettingRepository;
  }

  public static void injectPostUploadUseCase(OpenBoardWriteActivity instance,
      PostUploadUseCase postUploadUseCase) {
    // The last field injectMembers sets; the upload is started only from the confirm menu, after
    // onCreate, so this field is always set by the time it is used.
    instance.postUploadUseCase = postUploadUseCase;
  }
}
