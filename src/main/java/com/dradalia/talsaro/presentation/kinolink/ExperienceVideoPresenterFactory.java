/*
 * Supplies ExperienceVideoViewModel objects to Dagger: each is constructed with a CenterCache and
 * then receives a KApiErrorHandler from BaseViewModelMembersInjector. The factory keeps only the
 * providers, so each dependency is fetched when get() runs.
 */
package com.dradalia.talsaro.presentation.kinolink;

import com.talsaro.data.repository.CenterCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ExperienceVideoViewModel 팩토리
 */
public final class ExperienceVideoPresenterFactory implements Factory<ExperienceVideoViewModel> {

    public final Provider<CenterCache> repositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public ExperienceVideoPresenterFactory(
            Provider<CenterCache> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ExperienceVideoPresenterFactory create(
            Provider<CenterCache> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        return new ExperienceVideoPresenterFactory(repositoryProvider, errorHandlerProvider);
    }

    /**
     * Usable without the factory, but it leaves the error handler unset, since only get() injects
     * it.
     */
    public static ExperienceVideoViewModel newInstance(CenterCache centerInfoRepository) {
        return new ExperienceVideoViewModel(centerInfoRepository);
    }

    @Override
    public ExperienceVideoViewModel get() {
        // The constructor dependency is resolved first and the handler second; every call returns
        // a distinct view model.
        ExperienceVideoViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
