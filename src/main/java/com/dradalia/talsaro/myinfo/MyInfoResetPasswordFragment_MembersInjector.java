package com.dradalia.talsaro.myinfo;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;

/**
 * Fills six fields of MyInfoResetPasswordFragment: two come from the base classes and four belong
 * to the fragment itself.
 */
public final class MyInfoResetPasswordFragment_MembersInjector implements yd.b_2<MyInfoResetPasswordFragment> {
  public final Kg.a_2<KApiErrorHandler> errorHandlerProvider;

  public final Kg.a_2<HapticService> hapticServiceProvider;

  /**
   * The field name differs from its type, PasswordTokenUseCase; the wiring follows the type.
   */
  public final Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider;

  public final Kg.a_2<DeviceRepository> deviceRepositoryProvider;

  /**
   * Provides a UserApi despite the name userRepositoryProvider.
   */
  public final Kg.a_2<UserApi> userRepositoryProvider;

  /**
   * Provides the UserSession that is assigned to the memberInfoRepository field.
   */
  public final Kg.a_2<UserSession> memberInfoRepositoryProvider;

  public MyInfoResetPasswordFragment_MembersInjector(
      Kg.a_2<KApiErrorHandler> errorHandlerProvider,
      Kg.a_2<HapticService> hapticServiceProvider,
      Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Kg.a_2<DeviceRepository> deviceRepositoryProvider,
      Kg.a_2<UserApi> userRepositoryProvider,
      Kg.a_2<UserSession> memberInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.oAuthTokenUseCaseProvider = oAuthTokenUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
  }

  public static yd.b_2<MyInfoResetPasswordFragment> create(
      Kg.a_2<KApiErrorHandler> errorHandlerProvider, Kg.a_2<HapticService> hapticServiceProvider,
      Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Kg.a_2<DeviceRepository> deviceRepositoryProvider,
      Kg.a_2<UserApi> userRepositoryProvider, Kg.a_2<UserSession> memberInfoRepositoryProvider) {
    return new MyInfoResetPasswordFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, oAuthTokenUseCaseProvider, deviceRepositoryProvider, userRepositoryProvider, memberInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MyInfoResetPasswordFragment instance) {
    // The base-class injectors run first, matching the order used for MyInfoFragment; the four
    // fragment fields follow in declaration order.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, hapticServiceProvider.get());
    injectOAuthTokenUseCase(instance, oAuthTokenUseCaseProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
  }

  /**
   * Each static setter writes exactly one field and performs no checks, so a null argument is
   * stored as null.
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
