/*
 * Dagger factory that builds a new view model on every get call. It takes a SavedStateHandle, a
 * MemoryExportApi and a BillingModule from three providers, constructs the model through
 * newInstance, and then sets the error handler from the fourth provider.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import com.talsaro.data.repository.MemoryExportApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import javax.inject.Provider;

/**
 * Builds PhotoPurchaseBuySelectMonthViewModel from providers; despite its name it does not produce a detail
 * view model.
 */
public final class BuyDetailViewModelFactory implements Factory {
    public final Provider billingModuleProvider;
    public final Provider errorHandlerProvider;
    public final Provider repositoryProvider;
    public final Provider savedStateProvider;

    /**
     * Positional order: saved state, repository, billing module, error handler; get casts each
     * result, so swapped providers throw ClassCastException.
     */
    public BuyDetailViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.savedStateProvider = provider;
        this.repositoryProvider = provider2;
        this.billingModuleProvider = provider3;
        this.errorHandlerProvider = provider4;
    }

    public static BuyDetailViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new BuyDetailViewModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the model from its three constructor dependencies only; the error handler stays unset
     * until get injects it.
     */
    public static PhotoPurchaseBuySelectMonthViewModel newInstance(SavedStateHandle savedState, MemoryExportApi memoryExportApi, BillingModule billingModule) {
        return new PhotoPurchaseBuySelectMonthViewModel(savedState, memoryExportApi, billingModule);
    }

    @Override
    public PhotoPurchaseBuySelectMonthViewModel get() {
        PhotoPurchaseBuySelectMonthViewModel buySelectMonthViewModelNewInstance = newInstance((SavedStateHandle) this.savedStateProvider.get(), (MemoryExportApi) this.repositoryProvider.get(), (BillingModule) this.billingModuleProvider.get());
        // The error handler is assigned after construction, so the model's constructor cannot use
        // it.
        BaseViewModelMembersInjector.injectErrorHandler(buySelectMonthViewModelNewInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return buySelectMonthViewModelNewInstance;
    }
}
