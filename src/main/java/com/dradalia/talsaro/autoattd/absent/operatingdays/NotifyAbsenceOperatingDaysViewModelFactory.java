/*
 * Builds NotifyAbsenceOperatingDaysSettingViewModel instances for Dagger. get constructs the model
 * from the use case and center cache providers, then sets the error handler from the third
 * provider. create is a static shorthand for the constructor.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link NotifyAbsenceOperatingDaysSettingViewModel}.
 */
public final class NotifyAbsenceOperatingDaysViewModelFactory implements Factory {
    /**
     * The providers are untyped, and get casts each value, so a provider of the wrong type fails
     * with ClassCastException only when get runs.
     */
    public final Provider centerSupportSystemUseCaseProvider;
    public final Provider centerCacheProvider;
    public final Provider errorHandlerProvider;

    public NotifyAbsenceOperatingDaysViewModelFactory(Provider centerSupportSystemUseCaseProvider,
            Provider centerCacheProvider, Provider errorHandlerProvider) {
        this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
        this.centerCacheProvider = centerCacheProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NotifyAbsenceOperatingDaysViewModelFactory create(Provider centerSupportSystemUseCaseProvider,
            Provider centerCacheProvider, Provider errorHandlerProvider) {
        return new NotifyAbsenceOperatingDaysViewModelFactory(centerSupportSystemUseCaseProvider, centerCacheProvider,
                errorHandlerProvider);
    }

    public static NotifyAbsenceOperatingDaysSettingViewModel newInstance(CenterSupportSystemUseCase centerSupportSystemUseCase,
            CenterCache centerCache) {
        return new NotifyAbsenceOperatingDaysSettingViewModel(centerSupportSystemUseCase, centerCache);
    }

    @Override
    public NotifyAbsenceOperatingDaysSettingViewModel get() {
        // Each call queries the providers again and returns a new view model.
        NotifyAbsenceOperatingDaysSettingViewModel viewModel = newInstance(
                (CenterSupportSystemUseCase) centerSupportSystemUseCaseProvider.get(),
                (CenterCache) centerCacheProvider.get());
        // The error handler is set after construction, so the view model constructor cannot rely
        // on it being present.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) errorHandlerProvider.get());
        return viewModel;
    }
}
