/*
 * Dependency-injection factory that builds PhotoPurchaseSendLinkViewModel from providers. get()
 * pulls a saved-state handle, the memory export API and the user session, constructs the view
 * model through newInstance, then sets its error handler as a member after construction. Each
 * get() call asks every provider again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;
import com.talsaro.data.repository.MemoryExportApi;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyDetailViewModelFactory2 implements Factory<PhotoPurchaseSendLinkViewModel> {
    public final Provider<SavedStateHandle> stateHandleProvider;
    public final Provider<MemoryExportApi> dataRepositoryProvider;
    public final Provider<UserSession> userRepositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public BuyDetailViewModelFactory2(Provider<SavedStateHandle> provider, Provider<MemoryExportApi> provider2, Provider<UserSession> provider3, Provider<KApiErrorHandler> provider4) {
        this.stateHandleProvider = provider;
        this.dataRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.errorHandlerProvider = provider4;
    }

    public static BuyDetailViewModelFactory2 create(Provider<SavedStateHandle> provider, Provider<MemoryExportApi> provider2, Provider<UserSession> provider3, Provider<KApiErrorHandler> provider4) {
        return new BuyDetailViewModelFactory2(provider, provider2, provider3, provider4);
    }

    /**
     * Only wires constructor arguments; a view model built here directly has no error handler
     * until injectErrorHandler is called on it.
     */
    public static PhotoPurchaseSendLinkViewModel newInstance(SavedStateHandle savedStateHandle, MemoryExportApi memoryExportApi, UserSession userSession) {
        return new PhotoPurchaseSendLinkViewModel(savedStateHandle, memoryExportApi, userSession);
    }

    @Override
    public PhotoPurchaseSendLinkViewModel get() {
        PhotoPurchaseSendLinkViewModel viewModel = newInstance(stateHandleProvider.get(), dataRepositoryProvider.get(), userRepositoryProvider.get());
        // Must come after construction, because the error handler is not a constructor parameter.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
        return viewModel;
    }
}
