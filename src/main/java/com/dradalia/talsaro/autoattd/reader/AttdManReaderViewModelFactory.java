/*
 * Builds the reader ViewModel from the attendance-setting use case, then sets the API error
 * handler on it through the base ViewModel members injector. Every get() takes fresh values from
 * both providers and returns a new instance. newInstance alone leaves the error handler unset.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.talsaro.data.usecase.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttdManReaderViewModelFactory implements Factory {
    public final Provider useCaseProvider;
    public final Provider errorHandlerProvider;

    public static AttdManReaderViewModelFactory create(Provider useCaseProvider, Provider errorHandlerProvider) {
        return new AttdManReaderViewModelFactory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * Constructor injection only; the error handler must still be set afterwards, as get() does.
     */
    public static AttdManReaderViewModel newInstance(AttdSettingUseCase useCase) {
        return new AttdManReaderViewModel(useCase);
    }

    public AttdManReaderViewModelFactory(Provider useCaseProvider, Provider errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AttdManReaderViewModel get() {
        AttdManReaderViewModel instance = newInstance((AttdSettingUseCase) this.useCaseProvider.get());
        // The handler is set after construction, so it is absent while the constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }
}
