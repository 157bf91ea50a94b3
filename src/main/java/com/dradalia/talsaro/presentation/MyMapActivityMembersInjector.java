/*
 * Injects seven dependencies into a MyMapActivity. The constructor captures one Provider per
 * field. injectMembers resolves the providers in turn and writes each result through a static
 * single-field setter, which callers can also use to set one field alone.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import app.local.RemoteConfig;
import board.cache.AppPreference;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;

public final class MyMapActivityMembersInjector implements MembersInjector<MyMapActivity> {
  /**
   * The providers are kept unresolved, so nothing is obtained until injectMembers runs, and every
   * run obtains the values again.
   */
  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<CenterApi> centerRepositoryProvider;

  public final Provider<AppPreference> prefProvider;

  public MyMapActivityMembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider, Provider<AppPreference> prefProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    // There are no null checks; a null provider shows up as a NullPointerException on the first
    // injectMembers call.
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<MyMapActivity> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider, Provider<AppPreference> prefProvider) {
    // Takes the same argument order as the constructor. Each provider type is distinct, so a
    // misordered call does not compile.
    return new MyMapActivityMembersInjector(remoteConfigProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(MyMapActivity instance) {
    // Runs the seven setters in field order; if a get() throws, the fields after it keep their
    // previous values.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectCenterRepository(instance, centerRepositoryProvider.get());
    // After this line, all seven fields set by this injector hold values from their providers.
    injectPref(instance, prefProvider.get());
  }

  public static void injectRemoteConfig(MyMapActivity instance, RemoteConfig remoteConfig) {
    // Overwrites the field directly, so the activity's field must be reachable from this package;
    // null is stored without complaint.
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(MyMapActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(MyMapActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  /**
   * Called alone, this setter leaves the other six fields untouched.
   */
  public static void injectAllInfoUseCase(MyMapActivity instance, ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(MyMapActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectCenterRepository(MyMapActivity instance, CenterApi centerRepository) {
    // Each setter replaces whatever the field held, so calling one after injectMembers swaps only
    // that dependency.
    instance.centerRepository = centerRepository;
  }

  public static void injectPref(MyMapActivity instance, AppPreference pref) {
    instance.pref = pref;
  }
}
