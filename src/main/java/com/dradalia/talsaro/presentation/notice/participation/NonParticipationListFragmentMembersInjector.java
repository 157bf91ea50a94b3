/*
 * Fills the injected fields of a NonParticipationListFragment from four Dagger providers that are
 * fixed at construction. Each injectMembers call asks every provider for one value and writes that
 * value into the fragment. The error handler and haptic service belong to base fragment types, so
 * their own static injectors set them. The user session and center cache are assigned to the
 * fragment's fields by the two static methods here.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import com.talsaro.data.repository.CenterCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import dagger.MembersInjector;
import haptic.HapticService;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;

public final class NonParticipationListFragmentMembersInjector implements MembersInjector<NonParticipationListFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Providers are stored without null checks. A null one fails with NullPointerException only when
   * injectMembers calls get on it.
   */
  public NonParticipationListFragmentMembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
  }

  public static MembersInjector<NonParticipationListFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    return new NonParticipationListFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(NonParticipationListFragment instance) {
    // If a provider throws, the fields set after it stay unset.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; the value, null included, is
   * assigned as given.
   */
  public static void injectMemberInfoRepository(NonParticipationListFragment instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(NonParticipationListFragment instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }
}
