/*
 * Supplies PhotoPurchaseHistoryViewModel instances for dependency injection. Each is constructed
 * with the memory export repository and then given the API error handler.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.data.repository.MemoryExportApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoPurchaseHistoryViewModelFactory implements Factory {
  public final Provider repositoryProvider;

  public final Provider errorHandlerProvider;

  public PhotoPurchaseHistoryViewModelFactory(Provider repositoryProvider,
      Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseHistoryViewModel get() {
    // A new view model is built on each get(), and the error handler is set only after the
    // constructor returns.
    PhotoPurchaseHistoryViewModel instance = newInstance((MemoryExportApi) this.repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseHistoryViewModelFactory create(
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    return new PhotoPurchaseHistoryViewModelFactory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Creates the view model without an error handler; only get() adds one.
   */
  public static PhotoPurchaseHistoryViewModel newInstance(MemoryExportApi repository) {
    return new PhotoPurchaseHistoryViewModel(repository);
  }
}
