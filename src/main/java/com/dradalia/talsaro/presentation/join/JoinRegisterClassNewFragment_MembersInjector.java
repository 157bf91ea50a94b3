/*
 * Fills a JoinRegisterClassNewFragment from four Dagger providers. The error handler and haptic
 * service are set through the base fragment injectors. The contact and all-info use cases are set
 * through the static setters here. injectMembers pulls one value from each provider per call and
 * assigns them in a fixed order.
 */
package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import haptic.HapticService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class JoinRegisterClassNewFragment_MembersInjector implements MembersInjector {
  public final Provider errorHandlerProvider;

  public final Provider hapticServiceProvider;

  public final Provider contactUseCaseProvider;

  public final Provider allInfoUseCaseProvider;

  public JoinRegisterClassNewFragment_MembersInjector(Provider errorHandlerProvider,
      Provider hapticServiceProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinRegisterClassNewFragment) instance);
  }

  /**
   * Base-class values are assigned first, then this fragment's own fields. If a provider throws
   * partway, the earlier assignments remain in place.
   */
  public void injectMembers(JoinRegisterClassNewFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
  }

  /**
   * Provider order must match the constructor: error handler, haptic service, contact use case,
   * all-info use case. A swap compiles but fails at the casts.
   */
  public static MembersInjector create(
      Provider errorHandlerProvider,
      Provider hapticServiceProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider) {
    return new JoinRegisterClassNewFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, contactUseCaseProvider, allInfoUseCaseProvider);
  }

  /**
   * The static setters let one field be set directly, without going through the providers.
   */
  public static void injectContactUseCase(JoinRegisterClassNewFragment instance,
      ContactInfoProvider contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAllInfoUseCase(JoinRegisterClassNewFragment instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
