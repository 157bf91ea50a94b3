package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.VerificationApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import haptic.HapticService;

/**
 * Builds a VerificationViewModel even though the class name refers to a different screen; the
 * provider field names are kept as they stand, so the casts in get() decide what each provider
 * must supply.
 */
public final class JoinRegisterClassNewViewModel_Factory implements Jd.b_2 {
  public final Kg.a_2 savedStateHandleProvider;

  public final Kg.a_2 joinRepositoryProvider;

  public final Kg.a_2 userRepositoryProvider;

  public final Kg.a_2 hapticServiceProvider;

  public final Kg.a_2 memberInfoRepositoryProvider;

  public final Kg.a_2 errorHandlerProvider;

  public JoinRegisterClassNewViewModel_Factory(Kg.a_2 savedStateHandleProvider,
      Kg.a_2 joinRepositoryProvider, Kg.a_2 userRepositoryProvider,
      Kg.a_2 hapticServiceProvider,
      Kg.a_2 memberInfoRepositoryProvider,
      Kg.a_2 errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call to get() builds a new view model and pulls a fresh value from each provider.
   */
  @Override
  public VerificationViewModel get() {
    // The order of the arguments must match newInstance: the join provider has to supply a
    // VerificationApi, and the member info provider has to supply a UserSession, or the cast fails
    // at runtime.
    VerificationViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (VerificationApi) joinRepositoryProvider.get(), (UserApi) userRepositoryProvider.get(), (HapticService) hapticServiceProvider.get(), (UserSession) memberInfoRepositoryProvider.get());
    // The error handler is set after construction, so the view model's constructor must not rely
    // on it being present.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static JoinRegisterClassNewViewModel_Factory create(
      Kg.a_2 savedStateHandleProvider,
      Kg.a_2 joinRepositoryProvider, Kg.a_2 userRepositoryProvider,
      Kg.a_2 hapticServiceProvider,
      Kg.a_2 memberInfoRepositoryProvider,
      Kg.a_2 errorHandlerProvider) {
    return new JoinRegisterClassNewViewModel_Factory(savedStateHandleProvider, joinRepositoryProvider, userRepositoryProvider, hapticServiceProvider, memberInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * This does no injection of its own; a caller that uses it directly has to set the error handler
   * itself.
   */
  public static VerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationApi joinRepository, UserApi userRepository, HapticService hapticService,
      UserSession memberInfoRepository) {
    return new VerificationViewModel(savedStateHandle, joinRepository, userRepository, hapticService, memberInfoRepository);
  }
}
