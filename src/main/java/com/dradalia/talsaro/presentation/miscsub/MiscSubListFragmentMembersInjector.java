/*
 * Fills the injected fields of a MiscSubListFragment from eight Dagger providers. The constructor
 * or create only stores the providers, and injectMembers resolves them. Each injectMembers call
 * asks every provider for a value once, in a fixed order. The error handler and the haptic service
 * go through shared base-class injectors. The other six go through this class's static setters,
 * which write the fragment's fields directly and can be used alone.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import dagger.MembersInjector;
import haptic.HapticService;
import javax.inject.Provider;
import board.cache.AppPreference;
import app.local.RemoteConfig;

public final class MiscSubListFragmentMembersInjector implements MembersInjector<MiscSubListFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<AppPreference> prefProvider;

  public final Provider<FenvaTroManager> fenvaTroManagerProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Keeps each provider as given without calling it, so no dependency is created until
   * injectMembers runs.
   */
  public MiscSubListFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider, Provider<AppPreference> prefProvider,
      Provider<FenvaTroManager> fenvaTroManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.prefProvider = prefProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Returns a new injector on every call, with no caching between calls.
   */
  public static MembersInjector<MiscSubListFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider, Provider<AppPreference> prefProvider,
      Provider<FenvaTroManager> fenvaTroManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new MiscSubListFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, prefProvider, fenvaTroManagerProvider, remoteConfigProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MiscSubListFragment instance) {
    // The first two values are written by the base injectors, BaseFragment_MembersInjector and
    // BaseFragmentBVMMembersInjector, not by setters in this class.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    // The six local setters run after the base-class fields are set; none of them reads another
    // field, so their order among themselves carries no dependency.
    injectPref(instance, prefProvider.get());
    injectFenvaTroManager(instance, fenvaTroManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Writes the field with no check, so passing null leaves pref null on the fragment.
   */
  public static void injectPref(MiscSubListFragment instance, AppPreference pref) {
    instance.pref = pref;
  }

  public static void injectFenvaTroManager(MiscSubListFragment instance,
      FenvaTroManager fenvaTroManager) {
    instance.fenvaTroManager = fenvaTroManager;
  }

  public static void injectRemoteConfig(MiscSubListFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectCenterInfoRepository(MiscSubListFragment instance,
      CenterCache centerInfoRepository) {
    // The value passed as centerInfoRepository is a CenterCache; the field takes whatever object
    // the provider returns.
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(MiscSubListFragment instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(MiscSubListFragment instance,
      UserRoleState roleInfoRepository) {
    // A repeated injectMembers call overwrites this field with the provider's current value.
    instance.roleInfoRepository = roleInfoRepository;
  }
}
