package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import haptic.HapticService;

/**
 * Fills two base class fields and two fields of the fragment; none of them are available until
 * injectMembers has run.
 */
public final class JoinRegisterClassNewFragment_MembersInjector implements yd.b_2 {
  public final Kg.a_2 errorHandlerProvider;

  public final Kg.a_2 hapticServiceProvider;

  public final Kg.a_2 contactUseCaseProvider;

  public final Kg.a_2 allInfoUseCaseProvider;

  public JoinRegisterClassNewFragment_MembersInjector(Kg.a_2 errorHandlerProvider,
      Kg.a_2 hapticServiceProvider,
      Kg.a_2 contactUseCaseProvider,
      Kg.a_2 allInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  /**
   * The cast fails for anything that is not a JoinRegisterClassNewFragment.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinRegisterClassNewFragment) instance);
  }

  /**
   * The base class fields are set first, through the base injectors, and then the fragment's own
   * fields. Each provider must supply the type in its cast.
   */
  public void injectMembers(JoinRegisterClassNewFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
  }

  /**
   * Returns the general injector interface type.
   */
  public static yd.b_2 create(
      Kg.a_2 errorHandlerProvider,
      Kg.a_2 hapticServiceProvider,
      Kg.a_2 contactUseCaseProvider,
      Kg.a_2 allInfoUseCaseProvider) {
    return new JoinRegisterClassNewFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, contactUseCaseProvider, allInfoUseCaseProvider);
  }

  /**
   * The static setters write the field with no null check.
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
