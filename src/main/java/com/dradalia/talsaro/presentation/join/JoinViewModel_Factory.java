/*
 * Injection factory for JoinViewModel. It holds five providers: get passes four of them to the
 * view model constructor, then sets the error handler from the fifth through
 * BaseViewModelMembersInjector. create wraps the providers in a new factory, and newInstance is
 * the plain constructor call that get uses.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.VerificationApi;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class JoinViewModel_Factory implements Factory {
    /**
     * Providers are raw types, so get casts each result; a provider supplying another type makes
     * get throw ClassCastException.
     */
    public final Provider stateHandleProvider;

    public final Provider repositoryProvider;

    public final Provider userRepositoryProvider;

    public final Provider useCaseProvider;

    public final Provider errorHandlerProvider;

    public JoinViewModel_Factory(Provider stateHandleProvider,
            Provider repositoryProvider, Provider userRepositoryProvider,
            Provider useCaseProvider, Provider errorHandlerProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    @SuppressWarnings("KotlinInternalInJava")
    public JoinViewModel get() {
        // Each get builds a new view model and asks every provider again, so whether dependencies
        // are shared depends on the providers.
        JoinViewModel instance = newInstance((SavedStateHandle) stateHandleProvider.get(),
                (VerificationApi) repositoryProvider.get(), (UserSession) userRepositoryProvider.get(),
                (ChildUseCase) useCaseProvider.get());
        // The error handler is set only after construction, so the view model constructor runs
        // without it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    @SuppressWarnings("KotlinInternalInJava")
    public static JoinViewModel_Factory create(Provider stateHandleProvider,
            Provider repositoryProvider, Provider userRepositoryProvider,
            Provider useCaseProvider, Provider errorHandlerProvider) {
        // Only stores the providers; nothing is fetched until get.
        return new JoinViewModel_Factory(stateHandleProvider, repositoryProvider, userRepositoryProvider, useCaseProvider, errorHandlerProvider);
    }

    @SuppressWarnings("KotlinInternalInJava")
    public static JoinViewModel newInstance(SavedStateHandle stateHandle,
            VerificationApi repository, UserSession userRepository, ChildUseCase useCase) {
        // Passes no error handler; get supplies that separately afterward.
        return new JoinViewModel(stateHandle, repository, userRepository, useCase);
    }
}
