/*
 * Dagger members injector for the rollbook fragment. injectMembers fills five fields. The error
 * handler and haptic service are set through the shared base fragment injectors. The remote
 * config, role state and center cache are set through this class's own static setters.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.local.RemoteConfig;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import haptic.HapticService;

public final class RollbookFragmentMembersInjector implements MembersInjector<RollbookFragment> {
  /**
   * This provider's value goes to BaseFragment_MembersInjector rather than to a setter in this
   * class.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public RollbookFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
  }

  /**
   * Forwards all five providers in constructor order.
   */
  public static MembersInjector<RollbookFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    return new RollbookFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, remoteConfigProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(RollbookFragment instance) {
    // The shared base dependencies are set first, then this fragment's own three fields. Each
    // provider is read once per call, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
  }

  /**
   * These three setters assign directly with no checks. They cover only the remote config, role
   * state and center cache, not the error handler or haptic service.
   */
  public static void injectRemoteConfig(RollbookFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRoleInfoRepository(RollbookFragment instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectCenterInfoRepository(RollbookFragment instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }
}
