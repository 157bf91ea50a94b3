package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.local.RemoteConfig;

/**
 * Builds AppPushProblemViewModel from four providers, each read fresh on every get.
 */
public final class AppPushProblemViewModelFactory implements Jd.b_2 {
    public final Kg.a_2 errorHandlerProvider;
    public final Kg.a_2 memberInfoRepositoryProvider;
    public final Kg.a_2 repositoryProvider;
    public final Kg.a_2 useCaseProvider;

    public AppPushProblemViewModelFactory(final Kg.a_2 repositoryProvider, final Kg.a_2 useCaseProvider, final Kg.a_2 memberInfoRepositoryProvider, final Kg.a_2 errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AppPushProblemViewModel get() {
        // The argument order must match the constructor: repository, then RemoteConfig, then
        // UserSession.
        AppPushProblemViewModel instance = this.newInstance((DeviceRepository) this.repositoryProvider.get(), (RemoteConfig) this.useCaseProvider.get(), (UserSession) this.memberInfoRepositoryProvider.get());
        // The error handler is set after construction, so the constructor must not use it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }

    public static AppPushProblemViewModelFactory create(final Kg.a_2 repositoryProvider, final Kg.a_2 useCaseProvider, final Kg.a_2 memberInfoRepositoryProvider, final Kg.a_2 errorHandlerProvider) {
        return new AppPushProblemViewModelFactory(repositoryProvider, useCaseProvider, memberInfoRepositoryProvider, errorHandlerProvider);
    }

    public static AppPushProblemViewModel newInstance(final DeviceRepository repository, final RemoteConfig useCase, final UserSession memberInfoRepository) {
        return new AppPushProblemViewModel(repository, useCase, memberInfoRepository);
    }
}
