/*
 * Dagger factory for TalsaroChildrenViewModel. Each get builds a new view model from the use case
 * provider, then sets the error handler from the second provider as a member. create only stores
 * the providers, and nothing is read until get.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalsaroChildrenViewModelFactory implements Factory<TalsaroChildrenViewModel> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<CenterSupportSystemUseCase> useCaseProvider;

    public TalsaroChildrenViewModelFactory(Provider<CenterSupportSystemUseCase> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static TalsaroChildrenViewModelFactory create(Provider<CenterSupportSystemUseCase> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        return new TalsaroChildrenViewModelFactory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * This builds from the use case only, so a direct caller must also inject the error handler,
     * as get does.
     */
    public static TalsaroChildrenViewModel newInstance(CenterSupportSystemUseCase useCase) {
        return new TalsaroChildrenViewModel(useCase);
    }

    @Override
    public TalsaroChildrenViewModel get() {
        TalsaroChildrenViewModel instance = newInstance(this.useCaseProvider.get());
        // The error handler is set after construction, so the constructor cannot use it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
