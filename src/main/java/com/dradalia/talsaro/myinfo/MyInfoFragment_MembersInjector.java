/*
 * Member injector for MyInfoFragment that takes one value from each of three providers and writes
 * it into the fragment. The error handler and haptic service are assigned through the base-class
 * injectors. The user session goes directly into memberInfoRepository. The providers themselves
 * are stored, so they are queried again on every injectMembers call.
 */
package com.dradalia.talsaro.myinfo;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;

public final class MyInfoFragment_MembersInjector implements MembersInjector<MyInfoFragment> {
  /**
   * Its value is stored through the base fragment's injector, not through a field in this class.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public MyInfoFragment_MembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
  }

  public static MembersInjector<MyInfoFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider, Provider<HapticService> hapticServiceProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    return new MyInfoFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, memberInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MyInfoFragment instance) {
    // Each provider's get() runs once per call, in this order. If one throws, the fields after it
    // stay unset.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It assigns the field directly and does
   * no null check, so a null session is stored as is.
   */
  public static void injectMemberInfoRepository(MyInfoFragment instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }
}
