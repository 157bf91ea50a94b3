/*
 * Builds JoinPurposeViewModel instances for Dagger: the view model takes no constructor arguments,
 * and the KApiErrorHandler is set afterwards through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.presentation.join.purpose;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * JoinPurposeViewModel 팩토리
 * BaseViewModelMembersInjector를 통해 에러 핸들러 주입
 */
public final class JoinPurposePresenterFactory implements Factory<JoinPurposeViewModel> {

    public final Provider<KApiErrorHandler> presenterProvider;

    public JoinPurposePresenterFactory(Provider<KApiErrorHandler> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static JoinPurposePresenterFactory create(Provider<KApiErrorHandler> presenterProvider) {
        return new JoinPurposePresenterFactory(presenterProvider);
    }

    public static JoinPurposeViewModel newInstance() {
        return new JoinPurposeViewModel();
    }

    @Override
    public JoinPurposeViewModel get() {
        // Each call builds a fresh view model and takes one handler from the provider; because
        // injection follows construction, the handler is not yet set while the view model's
        // constructor runs.
        JoinPurposeViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(instance, presenterProvider.get());
        return instance;
    }
}
