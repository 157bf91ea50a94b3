/*
 * A Dagger factory that builds CommunityReportViewModel. get pulls a SavedStateHandle, a
 * CommunityPostUseCase and a MobileConfigUseCase from three providers and constructs the view
 * model through newInstance. It then injects a KApiErrorHandler from the fourth provider before
 * returning. Each get call yields a new view model.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.lifecycle.SavedStateHandle;

import app.talsaro.facade.CommunityPostUseCase;

import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory {
    public final Provider savedStateHandleProvider;
    /**
     * repositoryProvider supplies the CommunityPostUseCase and useCaseProvider supplies the
     * MobileConfigUseCase. The casts in get, not the field names, fix these roles.
     */
    public final Provider repositoryProvider;
    public final Provider useCaseProvider;
    public final Provider errorHandlerProvider;

    public ReportViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.savedStateHandleProvider = provider;
        this.repositoryProvider = provider2;
        this.useCaseProvider = provider3;
        this.errorHandlerProvider = provider4;
    }

    /**
     * create forwards its arguments in the same positions, so callers supply them in this order:
     * handle, post use case, config use case, error handler.
     */
    public static ReportViewModel_Factory create(Provider savedStateHandleProvider, Provider communityPostUseCaseProvider, Provider mobileConfigUseCaseProvider, Provider provider) {
        return new ReportViewModel_Factory(savedStateHandleProvider, communityPostUseCaseProvider, mobileConfigUseCaseProvider, provider);
    }

    public static CommunityReportViewModel newInstance(SavedStateHandle savedStateHandle, CommunityPostUseCase communityPostUseCase, MobileConfigUseCase mobileConfigUseCase) {
        return new CommunityReportViewModel(savedStateHandle, communityPostUseCase, mobileConfigUseCase);
    }

    @Override
    public CommunityReportViewModel get() {
        CommunityReportViewModel communityReportViewModelNewInstance = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (CommunityPostUseCase) this.repositoryProvider.get(), (MobileConfigUseCase) this.useCaseProvider.get());
        // The error handler is set only after construction, so the CommunityReportViewModel
        // constructor cannot rely on it.
        BaseViewModelMembersInjector.injectErrorHandler(communityReportViewModelNewInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return communityReportViewModelNewInstance;
    }
}
