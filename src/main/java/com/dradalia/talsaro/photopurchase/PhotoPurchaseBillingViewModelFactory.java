/*
 * Supplies PhotoPurchaseBuySelectPreviewViewModel instances for dependency injection. The saved
 * state and billing module go through the constructor, and the API error handler is set afterwards
 * by member injection.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PhotoPurchaseBuySelectPreviewViewModel from three providers. Each get() call makes a new view model.
 */
public final class PhotoPurchaseBillingViewModelFactory implements Factory {
  public final Provider ownerProvider;

  public final Provider moduleProvider;

  public final Provider errorHandlerProvider;

  public PhotoPurchaseBillingViewModelFactory(Provider ownerProvider,
      Provider moduleProvider,
      Provider errorHandlerProvider) {
    this.ownerProvider = ownerProvider;
    this.moduleProvider = moduleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseBuySelectPreviewViewModel get() {
    // Each provider is asked again on every call, so the objects handed to the view model depend
    // on how each provider is scoped. A provider returning another type fails at the cast.
    PhotoPurchaseBuySelectPreviewViewModel instance = newInstance((SavedStateHandle) this.ownerProvider.get(), (BillingModule) this.moduleProvider.get());
    // The injector runs only after the constructor returns, so the error handler is not yet set
    // while the constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseBillingViewModelFactory create(
      Provider ownerProvider,
      Provider moduleProvider,
      Provider errorHandlerProvider) {
    return new PhotoPurchaseBillingViewModelFactory(ownerProvider, moduleProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler; a caller using only this method must inject
   * the handler itself.
   */
  public static PhotoPurchaseBuySelectPreviewViewModel newInstance(SavedStateHandle owner,
      BillingModule module) {
    return new PhotoPurchaseBuySelectPreviewViewModel(owner, module);
  }
}
