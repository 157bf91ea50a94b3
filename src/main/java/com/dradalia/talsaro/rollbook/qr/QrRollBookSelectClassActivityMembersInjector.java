/*
 * Dagger members injector for the QR class selection activity. It holds four providers. When
 * injectMembers runs on an already constructed activity, it takes one value from each provider and
 * writes it into the matching activity field through a static setter. The setters are public, so
 * other injection code can set a single field without this object.
 */
package com.dradalia.talsaro.rollbook.qr;

import board.cache.UserPreference;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QrRollBookSelectClassActivityMembersInjector implements MembersInjector<QrRollBookSelectClassActivity> {
  public final Provider<UserPreference> userPreferenceProvider;

  /**
   * Supplies the UserSession that is stored in the activity's memberInfoRepository field.
   */
  public final Provider<UserSession> memberInfoRepositoryProvider;

  /**
   * Supplies the CenterCache that is stored in centerInfoRepository.
   */
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Supplies the UserRoleState that is stored in roleInfoRepository.
   */
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public QrRollBookSelectClassActivityMembersInjector(
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Takes the four providers in the same order as the constructor and forwards them unchanged.
   */
  public static MembersInjector<QrRollBookSelectClassActivity> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new QrRollBookSelectClassActivityMembersInjector(userPreferenceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(QrRollBookSelectClassActivity instance) {
    // Each provider is asked for one value per call, in field declaration order; calling this
    // again reassigns every field, and a provider that throws leaves the fields after it unset.
    injectUserPreference(instance, userPreferenceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * The static setters assign directly with no null check, so passing null clears that dependency.
   */
  public static void injectUserPreference(QrRollBookSelectClassActivity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectMemberInfoRepository(QrRollBookSelectClassActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(QrRollBookSelectClassActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectRoleInfoRepository(QrRollBookSelectClassActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
