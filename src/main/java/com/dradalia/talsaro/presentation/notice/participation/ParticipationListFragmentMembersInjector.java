/*
 * Fills the injected fields of a ParticipationListFragment from four Dagger providers given at
 * construction. On each injectMembers call every provider is asked for one value, which is written
 * into the fragment. The error handler and haptic service are fields of the base fragment types
 * and are set by those types' static injectors. The user session and center cache are assigned
 * directly by the two static methods below.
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

public final class ParticipationListFragmentMembersInjector implements MembersInjector<ParticipationListFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Nothing here checks for null. A null provider surfaces as NullPointerException only when
   * injectMembers calls get.
   */
  public ParticipationListFragmentMembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
  }

  public static MembersInjector<ParticipationListFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    return new ParticipationListFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ParticipationListFragment instance) {
    // Writes happen in this order, so an exception from one provider leaves the later fields
    // unset.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
  }

  /**
   * A plain field write that can be called without an injector instance; a null value is stored as
   * given.
   */
  public static void injectMemberInfoRepository(ParticipationListFragment instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectCenterInfoRepository(ParticipationListFragment instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }
}
