/*
 * Factory that builds MyInfoResetPasswordViewModel instances from four providers. get constructs
 * the view model with the user API, token use case and user session, then sets the error handler
 * through the base view-model injector. An instance is complete only after both steps. create and
 * newInstance expose the same pieces without needing a factory instance.
 */
package com.dradalia.talsaro.myinfo;

import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyInfoResetPasswordViewModel_Factory implements Factory<MyInfoResetPasswordViewModel> {
  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public MyInfoResetPasswordViewModel_Factory(Provider<UserApi> userRepositoryProvider,
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthTokenUseCaseProvider = oAuthTokenUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyInfoResetPasswordViewModel get() {
    // Each call asks every provider again and returns a new view model; nothing is cached here.
    MyInfoResetPasswordViewModel instance = newInstance(userRepositoryProvider.get(), oAuthTokenUseCaseProvider.get(), memberInfoRepositoryProvider.get());
    // The error handler is injected after construction, so code in the view model's constructor
    // still sees it unset.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyInfoResetPasswordViewModel_Factory create(Provider<UserApi> userRepositoryProvider,
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MyInfoResetPasswordViewModel_Factory(userRepositoryProvider, oAuthTokenUseCaseProvider, memberInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor-only path: an instance made here has no error handler until something injects one.
   */
  public static MyInfoResetPasswordViewModel newInstance(UserApi userRepository,
      PasswordTokenUseCase oAuthTokenUseCase, UserSession memberInfoRepository) {
    return new MyInfoResetPasswordViewModel(userRepository, oAuthTokenUseCase, memberInfoRepository);
  }
}
