/*
 * Builds VerificationViewModel instances for Dagger. get casts five raw providers into constructor
 * arguments and constructs the view model through newInstance. It then injects the error handler
 * from the sixth provider into the new instance. The constructor and create take the providers in
 * the same order that get reads them.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.VerificationApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import haptic.HapticService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JoinRegisterClassNewViewModel_Factory implements Factory {
  public final Provider savedStateHandleProvider;

  /**
   * Must yield a VerificationApi, which becomes the view model's second constructor argument.
   */
  public final Provider joinRepositoryProvider;

  public final Provider userRepositoryProvider;

  public final Provider hapticServiceProvider;

  /**
   * Must yield a UserSession, which becomes the last constructor argument.
   */
  public final Provider memberInfoRepositoryProvider;

  public final Provider errorHandlerProvider;

  public JoinRegisterClassNewViewModel_Factory(Provider savedStateHandleProvider,
      Provider joinRepositoryProvider, Provider userRepositoryProvider,
      Provider hapticServiceProvider,
      Provider memberInfoRepositoryProvider,
      Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VerificationViewModel get() {
    // The arguments are cast before newInstance runs, so a provider that returns another type
    // throws ClassCastException before anything is constructed.
    VerificationViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (VerificationApi) joinRepositoryProvider.get(), (UserApi) userRepositoryProvider.get(), (HapticService) hapticServiceProvider.get(), (UserSession) memberInfoRepositoryProvider.get());
    // The error handler is set after construction, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static JoinRegisterClassNewViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider joinRepositoryProvider, Provider userRepositoryProvider,
      Provider hapticServiceProvider,
      Provider memberInfoRepositoryProvider,
      Provider errorHandlerProvider) {
    return new JoinRegisterClassNewViewModel_Factory(savedStateHandleProvider, joinRepositoryProvider, userRepositoryProvider, hapticServiceProvider, memberInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler, which only get injects.
   */
  public static VerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationApi joinRepository, UserApi userRepository, HapticService hapticService,
      UserSession memberInfoRepository) {
    return new VerificationViewModel(savedStateHandle, joinRepository, userRepository, hapticService, memberInfoRepository);
  }
}
