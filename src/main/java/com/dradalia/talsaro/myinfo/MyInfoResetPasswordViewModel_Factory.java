package com.dradalia.talsaro.myinfo;

import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds a MyInfoResetPasswordViewModel; the three constructor dependencies go in first and
 * errorHandler is injected after construction.
 */
public final class MyInfoResetPasswordViewModel_Factory implements Jd.b_2<MyInfoResetPasswordViewModel> {
  public final Kg.a_2<UserApi> userRepositoryProvider;

  public final Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider;

  public final Kg.a_2<UserSession> memberInfoRepositoryProvider;

  public final Kg.a_2<KApiErrorHandler> errorHandlerProvider;

  public MyInfoResetPasswordViewModel_Factory(Kg.a_2<UserApi> userRepositoryProvider,
      Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Kg.a_2<UserSession> memberInfoRepositoryProvider,
      Kg.a_2<KApiErrorHandler> errorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthTokenUseCaseProvider = oAuthTokenUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyInfoResetPasswordViewModel get() {
    // Every get() makes a new view model and fetches each provider once.
    MyInfoResetPasswordViewModel instance = newInstance(userRepositoryProvider.get(), oAuthTokenUseCaseProvider.get(), memberInfoRepositoryProvider.get());
    // The error handler is set after the constructor, so the constructor itself cannot use it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyInfoResetPasswordViewModel_Factory create(Kg.a_2<UserApi> userRepositoryProvider,
      Kg.a_2<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Kg.a_2<UserSession> memberInfoRepositoryProvider,
      Kg.a_2<KApiErrorHandler> errorHandlerProvider) {
    return new MyInfoResetPasswordViewModel_Factory(userRepositoryProvider, oAuthTokenUseCaseProvider, memberInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Static so an instance can be built from ready-made dependencies without any provider.
   */
  public static MyInfoResetPasswordViewModel newInstance(UserApi userRepository,
      PasswordTokenUseCase oAuthTokenUseCase, UserSession memberInfoRepository) {
    return new MyInfoResetPasswordViewModel(userRepository, oAuthTokenUseCase, memberInfoRepository);
  }
}
