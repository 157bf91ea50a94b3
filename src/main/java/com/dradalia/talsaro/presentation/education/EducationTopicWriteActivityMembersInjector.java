/*
 * Assigns ten dependencies to an EducationTopicWriteActivity from Dagger providers. The providers
 * are stored in constructor order, and injectMembers pulls one value from each, casts it to the
 * expected type and passes it to a setter. The user preference goes through
 * GenericUserPreferenceInjector, a shared setter outside this class. The other nine go through
 * this class's static setters, and each of those writes a single field.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import app.local.RemoteConfig;
import board.cache.AppPreference;
import board.cache.UserPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EducationTopicWriteActivityMembersInjector implements MembersInjector {
  
  
  /**
   * The providers are untyped, and the cast in injectMembers sets what each must return; for
   * example, allInfoUseCaseProvider must return a ChildUseCase and memberInfoRepositoryProvider a
   * UserSession.
   */
  public final Provider userRepositoryProvider;
  public final Provider remoteConfigProvider;
  public final Provider centerInfoRepositoryProvider;
  public final Provider roleInfoRepositoryProvider;
  public final Provider appPreferenceProvider;
  public final Provider favoriteProgramRepositoryProvider;
  /**
   * The declared field order differs from the constructor order, and only the constructor order
   * matters to callers.
   */
  public final Provider memberInfoRepositoryProvider;
  /**
   * No setter in this class uses this provider; its value is handed to
   * GenericUserPreferenceInjector.
   */
  public final Provider userPreferenceProvider;
  public final Provider allInfoUseCaseProvider;
  public final Provider uploadDataUseCaseProvider;
  
  /**
   * Parameter order matters. create and every caller must pass the providers in exactly this
   * sequence, because all parameters share the type Provider, so a swap compiles but fails with a
   * ClassCastException at injection.
   */
  public  EducationTopicWriteActivityMembersInjector(
      final Provider userPreferenceProvider, 
      final Provider userRepositoryProvider, 
      final Provider appPreferenceProvider, 
      final Provider remoteConfigProvider, 
      final Provider favoriteProgramRepositoryProvider, 
      final Provider allInfoUseCaseProvider, 
      final Provider centerInfoRepositoryProvider, 
      final Provider roleInfoRepositoryProvider, 
      final Provider memberInfoRepositoryProvider, 
      final Provider uploadDataUseCaseProvider) {
    // Fields are assigned in parameter order, which is also the order in which injectMembers later
    // reads them.
    this.userPreferenceProvider = userPreferenceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
}

  /**
   * Builds an injector from ten providers given in the same order as the constructor.
   */
  public static MembersInjector create(
      final Provider userPreferenceProvider, 
      final Provider userRepositoryProvider, 
      final Provider appPreferenceProvider, 
      final Provider remoteConfigProvider, 
      final Provider favoriteProgramRepositoryProvider, 
      final Provider allInfoUseCaseProvider, 
      final Provider centerInfoRepositoryProvider, 
      final Provider roleInfoRepositoryProvider, 
      final Provider memberInfoRepositoryProvider, 
      final Provider uploadDataUseCaseProvider) {
    return new EducationTopicWriteActivityMembersInjector(userPreferenceProvider, userRepositoryProvider, appPreferenceProvider, remoteConfigProvider, favoriteProgramRepositoryProvider, allInfoUseCaseProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider);
  }

  @Override
  public void injectMembers( final Object instance) {
    // The cast makes this entry point accept only an EducationTopicWriteActivity, and anything
    // else throws ClassCastException.
    injectMembers((EducationTopicWriteActivity) instance);
}

  /**
   * Makes one get per provider per call and writes fields in constructor order, starting with the
   * user preference and ending with uploadDataUseCase.
   */
  public void injectMembers( final EducationTopicWriteActivity instance) {
    // If a get or cast throws, the remaining fields stay unset because injection stops at that
    // step.
    GenericUserPreferenceInjector.injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
    injectUserRepository(instance, (UserApi) userRepositoryProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectRemoteConfig(instance, (RemoteConfig) remoteConfigProvider.get());
    injectFavoriteProgramRepository(instance, (FavoriteProgramList) favoriteProgramRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    // uploadDataUseCase is assigned last, so a failure at any earlier step leaves it unset.
    injectUploadDataUseCase(instance, (UploadDataUseCase) uploadDataUseCaseProvider.get());
}

  /**
   * Each static setter makes one plain field assignment with no check, so a null value is stored
   * as given and a second call overwrites the first.
   */
  public static void injectRoleInfoRepository(
      final EducationTopicWriteActivity instance, final UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
}

  public static void injectAllInfoUseCase(
      final EducationTopicWriteActivity instance, final ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
}

  public static void injectUploadDataUseCase(
      final EducationTopicWriteActivity instance, final UploadDataUseCase uploadDataUseCase) {
    instance.uploadDataUseCase = uploadDataUseCase;
}

  public static void injectCenterInfoRepository(
      final EducationTopicWriteActivity instance, final CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
}

  public static void injectAppPreference(
      final EducationTopicWriteActivity instance, final AppPreference appPreference) {
    instance.appPreference = appPreference;
}

  public static void injectMemberInfoRepository(
      final EducationTopicWriteActivity instance, final UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
}

  public static void injectRemoteConfig(
      final EducationTopicWriteActivity instance, final RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
}

  public static void injectFavoriteProgramRepository(
      final EducationTopicWriteActivity instance, final FavoriteProgramList favoriteProgramRepository) {
    instance.favoriteProgramRepository = favoriteProgramRepository;
}

  /**
   * These setters are public, so a single field can be assigned without running the full
   * injection.
   */
  public static void injectUserRepository(
      final EducationTopicWriteActivity instance, final UserApi userRepository) {
    instance.userRepository = userRepository;
}
}
