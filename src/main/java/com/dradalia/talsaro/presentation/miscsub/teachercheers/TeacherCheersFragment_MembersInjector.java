/*
 * Dagger members injector for TeacherCheersFragment. It takes one value from each of three
 * providers and stores an error handler, a haptic service and a ChildUseCase on the fragment. The
 * untyped injectMembers casts its argument and forwards to the typed one. Base-class fields go
 * through their own injectors, and only allInfoUseCase is assigned here directly.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;

import haptic.HapticService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherCheersFragment_MembersInjector implements MembersInjector {
  public final Provider errorHandlerProvider;

  public final Provider hapticServiceProvider;

  public final Provider allInfoUseCaseProvider;

  public TeacherCheersFragment_MembersInjector(Provider errorHandlerProvider,
      Provider hapticServiceProvider,
      Provider allInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  public static MembersInjector create(
      Provider errorHandlerProvider,
      Provider hapticServiceProvider, Provider allInfoUseCaseProvider) {
    return new TeacherCheersFragment_MembersInjector(errorHandlerProvider, hapticServiceProvider, allInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((TeacherCheersFragment) instance);
  }

  public void injectMembers(TeacherCheersFragment instance) {
    // Base fragment fields are set first and the fragment's own field last. Each get call asks its
    // provider for a value at injection time.
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
  }

  public static void injectAllInfoUseCase(TeacherCheersFragment instance,
      ChildUseCase allInfoUseCase) {
    // Assigns the field directly, so allInfoUseCase must be visible to this package.
    instance.allInfoUseCase = allInfoUseCase;
  }
}
