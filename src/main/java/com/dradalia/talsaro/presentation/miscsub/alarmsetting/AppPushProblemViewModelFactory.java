/*
 * Dagger factory for the push problem view model. get pulls a device repository, a remote config
 * and a user session from three providers and builds the model through newInstance. It then sets
 * the error handler from a fourth provider. The provider names do not match the types they supply,
 * so follow the casts in get to see what each one provides: useCaseProvider yields RemoteConfig,
 * and memberInfoRepositoryProvider yields UserSession.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.local.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPushProblemViewModelFactory implements Factory {
    public final Provider errorHandlerProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider repositoryProvider;
    public final Provider useCaseProvider;

    /**
     * The argument order (repository, use case, member info, error handler) must stay the same as
     * in create. Providers passed in the wrong order only fail later, with a ClassCastException in
     * get.
     */
    public AppPushProblemViewModelFactory(final Provider repositoryProvider, final Provider useCaseProvider, final Provider memberInfoRepositoryProvider, final Provider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AppPushProblemViewModel get() {
        // Every get call asks each provider again, so whether instances are shared is decided by
        // the providers and not by this factory.
        AppPushProblemViewModel instance = this.newInstance((DeviceRepository) this.repositoryProvider.get(), (RemoteConfig) this.useCaseProvider.get(), (UserSession) this.memberInfoRepositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }

    public static AppPushProblemViewModelFactory create(final Provider repositoryProvider, final Provider useCaseProvider, final Provider memberInfoRepositoryProvider, final Provider errorHandlerProvider) {
        return new AppPushProblemViewModelFactory(repositoryProvider, useCaseProvider, memberInfoRepositoryProvider, errorHandlerProvider);
    }

    /**
     * The model returned here has no error handler set. Only get adds one.
     */
    public static AppPushProblemViewModel newInstance(final DeviceRepository repository, final RemoteConfig useCase, final UserSession memberInfoRepository) {
        return new AppPushProblemViewModel(repository, useCase, memberInfoRepository);
    }
}
