/*
 * Dagger factory for TeacherCheersViewModel. get constructs the view model from an AppPreference
 * and a CheersUseCase taken from the first two providers. It then sets the error handler from the
 * third provider through the base view-model injector.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import com.talsaro.data.usecase.CheersUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class TeacherCheersViewModel_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider errorHandlerProvider;

  public TeacherCheersViewModel_Factory(Provider repositoryProvider,
      Provider useCaseProvider,
      Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TeacherCheersViewModel get() {
    // The provider named repositoryProvider supplies an AppPreference. The bindings must therefore
    // be passed in constructor order: preferences first, then the use case.
    TeacherCheersViewModel instance = newInstance((AppPreference) repositoryProvider.get(), (CheersUseCase) useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static TeacherCheersViewModel_Factory create(Provider repositoryProvider,
      Provider useCaseProvider, Provider errorHandlerProvider) {
    return new TeacherCheersViewModel_Factory(repositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without an error handler; only get attaches one.
   */
  public static TeacherCheersViewModel newInstance(AppPreference repository, CheersUseCase useCase) {
    return new TeacherCheersViewModel(repository, useCase);
  }
}
