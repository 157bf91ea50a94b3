/*
 * Builds CommunityPostSearchViewModel instances for dependency injection. Four raw Providers are
 * held, and get() pulls a SavedStateHandle, TextValidator and CommunityPostUseCase to construct
 * the model through newInstance. It then sets a KApiErrorHandler on the model through
 * BaseViewModelMembersInjector before returning it. Because the handler is set after construction,
 * the model's constructor runs without it.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import app.talsaro.facade.CommunityPostUseCase;
import app.talsaro.facade.TextValidator;

import javax.inject.Provider;

public final class CommunityPostSearchViewModelFactory implements Factory<CommunityPostSearchViewModel> {
    /**
     * The providers are raw-typed and get() casts each result, so a provider of the wrong type
     * fails with ClassCastException only when get() runs, not when the factory is built.
     */
    public final Provider savedStateHandleProvider;
    public final Provider textValidatorProvider;
    public final Provider communityPostUseCaseProvider;
    public final Provider errorHandlerProvider;

    public CommunityPostSearchViewModelFactory(Provider savedStateHandleProvider, Provider textValidatorProvider,
            Provider communityPostUseCaseProvider, Provider errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.textValidatorProvider = textValidatorProvider;
        this.communityPostUseCaseProvider = communityPostUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static CommunityPostSearchViewModelFactory create(Provider savedStateHandleProvider, Provider textValidatorProvider,
            Provider communityPostUseCaseProvider, Provider errorHandlerProvider) {
        return new CommunityPostSearchViewModelFactory(savedStateHandleProvider, textValidatorProvider,
                communityPostUseCaseProvider, errorHandlerProvider);
    }

    /**
     * Builds the model without an error handler; get() adds one afterwards, and a direct caller of
     * this method gets a model without it.
     */
    public static CommunityPostSearchViewModel newInstance(SavedStateHandle savedStateHandle, TextValidator textValidator,
            CommunityPostUseCase communityPostUseCase) {
        return new CommunityPostSearchViewModel(savedStateHandle, textValidator, communityPostUseCase);
    }

    @Override
    public CommunityPostSearchViewModel get() {
        // Every call asks each provider again, so whether instances are shared between models
        // depends on how the providers are scoped.
        CommunityPostSearchViewModel model = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(),
                (TextValidator) this.textValidatorProvider.get(), (CommunityPostUseCase) this.communityPostUseCaseProvider.get());
        // Runs after the constructor returns, so nothing during construction can see the handler.
        BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) this.errorHandlerProvider.get());
        return model;
    }
}
