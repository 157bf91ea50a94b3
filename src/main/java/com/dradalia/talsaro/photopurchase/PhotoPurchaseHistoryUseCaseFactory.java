/*
 * Supplies ChildSelectViewModel instances for dependency injection. A RoleUseCase from the
 * provider goes to the constructor, and the API error handler is then set by member injection.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoPurchaseHistoryUseCaseFactory implements Factory {
  public final Provider useCaseProvider;

  public final Provider errorHandlerProvider;

  public PhotoPurchaseHistoryUseCaseFactory(Provider useCaseProvider,
      Provider errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChildSelectViewModel get() {
    // Providers are read on each call, so each get() yields a fresh view model; the cast fails if
    // the use-case provider returns another type.
    ChildSelectViewModel instance = newInstance((RoleUseCase) this.useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseHistoryUseCaseFactory create(Provider useCaseProvider,
      Provider errorHandlerProvider) {
    return new PhotoPurchaseHistoryUseCaseFactory(useCaseProvider, errorHandlerProvider);
  }

  public static ChildSelectViewModel newInstance(RoleUseCase useCase) {
    return new ChildSelectViewModel(useCase);
  }
}
