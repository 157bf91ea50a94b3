/*
 * Member injector for MyInfoResetPasswordFragment that takes one value from each of six providers
 * and writes it into the fragment. The error handler and haptic service go through the base-class
 * injectors. The token use case, device repository, user API and user session are set by this
 * class's static helpers, each a plain field assignment. The constructor and create must receive
 * the providers in the same order as the fields they fill.
 */
package com.dradalia.talsaro.myinfo;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;

public final class MyInfoResetPasswordFragment_MembersInjector implements MembersInjector<MyInfoResetPasswordFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<HapticService> hapticServiceProvider;

  /**
   * Supplies a PasswordTokenUseCase, which is stored into the fragment's oAuthTokenUseCase field.
   */
  public final Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies a UserApi, which is stored into the fragment's userRepository field.
   */
  public final Provider<UserApi> userRepositoryProvider;

  /**
   * Supplies a UserSession, which is stored into the fragment's memberInfoRepository field.
   */
  public final Provider<UserSession> memberInfoRepositoryProvider;

  public MyInfoResetPasswordFragment_MembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.oAuthTokenUseCaseProvider = oAuthTokenUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
  }

  public static MembersInjector<MyInfoResetPasswordFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider, Provider<HapticService> hapticServiceProvider,
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<UserSession> memberInfoRepositoryProvider) {
    return new MyInfoResetPasswordFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, oAuthTokenUseCaseProvider, deviceRepositoryProvider, userRepositoryProvider, memberInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MyInfoResetPasswordFragment instance) {
    // Each provider's get() is called once per injectMembers call, in this order. A provider that
    // throws leaves every later field unset.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectOAuthTokenUseCase(instance, oAuthTokenUseCaseProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
  }

  /**
   * Static helpers like this one can be called without an injector instance. Each overwrites its
   * field without checking for null.
   */
  public static void injectOAuthTokenUseCase(MyInfoResetPasswordFragment instance,
      PasswordTokenUseCase oAuthTokenUseCase) {
    instance.oAuthTokenUseCase = oAuthTokenUseCase;
  }

  public static void injectDeviceRepository(MyInfoResetPasswordFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectUserRepository(MyInfoResetPasswordFragment instance,
      UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMemberInfoRepository(MyInfoResetPasswordFragment instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }
}
