/*
 * Supplies PhotoPurchaseBuyDetailViewModel instances for dependency injection. Saved state, the
 * billing module and the user session go to the constructor, and the API error handler is then set
 * through member injection.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoPurchaseBuyDetailViewModelFactory implements Factory {
  /**
   * Yields the SavedStateHandle; moduleProvider yields the BillingModule and repositoryProvider
   * the UserSession, all read by get().
   */
  public final Provider ownerProvider;

  public final Provider moduleProvider;

  public final Provider repositoryProvider;

  public final Provider errorHandlerProvider;

  public PhotoPurchaseBuyDetailViewModelFactory(
      Provider ownerProvider,
      Provider moduleProvider,
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    this.ownerProvider = ownerProvider;
    this.moduleProvider = moduleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseBuyDetailViewModel get() {
    // Providers are read on every get(), so each call yields a new view model; a cast fails if a
    // provider returns another type.
    PhotoPurchaseBuyDetailViewModel instance = newInstance((SavedStateHandle) this.ownerProvider.get(), (BillingModule) this.moduleProvider.get(), (UserSession) this.repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseBuyDetailViewModelFactory create(
      Provider ownerProvider,
      Provider moduleProvider,
      Provider repositoryProvider,
      Provider errorHandlerProvider) {
    return new PhotoPurchaseBuyDetailViewModelFactory(ownerProvider, moduleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Only constructs the view model; the error handler is not set here.
   */
  public static PhotoPurchaseBuyDetailViewModel newInstance(SavedStateHandle owner,
      BillingModule module, UserSession repository) {
    return new PhotoPurchaseBuyDetailViewModel(owner, module, repository);
  }
}
