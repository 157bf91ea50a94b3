/*
 * Dagger factory for JoinRegisterClassNewViewModel. get takes a SavedStateHandle, a
 * SettingsRepository, a CenterService, a CenterApi and a CenterCache from five providers and
 * builds the view model through newInstance. It then sets the error handler from the sixth
 * provider. The providers are untyped, so get casts each value.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.talsaro.facade.SettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JoinRegisterClassViewModelFactory implements Factory {
    /**
     * The field names do not match what get casts their values to: accountRepositoryProvider
     * supplies the CenterApi, classRepositoryProvider the CenterCache, and contextProvider the
     * SettingsRepository.
     */
    public final Provider accountRepositoryProvider;
    public final Provider classRepositoryProvider;
    public final Provider contextProvider;
    public final Provider errorHandlerProvider;
    public final Provider joinRepositoryProvider;
    public final Provider stateHandleProvider;
    /**
     * The argument order must match create and the order in which the component passes providers.
     * Swapping two raw providers compiles, but get then fails with a ClassCastException.
     */
    public JoinRegisterClassViewModelFactory(Provider stateHandleProvider, Provider contextProvider, Provider joinRepositoryProvider, Provider accountRepositoryProvider, Provider classRepositoryProvider, Provider errorHandlerProvider) {
        super();
        this.stateHandleProvider = stateHandleProvider;
        this.contextProvider = contextProvider;
        this.joinRepositoryProvider = joinRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }
    public static JoinRegisterClassViewModelFactory create(Provider stateHandleProvider, Provider contextProvider, Provider joinRepositoryProvider, Provider accountRepositoryProvider, Provider classRepositoryProvider, Provider errorHandlerProvider) {
        return new JoinRegisterClassViewModelFactory(stateHandleProvider, contextProvider, joinRepositoryProvider, accountRepositoryProvider, classRepositoryProvider, errorHandlerProvider);
    }
    /**
     * Builds the view model from plain values without providers, and does not set the error
     * handler.
     */
    public static JoinRegisterClassNewViewModel newInstance(SavedStateHandle stateHandle, SettingsRepository context, CenterService joinRepository, CenterApi centerApi, CenterCache centerCache) {
        return new JoinRegisterClassNewViewModel(stateHandle, context, joinRepository, centerApi, centerCache);
    }
    @Override
    public JoinRegisterClassNewViewModel get() {
        JoinRegisterClassNewViewModel instance = newInstance((SavedStateHandle) this.stateHandleProvider.get(), (SettingsRepository) this.contextProvider.get(), (CenterService) this.joinRepositoryProvider.get(), (CenterApi) this.accountRepositoryProvider.get(), (CenterCache) this.classRepositoryProvider.get());
        // The error handler is set after construction, so it is absent while the constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }
}
