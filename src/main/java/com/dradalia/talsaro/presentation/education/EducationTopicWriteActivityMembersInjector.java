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

/**
 * Member injector for EducationTopicWriteActivity. It holds one provider per injected field and
 * resolves each provider afresh on every injectMembers call.
 */
public final class EducationTopicWriteActivityMembersInjector implements yd.b_2 {
  
  
  public final Kg.a_2 userRepositoryProvider;
  public final Kg.a_2 remoteConfigProvider;
  public final Kg.a_2 centerInfoRepositoryProvider;
  public final Kg.a_2 roleInfoRepositoryProvider;
  public final Kg.a_2 appPreferenceProvider;
  public final Kg.a_2 favoriteProgramRepositoryProvider;
  public final Kg.a_2 memberInfoRepositoryProvider;
  public final Kg.a_2 userPreferenceProvider;
  public final Kg.a_2 allInfoUseCaseProvider;
  public final Kg.a_2 uploadDataUseCaseProvider;
  
  /**
   * Parameter order matters. create and every caller must pass the providers in exactly this
   * sequence, because all parameters share the type Kg.a_2, so a swap compiles but fails with a
   * ClassCastException at injection.
   */
  public  EducationTopicWriteActivityMembersInjector(
      final Kg.a_2 userPreferenceProvider, 
      final Kg.a_2 userRepositoryProvider, 
      final Kg.a_2 appPreferenceProvider, 
      final Kg.a_2 remoteConfigProvider, 
      final Kg.a_2 favoriteProgramRepositoryProvider, 
      final Kg.a_2 allInfoUseCaseProvider, 
      final Kg.a_2 centerInfoRepositoryProvider, 
      final Kg.a_2 roleInfoRepositoryProvider, 
      final Kg.a_2 memberInfoRepositoryProvider, 
      final Kg.a_2 uploadDataUseCaseProvider) {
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
   * Static factory that forwards its arguments unchanged, in the same order the constructor
   * expects.
   */
  public static yd.b_2 create(
      final Kg.a_2 userPreferenceProvider, 
      final Kg.a_2 userRepositoryProvider, 
      final Kg.a_2 appPreferenceProvider, 
      final Kg.a_2 remoteConfigProvider, 
      final Kg.a_2 favoriteProgramRepositoryProvider, 
      final Kg.a_2 allInfoUseCaseProvider, 
      final Kg.a_2 centerInfoRepositoryProvider, 
      final Kg.a_2 roleInfoRepositoryProvider, 
      final Kg.a_2 memberInfoRepositoryProvider, 
      final Kg.a_2 uploadDataUseCaseProvider) {
    return new EducationTopicWriteActivityMembersInjector(userPreferenceProvider, userRepositoryProvider, appPreferenceProvider, remoteConfigProvider, favoriteProgramRepositoryProvider, allInfoUseCaseProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider);
  }

  @Override
  public void injectMembers( final Object instance) {
    // The untyped overload casts straight to EducationTopicWriteActivity, so passing any other
    // type throws a ClassCastException.
    injectMembers((EducationTopicWriteActivity) instance);
}

  /**
   * Fields are assigned in declaration order, with the user preference set first through the
   * shared GenericUserPreferenceInjector. Each provider result is cast to the field type, so a
   * provider bound to the wrong type fails at this point.
   */
  public void injectMembers( final EducationTopicWriteActivity instance) {
    GenericUserPreferenceInjector.injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
    injectUserRepository(instance, (UserApi) userRepositoryProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectRemoteConfig(instance, (RemoteConfig) remoteConfigProvider.get());
    injectFavoriteProgramRepository(instance, (FavoriteProgramList) favoriteProgramRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectUploadDataUseCase(instance, (UploadDataUseCase) uploadDataUseCaseProvider.get());
}

  /**
   * The static setters write the activity fields directly, which is why those fields must stay
   * non-private and reachable from this package.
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

  public static void injectUserRepository(
      final EducationTopicWriteActivity instance, final UserApi userRepository) {
    instance.userRepository = userRepository;
}
}
