/*
 * Builds an AttdSettingViewModel from five Providers in two steps. get() resolves the use cases,
 * the CenterCache and the SavedStateHandle, constructs the ViewModel through newInstance, and then
 * sets its error handler through BaseViewModelMembersInjector. Each get() call queries every
 * provider again and returns a new ViewModel; this class caches nothing. create is a plain static
 * constructor that uses the same argument order.
 */
package com.dradalia.talsaro.autoattd;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.AttdSettingUseCase;
import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttdSettingViewModelFactory implements Factory {
    /**
     * The providers are raw types, and get() casts each result. A provider of the wrong type fails
     * with a ClassCastException when get() runs, not when the factory is built.
     */
    public final Provider attdSettingUseCaseProvider;
    public final Provider centerSupportSystemUseCaseProvider;
    public final Provider errorHandlerProvider;
    public final Provider repositoryProvider;
    public final Provider savedStateProvider;

    /**
     * The parameter order differs from the field order: the repository and saved-state providers
     * come before the error handler. Every parameter is a Provider, so a swapped call still
     * compiles and fails only inside get().
     */
    public AttdSettingViewModelFactory(Provider attdSettingUseCaseProvider,
                                       Provider centerSupportSystemUseCaseProvider,
                                       Provider repositoryProvider,
                                       Provider savedStateProvider,
                                       Provider errorHandlerProvider) {
        this.attdSettingUseCaseProvider = attdSettingUseCaseProvider;
        this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.savedStateProvider = savedStateProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AttdSettingViewModel get() {
        final AttdSettingViewModel newInstance = newInstance((AttdSettingUseCase) this.attdSettingUseCaseProvider.get(),
                (CenterSupportSystemUseCase) this.centerSupportSystemUseCaseProvider.get(),
                (CenterCache) this.repositoryProvider.get(),
                (SavedStateHandle) this.savedStateProvider.get());
        // The error handler is injected only after the constructor returns, so the
        // AttdSettingViewModel constructor runs before it is set.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }

    public static AttdSettingViewModelFactory create(
            Provider attdSettingUseCaseProvider,
            Provider centerSupportSystemUseCaseProvider,
            Provider repositoryProvider,
            Provider savedStateProvider,
            Provider errorHandlerProvider
    ) {
        return new AttdSettingViewModelFactory(
                attdSettingUseCaseProvider,
                centerSupportSystemUseCaseProvider,
                repositoryProvider,
                savedStateProvider,
                errorHandlerProvider
        );
    }

    /**
     * This method does not supply the error handler; get() adds it separately afterwards.
     */
    public static AttdSettingViewModel newInstance(
            AttdSettingUseCase attdSettingUseCase,
            CenterSupportSystemUseCase centerSupportSystemUseCase,
            CenterCache repository,
            SavedStateHandle savedStateHandle) {
        return new AttdSettingViewModel(
                attdSettingUseCase,
                centerSupportSystemUseCase,
                repository,
                savedStateHandle
        );
    }
}
