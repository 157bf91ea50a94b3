/*
 * Dagger factory for KidConnectionManagementViewModel. On each get it reads a
 * CenterSupportSystemUseCase and an AppPreference from their providers and constructs a new view
 * model. It then sets the error handler from the third provider as a member. Every get call builds
 * a fresh instance and reads each provider once.
 */
package com.dradalia.talsaro.autoattd.connection;

import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;
import board.cache.AppPreference;

public final class KidConnectionManagementViewModelFactory implements Factory<KidConnectionManagementViewModel> {
    public final Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider;
    public final Provider<AppPreference> dataProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public KidConnectionManagementViewModelFactory(Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider, Provider<AppPreference> dataProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
        this.dataProvider = dataProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only wraps the three providers; nothing is read from them until get is called.
     */
    public static KidConnectionManagementViewModelFactory create(Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider, Provider<AppPreference> dataProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        return new KidConnectionManagementViewModelFactory(centerSupportSystemUseCaseProvider, dataProvider, errorHandlerProvider);
    }

    /**
     * This builds the view model from constructor arguments alone, so a direct caller must inject
     * the error handler itself, as get does.
     */
    public static KidConnectionManagementViewModel newInstance(CenterSupportSystemUseCase centerSupportSystemUseCase, AppPreference data) {
        return new KidConnectionManagementViewModel(centerSupportSystemUseCase, data);
    }

    @Override
    public KidConnectionManagementViewModel get() {
        KidConnectionManagementViewModel instance = newInstance(this.centerSupportSystemUseCaseProvider.get(), this.dataProvider.get());
        // The error handler is set after construction, so the view model's constructor runs
        // without it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
