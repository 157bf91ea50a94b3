/*
 * Dagger factory that builds SimpleAttdClassListViewModel from a use case and a UserRoleState,
 * then injects its error handler. Each get() call pulls fresh values from the three providers and
 * creates a new view model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListPresenterProvider implements Factory<SimpleAttdClassListViewModel> {
  public final Provider<SimpleAttendanceUseCase> useCaseProvider;

  public final Provider<UserRoleState> repositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public ClassListPresenterProvider(Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<UserRoleState> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The view model is constructed first, then BaseViewModelMembersInjector sets its
   * KApiErrorHandler, so the instance returned has both.
   */
  @Override
  public SimpleAttdClassListViewModel get() {
    SimpleAttdClassListViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creator that just stores the three providers; nothing is resolved until get().
   */
  public static ClassListPresenterProvider create(
      Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<UserRoleState> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ClassListPresenterProvider(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler; callers that use this directly must inject
   * the handler themselves, as get() does.
   */
  public static SimpleAttdClassListViewModel newInstance(SimpleAttendanceUseCase useCase,
      UserRoleState repository) {
    return new SimpleAttdClassListViewModel(useCase, repository);
  }
}
