/*
 * Builds JoinIdPwdViewModel instances for Dagger. The saved state handle and the user repository
 * go to the constructor. The error handler is then injected into the new instance through the base
 * view model injector.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.UserApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JoinIdPwdViewModel_Factory2 implements Factory {
  public final Provider savedStateHandleProvider;

  public final Provider userRepositoryProvider;

  public final Provider errorHandlerProvider;

  public JoinIdPwdViewModel_Factory2(Provider savedStateHandleProvider,
      Provider userRepositoryProvider,
      Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public JoinIdPwdViewModel get() {
    // Each get call constructs a new view model. The raw providers are cast here, so one that
    // yields the wrong type throws ClassCastException before construction.
    JoinIdPwdViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UserApi) userRepositoryProvider.get());
    // The error handler is injected after construction, so the constructor cannot use it yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static JoinIdPwdViewModel_Factory2 create(Provider savedStateHandleProvider,
      Provider userRepositoryProvider,
      Provider errorHandlerProvider) {
    return new JoinIdPwdViewModel_Factory2(savedStateHandleProvider, userRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model without the error handler, which only get adds.
   */
  public static JoinIdPwdViewModel newInstance(SavedStateHandle savedStateHandle,
      UserApi userRepository) {
    return new JoinIdPwdViewModel(savedStateHandle, userRepository);
  }
}
