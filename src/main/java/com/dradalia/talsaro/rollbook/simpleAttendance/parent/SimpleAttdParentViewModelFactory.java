/*
 * Dagger factory for the parent attendance view model: get builds the model from the attendance
 * use case, then sets its error handler through the base view-model injector.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleAttdParentViewModelFactory implements Factory<SimpleAttdParentViewModel> {
  public final Provider<SimpleAttendanceUseCase> useCaseProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdParentViewModelFactory(Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdParentViewModel get() {
    // The use case arrives through the constructor, while the error handler is a field set
    // afterwards, so it is not yet available inside the constructor.
    SimpleAttdParentViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdParentViewModelFactory create(
      Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdParentViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the model without the error handler; code using this directly has to set that field
   * itself.
   */
  public static SimpleAttdParentViewModel newInstance(SimpleAttendanceUseCase useCase) {
    return new SimpleAttdParentViewModel(useCase);
  }
}
