/*
 * Dagger factory that creates a new PhotoPurchaseMainViewModel on every get call. It uses four
 * providers for the constructor (MemoryExportApi, AppPreference, BillingModule, UserRoleState) and
 * a fifth for the error handler, which it sets afterwards.
 */
package com.dradalia.talsaro.photopurchase;

import dagger.internal.Factory;
import com.talsaro.data.repository.MemoryExportApi;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class MainViewModelFactory implements Factory {
    /**
     * Supplies the AppPreference passed as the view model's second constructor argument.
     */
    public final Provider analyticsProvider;
    public final Provider billingModuleProvider;
    public final Provider errorHandlerProvider;
    public final Provider repositoryProvider;
    public final Provider userProvider;

    /**
     * Providers are kept by position: repository, AppPreference source, billing module, user role
     * state, error handler. create must receive them in this order, or the casts in get throw.
     */
    public MainViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.repositoryProvider = provider;
        this.analyticsProvider = provider2;
        this.billingModuleProvider = provider3;
        this.userProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MainViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MainViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Constructs the model from its four dependencies only; the error handler remains unset until
     * get assigns it.
     */
    public static PhotoPurchaseMainViewModel newInstance(MemoryExportApi memoryExportApi, AppPreference appPreference, BillingModule billingModule, UserRoleState userRoleState) {
        return new PhotoPurchaseMainViewModel(memoryExportApi, appPreference, billingModule, userRoleState);
    }

    @Override
    public PhotoPurchaseMainViewModel get() {
        PhotoPurchaseMainViewModel photoPurchaseMainViewModelNewInstance = newInstance((MemoryExportApi) this.repositoryProvider.get(), (AppPreference) this.analyticsProvider.get(), (BillingModule) this.billingModuleProvider.get(), (UserRoleState) this.userProvider.get());
        // The error handler is injected after construction, so the view model's constructor cannot
        // rely on it.
        BaseViewModelMembersInjector.injectErrorHandler(photoPurchaseMainViewModelNewInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return photoPurchaseMainViewModelNewInstance;
    }
}
