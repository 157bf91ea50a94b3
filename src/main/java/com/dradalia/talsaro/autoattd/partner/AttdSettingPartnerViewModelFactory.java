/*
 * Builds the partner-setting ViewModel by passing the attendance-setting use case to its
 * constructor, then sets the API error handler on it through the base ViewModel members injector.
 * Each get() takes fresh values from both providers and returns a new instance. newInstance alone
 * skips the error handler.
 */
package com.dradalia.talsaro.autoattd.partner;

import com.talsaro.data.usecase.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttdSettingPartnerViewModelFactory implements Factory {
    public final Provider useCaseProvider;
    public final Provider errorHandlerProvider;

    public static AttdSettingPartnerViewModelFactory create(Provider useCaseProvider, Provider errorHandlerProvider) {
        return new AttdSettingPartnerViewModelFactory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * Uses only constructor injection; callers that use this directly must still set the error
     * handler, as get() does.
     */
    public static AttdSettingPartnerViewModel newInstance(AttdSettingUseCase useCase) {
        return new AttdSettingPartnerViewModel(useCase);
    }

    public AttdSettingPartnerViewModelFactory(Provider useCaseProvider, Provider errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AttdSettingPartnerViewModel get() {
        AttdSettingPartnerViewModel instance = newInstance((AttdSettingUseCase) this.useCaseProvider.get());
        // The handler is set after construction, so it is not yet available while the constructor
        // runs.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }
}
