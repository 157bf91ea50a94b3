/*
 * Fills the four injectable fields of an ASProgramFavoriteSettingActivity: after-school
 * repository, user API, favorite program list and user role state. Each field has its own provider
 * kept from construction and its own static setter; injectMembers ties them together by reading
 * every provider once, casting the raw value, and calling the setters in a fixed order.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ASProgramFavoriteSettingActivityMembersInjector implements MembersInjector {
  public final Provider afterSchoolRepositoryProvider;

  public final Provider userRepositoryProvider;

  public final Provider favoriteProgramRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  /**
   * Constructor and create take the providers in the same order as injectMembers applies them.
   */
  public ASProgramFavoriteSettingActivityMembersInjector(
      Provider afterSchoolRepositoryProvider,
      Provider userRepositoryProvider,
      Provider favoriteProgramRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  public static MembersInjector create(
      Provider afterSchoolRepositoryProvider,
      Provider userRepositoryProvider,
      Provider favoriteProgramRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    return new ASProgramFavoriteSettingActivityMembersInjector(afterSchoolRepositoryProvider, userRepositoryProvider, favoriteProgramRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Accepts the raw MembersInjector argument; a wrong instance type throws ClassCastException
    // before any provider is read.
    injectMembers((ASProgramFavoriteSettingActivity) instance);
  }

  public void injectMembers(ASProgramFavoriteSettingActivity instance) {
    // Fields are written one by one, so if a later provider or cast fails, the fields set before
    // it stay assigned.
    injectAfterSchoolRepository(instance, (com.talsaro.data.repository.AfterSchoolRepository) afterSchoolRepositoryProvider.get());
    injectUserRepository(instance, (UserApi) userRepositoryProvider.get());
    injectFavoriteProgramRepository(instance, (com.talsaro.data.repository.FavoriteProgramList) favoriteProgramRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(ASProgramFavoriteSettingActivity instance,
      com.talsaro.data.repository.AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  /**
   * Each static setter assigns one field and reads no provider, so a single dependency can be set
   * without the other three.
   */
  public static void injectUserRepository(ASProgramFavoriteSettingActivity instance,
      UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteProgramRepository(ASProgramFavoriteSettingActivity instance,
      com.talsaro.data.repository.FavoriteProgramList favoriteProgramRepository) {
    instance.favoriteProgramRepository = favoriteProgramRepository;
  }

  public static void injectRoleInfoRepository(ASProgramFavoriteSettingActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
