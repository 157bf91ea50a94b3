/*
 * Builds MenuAlignViewModel instances for the injection framework. get pulls a use case,
 * preferences, role state and haptic service from their providers and constructs the view model
 * through newInstance. It then assigns the error handler as a field before returning. Each get
 * call queries every provider again and yields a new view model.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import com.talsaro.data.repository.UserRoleState;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import com.dradalia.talsaro.domain.usecase.MainIconUseCase;

import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import haptic.HapticService;

import board.cache.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuAlignViewModelFactory implements Factory {
    public final Provider hapticServiceProvider;
    public final Provider errorHandlerProvider;
    public final Provider appPreferenceProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider useCaseProvider;

    /**
     * Argument order matters: the providers are use case, preferences, role state, haptic service
     * and error handler, which differs from the field declaration order.
     */
    public MenuAlignViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.useCaseProvider = provider;
        this.appPreferenceProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
        this.hapticServiceProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MenuAlignViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MenuAlignViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static MenuAlignViewModel newInstance(MainIconUseCase mainIconUseCase, AppPreference appPreference, UserRoleState userRoleState, HapticService hapticService) {
        return new MenuAlignViewModel(mainIconUseCase, appPreference, userRoleState, hapticService);
    }

    @Override
    public MenuAlignViewModel get() {
        MenuAlignViewModel newInstance = newInstance((MainIconUseCase) this.useCaseProvider.get(), (AppPreference) this.appPreferenceProvider.get(), (UserRoleState) this.roleInfoRepositoryProvider.get(), (HapticService) this.hapticServiceProvider.get());
        // The error handler is not a constructor parameter, so it is assigned through
        // BaseViewModelMembersInjector after construction.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
