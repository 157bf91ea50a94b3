/*
 * Builds SimpleAttdSettingViewModel instances. get takes the use case and role state from their
 * providers and constructs the view model through newInstance. It then sets the error handler from
 * a third provider. Providers are only stored until get runs, and each get call asks them again.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.CenterTokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleAttdSettingViewModelFactory implements Factory<SimpleAttdSettingViewModel> {
    public final Provider errorHandlerProvider;

    public final Provider useCaseProvider;

    public final Provider roleInfoRepositoryProvider;

    public SimpleAttdSettingViewModelFactory(
            Provider useCaseProvider,
            Provider roleInfoRepositoryProvider,
            Provider errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SimpleAttdSettingViewModel get() {
        // The casts throw ClassCastException if a provider yields a type other than the matching
        // newInstance parameter.
        SimpleAttdSettingViewModel instance = newInstance((CenterTokenUseCase) useCaseProvider.get(), (UserRoleState) roleInfoRepositoryProvider.get());
        // The error handler is injected after construction, so the view model's constructor cannot
        // use it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public static SimpleAttdSettingViewModelFactory create(
            Provider useCaseProvider,
            Provider roleInfoRepositoryProvider,
            Provider errorHandlerProvider) {
        return new SimpleAttdSettingViewModelFactory(useCaseProvider, roleInfoRepositoryProvider, errorHandlerProvider);
    }

    public static SimpleAttdSettingViewModel newInstance(CenterTokenUseCase useCase, UserRoleState roleInfoRepository) {
        return new SimpleAttdSettingViewModel(useCase, roleInfoRepository);
    }
}
