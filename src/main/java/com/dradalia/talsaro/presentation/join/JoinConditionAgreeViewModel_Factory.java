/*
 * Injection factory for JoinConditionAgreeViewModel. It holds five providers: get passes four of
 * them to the view model constructor, then sets the error handler from the fifth through
 * BaseViewModelMembersInjector. create wraps the providers in a new factory, and newInstance is
 * the plain constructor call that get uses.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;

import app.config.AppConfig;
import dagger.internal.Factory;
import app.local.RemoteConfig;
import javax.inject.Provider;

import com.talsaro.data.usecase.DialCodeUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class JoinConditionAgreeViewModel_Factory implements Factory {
    /**
     * Providers are raw types, so get casts each result; a provider supplying another type makes
     * get throw ClassCastException.
     */
    public final Provider stateHandleProvider;

    public final Provider useCaseProvider;

    public final Provider dependencyProvider;

    public final Provider settingsProvider;

    public final Provider errorHandlerProvider;

    public JoinConditionAgreeViewModel_Factory(Provider stateHandleProvider,
            Provider useCaseProvider, Provider dependencyProvider,
            Provider settingsProvider, Provider errorHandlerProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
        this.settingsProvider = settingsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    @SuppressWarnings("KotlinInternalInJava")
    public JoinConditionAgreeViewModel get() {
        // Each get builds a new view model and asks every provider again, so whether dependencies
        // are shared depends on the providers.
        JoinConditionAgreeViewModel instance = newInstance((SavedStateHandle) stateHandleProvider.get(),
                (DialCodeUseCase) useCaseProvider.get(), (AppConfig) dependencyProvider.get(),
                (RemoteConfig) settingsProvider.get());
        // The error handler is set only after construction, so the view model constructor runs
        // without it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    @SuppressWarnings("KotlinInternalInJava")
    public static JoinConditionAgreeViewModel_Factory create(Provider stateHandleProvider,
            Provider useCaseProvider, Provider dependencyProvider,
            Provider settingsProvider, Provider errorHandlerProvider) {
        // Only stores the providers; nothing is fetched until get.
        return new JoinConditionAgreeViewModel_Factory(stateHandleProvider, useCaseProvider, dependencyProvider, settingsProvider, errorHandlerProvider);
    }

    @SuppressWarnings("KotlinInternalInJava")
    public static JoinConditionAgreeViewModel newInstance(SavedStateHandle stateHandle,
            DialCodeUseCase useCase, AppConfig dependency, RemoteConfig settings) {
        // Passes no error handler; get supplies that separately afterward.
        return new JoinConditionAgreeViewModel(stateHandle, useCase, dependency, settings);
    }
}
