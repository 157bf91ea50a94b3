package com.dradalia.talsaro.presentation.teacher;

import com.talsaro.data.usecase.ChildUseCase;

/**
 * Members injector that sets allInfoUseCase on TeacherCheersActivity.
 */
public final class TeacherCheersMembersInjector implements yd.b_2<TeacherCheersActivity> {
  public final Kg.a_2<ChildUseCase> allInfoUseCaseProvider;

  public TeacherCheersMembersInjector(Kg.a_2<ChildUseCase> allInfoUseCaseProvider) {
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  public static yd.b_2<TeacherCheersActivity> create(
      Kg.a_2<ChildUseCase> allInfoUseCaseProvider) {
    return new TeacherCheersMembersInjector(allInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(TeacherCheersActivity instance) {
    // A value is fetched from the provider each time an activity is injected.
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
  }

  public static void injectAllInfoUseCase(TeacherCheersActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
