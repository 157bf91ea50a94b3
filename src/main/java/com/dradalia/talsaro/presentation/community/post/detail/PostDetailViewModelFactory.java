/*
 * Dagger factory for CommunityPostDetailViewModel. get takes one instance from each of six
 * providers and passes them by position to the constructor through newInstance. It then injects
 * the error handler from the seventh provider as a member, so the view model is complete only
 * after both steps. create wraps providers into a factory, and newInstance builds from
 * dependencies that are already resolved.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import app.talsaro.facade.CommunityCommentUseCase;
import app.talsaro.facade.CommunityPostUseCase;
import app.talsaro.facade.TextValidator;

import com.talsaro.domain.usecase.CommunityBenefitUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class PostDetailViewModelFactory implements Factory {
    public final Provider savedStateHandle;
    /**
     * Supplies the CommunityPostUseCase that get passes second; each of the next four fields
     * feeds, in turn, the comment use case, the benefit use case, the text validator and the
     * mobile config use case.
     */
    public final Provider postRepository;
    public final Provider commentRepository;
    public final Provider getPostDetailUseCase;
    public final Provider writeCommentUseCase;
    public final Provider deletePostUseCase;
    /**
     * Used only after construction, for member injection of the KApiErrorHandler.
     */
    public final Provider errorHandler;

    /**
     * Only stores the providers; no instance is requested until get runs.
     */
    public PostDetailViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.savedStateHandle = provider;
        this.postRepository = provider2;
        this.commentRepository = provider3;
        this.getPostDetailUseCase = provider4;
        this.writeCommentUseCase = provider5;
        this.deletePostUseCase = provider6;
        this.errorHandler = provider7;
    }

    public static PostDetailViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new PostDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the view model without the error handler, which get adds afterwards.
     */
    public static CommunityPostDetailViewModel newInstance(SavedStateHandle savedStateHandle, CommunityPostUseCase communityPostUseCase, CommunityCommentUseCase communityCommentUseCase, CommunityBenefitUseCase communityBenefitUseCase, TextValidator textValidator, MobileConfigUseCase mobileConfigUseCase) {
        return new CommunityPostDetailViewModel(savedStateHandle, communityPostUseCase, communityCommentUseCase, communityBenefitUseCase, textValidator, mobileConfigUseCase);
    }

    @Override
    public CommunityPostDetailViewModel get() {
        // Each get queries every provider again, so whether the dependencies are shared between
        // view models depends on the providers' own scopes.
        CommunityPostDetailViewModel newInstance = newInstance((SavedStateHandle) this.savedStateHandle.get(), (CommunityPostUseCase) this.postRepository.get(), (CommunityCommentUseCase) this.commentRepository.get(), (CommunityBenefitUseCase) this.getPostDetailUseCase.get(), (TextValidator) this.writeCommentUseCase.get(), (MobileConfigUseCase) this.deletePostUseCase.get());
        // Injection runs after the constructor returns, so the error handler is not yet set while
        // the constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandler.get());
        return newInstance;
    }
}
