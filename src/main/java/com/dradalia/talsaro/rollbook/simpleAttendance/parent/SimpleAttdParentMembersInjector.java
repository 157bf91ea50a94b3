/*
 * Fills the injectable fields of a parent attendance fragment from four providers. injectMembers
 * fetches one instance from each provider on every call, hands the error handler and haptic
 * service to the base-class injectors, then assigns the child use case and role state directly
 * through the static helpers below.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimpleAttdParentMembersInjector implements MembersInjector<SimpleAttdParentFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public SimpleAttdParentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Same as the constructor; providers are only stored, so nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<SimpleAttdParentFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new SimpleAttdParentMembersInjector(errorHandlerProvider, hapticServiceProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(SimpleAttdParentFragment instance) {
    // Base-class fields are set before this fragment's own fields; each get may return a new or a
    // shared instance depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Direct field write, callable on its own to set the use case without touching the other
   * providers.
   */
  public static void injectAllInfoUseCase(SimpleAttdParentFragment instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  /**
   * Same direct assignment for the role state field; the argument is stored as given, null
   * included.
   */
  public static void injectRoleInfoRepository(SimpleAttdParentFragment instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
