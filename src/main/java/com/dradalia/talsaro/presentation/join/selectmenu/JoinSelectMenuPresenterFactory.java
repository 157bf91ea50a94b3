/*
 * Creates JoinSelectMenuViewModel for Dagger in two steps: construction with a CenterCache, then
 * setting a KApiErrorHandler through BaseViewModelMembersInjector. create() and the constructor
 * only store the two providers; nothing is fetched until get().
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

import com.talsaro.data.repository.CenterCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * JoinSelectMenuViewModel 팩토리
 */
public final class JoinSelectMenuPresenterFactory implements Factory<JoinSelectMenuViewModel> {

    public final Provider<CenterCache> repositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public JoinSelectMenuPresenterFactory(
            Provider<CenterCache> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static JoinSelectMenuPresenterFactory create(
            Provider<CenterCache> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        return new JoinSelectMenuPresenterFactory(repositoryProvider, errorHandlerProvider);
    }

    /**
     * Static, so callers holding a CenterCache can build the view model without providers; the
     * error handler is then not set.
     */
    public static JoinSelectMenuViewModel newInstance(CenterCache centerInfoRepository) {
        return new JoinSelectMenuViewModel(centerInfoRepository);
    }

    @Override
    public JoinSelectMenuViewModel get() {
        // A fresh view model per call; the repository is fetched before the error handler, and
        // injection follows construction.
        JoinSelectMenuViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
