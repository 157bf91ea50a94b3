/*
 * Fills a LoginFragment's dependency fields from five providers under dagger's MembersInjector
 * contract. The providers are captured once, through the constructor or create. Each injectMembers
 * call then asks every provider for a value and writes it into the fragment. The error handler and
 * haptic service are set through the base fragment injectors. The invite helper, token storage and
 * child use case are set on the fragment's own fields by the static helpers below.
 */
package com.dradalia.talsaro.presentation.login;

import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import haptic.HapticService;
import app.talsaro.facade.FamilyInviteHelper;

public final class LoginFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * The providers are raw-typed, so injectMembers casts each get result to the expected type,
     * and a provider yielding another type fails there with ClassCastException.
     */
    public final javax.inject.Provider allInfoUseCaseProvider;
    public final javax.inject.Provider hapticServiceProvider;
    public final javax.inject.Provider kApiErrorHandlerProvider;
    public final javax.inject.Provider familyInviteUseCaseProvider;
    public final javax.inject.Provider oAuthTokenRepositoryProvider;

    public LoginFragment_MembersInjector(javax.inject.Provider kApiErrorHandlerProvider,
                                         javax.inject.Provider hapticServiceProvider,
                                         javax.inject.Provider familyInviteUseCaseProvider,
                                         javax.inject.Provider oAuthTokenRepositoryProvider,
                                         javax.inject.Provider allInfoUseCaseProvider) {
        this.kApiErrorHandlerProvider = kApiErrorHandlerProvider;
        this.hapticServiceProvider = hapticServiceProvider;
        this.familyInviteUseCaseProvider = familyInviteUseCaseProvider;
        this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    /**
     * Argument order matches the constructor's, so swapping two providers would put a value into
     * the wrong field or fail at the casts in injectMembers.
     */
    public static dagger.MembersInjector create(javax.inject.Provider kApiErrorHandlerProvider,
                                javax.inject.Provider hapticServiceProvider,
                                javax.inject.Provider familyInviteUseCaseProvider,
                                javax.inject.Provider oAuthTokenRepositoryProvider,
                                javax.inject.Provider allInfoUseCaseProvider) {
        return new LoginFragment_MembersInjector(kApiErrorHandlerProvider, hapticServiceProvider,
                familyInviteUseCaseProvider, oAuthTokenRepositoryProvider, allInfoUseCaseProvider);
    }

    /**
     * Being static, this can be called without an injector instance, and it assigns the value as
     * given, with no null check.
     */
    public static void injectAllInfoUseCase(LoginFragment instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectFamilyInviteUseCase(LoginFragment instance, FamilyInviteHelper familyInviteUseCase) {
        instance.familyInviteUseCase = familyInviteUseCase;
    }

    public static void injectOAuthTokenRepository(LoginFragment instance, TokenStorage oAuthTokenRepository) {
        instance.oAuthTokenRepository = oAuthTokenRepository;
    }

    /**
     * This is the untyped entry point from the MembersInjector interface; it casts to
     * LoginFragment, so any other object throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((LoginFragment) instance);
    }

    /**
     * Base-class fields are set first, then the fragment's own three; get is called afresh on each
     * pass, so whether instances are shared depends on each provider's scope.
     */
    public void injectMembers(LoginFragment instance) {
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) kApiErrorHandlerProvider.get());
        BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) hapticServiceProvider.get());
        injectFamilyInviteUseCase(instance, (FamilyInviteHelper) familyInviteUseCaseProvider.get());
        injectOAuthTokenRepository(instance, (TokenStorage) oAuthTokenRepositoryProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    }
}
