/*
 * Dagger members injector for the rollbook attendance activity. It keeps six providers, one for
 * each injected field. injectMembers takes one value from each provider and stores it on the
 * activity through matching public static setters. Only field injection happens here: the activity
 * is constructed elsewhere, and none of these fields is set until injectMembers runs.
 */
package com.dradalia.talsaro.rollbook.qr;

import board.cache.AppPreference;
import board.cache.UserPreference;
import app.local.RemoteConfig;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollbookAttendanceActivityMembersInjector implements MembersInjector<RollbookAttendanceActivity> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the ChildUseCase stored in the activity's allInfoUseCase field.
   */
  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Supplies the UserRoleState stored in roleInfoRepository; the other rollbook screens in this
   * package are given the same dependency type.
   */
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  /**
   * Supplies the CenterCache stored in centerInfoRepository.
   */
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public RollbookAttendanceActivityMembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
  }

  /**
   * Static creation entry; the argument order must match the constructor's, and the arguments are
   * forwarded unchanged.
   */
  public static MembersInjector<RollbookAttendanceActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    return new RollbookAttendanceActivityMembersInjector(remoteConfigProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, appPreferenceProvider, userPreferenceProvider, centerInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(RollbookAttendanceActivity instance) {
    // Values are fetched and assigned one at a time in this fixed order. A provider that throws
    // leaves the fields before it set and the rest untouched.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly without checks, so passing null clears that
   * dependency.
   */
  public static void injectRemoteConfig(RollbookAttendanceActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAllInfoUseCase(RollbookAttendanceActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(RollbookAttendanceActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectAppPreference(RollbookAttendanceActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectUserPreference(RollbookAttendanceActivity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectCenterInfoRepository(RollbookAttendanceActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }
}
