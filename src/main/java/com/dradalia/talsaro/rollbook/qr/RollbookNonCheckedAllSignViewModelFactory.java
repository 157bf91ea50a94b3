/*
 * Dagger factory that builds RollbookNonCheckedAllSignViewModel from a SavedStateHandle and a
 * ChildUseCase, then sets its error handler through BaseViewModelMembersInjector. The constructor
 * and create only store the three providers. Each get call asks every provider again and returns a
 * new view model.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbookNonCheckedAllSignViewModelFactory implements Factory {
  public final Provider savedStateHandleProvider;

  public final Provider useCaseProvider;

  public final Provider errorHandlerProvider;

  public RollbookNonCheckedAllSignViewModelFactory(
      Provider savedStateHandleProvider, Provider useCaseProvider,
      Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RollbookNonCheckedAllSignViewModelFactory create(
      Provider savedStateHandleProvider, Provider useCaseProvider,
      Provider errorHandlerProvider) {
    return new RollbookNonCheckedAllSignViewModelFactory(savedStateHandleProvider, useCaseProvider, errorHandlerProvider);
  }

  /**
   * newInstance builds the view model without an error handler; only get adds one.
   */
  public static RollbookNonCheckedAllSignViewModel newInstance(androidx.lifecycle.SavedStateHandle savedStateHandle,
      ChildUseCase useCase) {
    return new RollbookNonCheckedAllSignViewModel(savedStateHandle, useCase);
  }

  @Override
  public RollbookNonCheckedAllSignViewModel get() {
    // The casts follow the provider roles, so a provider bound to the wrong type fails here with
    // ClassCastException, not when the factory is constructed.
    RollbookNonCheckedAllSignViewModel instance = newInstance((androidx.lifecycle.SavedStateHandle) savedStateHandleProvider.get(), (ChildUseCase) useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
