/*
 * Fills three injectable fields of an ASProgramFavoriteListActivity: the favorite program list,
 * the user role state and the app preference. The injector keeps one provider per field;
 * injectMembers reads each provider once, casts the raw result, and assigns it through the
 * matching static setter.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.UserRoleState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ASProgramFavoriteListActivityMembersInjector implements MembersInjector {
  public final Provider favoriteProgramRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  /**
   * Supplies the board.cache.AppPreference value; it is the last of the three to be injected.
   */
  public final Provider appPreferenceProvider;

  public ASProgramFavoriteListActivityMembersInjector(
      Provider favoriteProgramRepositoryProvider,
      Provider roleInfoRepositoryProvider,
      Provider appPreferenceProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector create(
      Provider favoriteProgramRepositoryProvider,
      Provider roleInfoRepositoryProvider,
      Provider appPreferenceProvider) {
    return new ASProgramFavoriteListActivityMembersInjector(favoriteProgramRepositoryProvider, roleInfoRepositoryProvider, appPreferenceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped bridge for MembersInjector; passing anything other than this activity type throws
    // ClassCastException.
    injectMembers((ASProgramFavoriteListActivity) instance);
  }

  public void injectMembers(ASProgramFavoriteListActivity instance) {
    // Order is favorite list, role state, preference; a provider whose value has the wrong type
    // fails at its cast, leaving the fields before it already assigned.
    injectFavoriteProgramRepository(instance, (com.talsaro.data.repository.FavoriteProgramList) favoriteProgramRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    injectAppPreference(instance, (board.cache.AppPreference) appPreferenceProvider.get());
  }

  public static void injectFavoriteProgramRepository(ASProgramFavoriteListActivity instance,
      com.talsaro.data.repository.FavoriteProgramList favoriteProgramRepository) {
    instance.favoriteProgramRepository = favoriteProgramRepository;
  }

  public static void injectRoleInfoRepository(ASProgramFavoriteListActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectAppPreference(ASProgramFavoriteListActivity instance,
      board.cache.AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
