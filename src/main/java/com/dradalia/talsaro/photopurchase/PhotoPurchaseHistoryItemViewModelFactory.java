/*
 * Builds PhotoPurchaseDetailViewModel instances for dependency injection. Saved state and the
 * memory export repository go to the constructor, and the API error handler is set afterwards by
 * member injection.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.MemoryExportApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoPurchaseHistoryItemViewModelFactory implements Factory {
  public final Provider ownerProvider;

  public final Provider repositoryProvider;

  public final Provider errorHandlerProvider;

  public PhotoPurchaseHistoryItemViewModelFactory(Provider ownerProvider,
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    this.ownerProvider = ownerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseDetailViewModel get() {
    // Both providers are queried on each get(), so every call produces a separate view model; a
    // provider returning the wrong type fails at the cast.
    PhotoPurchaseDetailViewModel instance = newInstance((SavedStateHandle) this.ownerProvider.get(), (MemoryExportApi) this.repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseHistoryItemViewModelFactory create(
      Provider ownerProvider,
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    return new PhotoPurchaseHistoryItemViewModelFactory(ownerProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model without its error handler, which only get() injects.
   */
  public static PhotoPurchaseDetailViewModel newInstance(SavedStateHandle owner,
      MemoryExportApi repository) {
    return new PhotoPurchaseDetailViewModel(owner, repository);
  }
}
