/*
 * Injects the single ChildUseCase dependency into TeacherCheersActivity. On each call,
 * injectMembers takes a value from the stored provider and passes it to the static setter, which
 * writes the activity's allInfoUseCase field.
 */
package com.dradalia.talsaro.presentation.teacher;

import com.talsaro.data.usecase.ChildUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TeacherCheersMembersInjector implements MembersInjector<TeacherCheersActivity> {
  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public TeacherCheersMembersInjector(Provider<ChildUseCase> allInfoUseCaseProvider) {
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  public static MembersInjector<TeacherCheersActivity> create(
      Provider<ChildUseCase> allInfoUseCaseProvider) {
    // Creates a fresh injector on each call; the injector keeps the provider, not the provider's
    // value.
    return new TeacherCheersMembersInjector(allInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(TeacherCheersActivity instance) {
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
  }

  public static void injectAllInfoUseCase(TeacherCheersActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
