/*
 * Dagger factory that builds CommunityPostWriteViewModel from five providers. get takes a
 * SavedStateHandle, a CommunityPostUseCase, a KageUseCase and a TextValidator for the constructor.
 * It then injects a KApiErrorHandler into the new object, so each call returns a separate instance
 * with the error handler already set.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import app.talsaro.facade.CommunityPostUseCase;
import app.talsaro.facade.TextValidator;

import javax.inject.Provider;

public final class PostWriteViewModelFactory implements Factory<CommunityPostWriteViewModel> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<KageUseCase> kageUseCaseProvider;
    public final Provider<CommunityPostUseCase> repositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<TextValidator> useCaseProvider;

    /**
     * Providers are matched by position: saved state handle, post use case, KageUseCase, text
     * validator, then error handler. Swapping two of the same type would compile, so the order
     * matters.
     */
    public PostWriteViewModelFactory(Provider<SavedStateHandle> provider, Provider<CommunityPostUseCase> provider2, Provider<KageUseCase> provider3, Provider<TextValidator> provider4, Provider<KApiErrorHandler> provider5) {
        this.savedStateHandleProvider = provider;
        this.repositoryProvider = provider2;
        this.kageUseCaseProvider = provider3;
        this.useCaseProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static PostWriteViewModelFactory create(Provider<SavedStateHandle> provider, Provider<CommunityPostUseCase> provider2, Provider<KageUseCase> provider3, Provider<TextValidator> provider4, Provider<KApiErrorHandler> provider5) {
        return new PostWriteViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public CommunityPostWriteViewModel get() {
        // Every provider is asked for a value on each get, so whether dependencies are shared
        // between view models depends on how those providers are scoped.
        CommunityPostWriteViewModel newInstance = newInstance(this.savedStateHandleProvider.get(), this.repositoryProvider.get(), this.kageUseCaseProvider.get(), this.useCaseProvider.get());
        // The error handler is set only after the constructor has returned, so code running inside
        // the constructor cannot see it.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        return newInstance;
    }

    /**
     * Builds the view model without member injection, so the error handler is not set on this
     * path.
     */
    public static CommunityPostWriteViewModel newInstance(SavedStateHandle savedStateHandle, CommunityPostUseCase communityPostUseCase, KageUseCase kageUseCase, TextValidator textValidator) {
        return new CommunityPostWriteViewModel(savedStateHandle, communityPostUseCase, kageUseCase, textValidator);
    }
}
