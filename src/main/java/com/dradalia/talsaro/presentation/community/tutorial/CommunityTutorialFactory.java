/*
 * Builds tutorial view models for dependency injection. get() asks the first provider for a
 * CommunityProfileUseCase and constructs the view model through newInstance. It then asks the
 * second provider for a KApiErrorHandler and sets it on the finished instance.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import app.talsaro.facade.CommunityProfileUseCase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that creates {@link CommunityTutorialViewModel} and injects its error handler.
 */
public final class CommunityTutorialFactory implements Factory {
    public final Provider paramProvider;
    public final Provider errorHandlerProvider;

    public CommunityTutorialFactory(Provider paramProvider, Provider errorHandlerProvider) {
        this.paramProvider = paramProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only wraps the two providers; neither provider is queried until get() runs.
     */
    public static CommunityTutorialFactory create(Provider paramProvider, Provider errorHandlerProvider) {
        return new CommunityTutorialFactory(paramProvider, errorHandlerProvider);
    }

    public static CommunityTutorialViewModel newInstance(CommunityProfileUseCase useCase) {
        return new CommunityTutorialViewModel(useCase);
    }

    @Override
    public CommunityTutorialViewModel get() {
        // Each get() call queries both providers again and returns a newly constructed view model.
        CommunityTutorialViewModel instance = newInstance((CommunityProfileUseCase) paramProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }
}
