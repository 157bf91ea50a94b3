/*
 * Fills a PodShopFragment from seven providers. injectMembers takes one value from each, casts it
 * to the expected type and assigns it. Fields from the fragment's ancestors are set through
 * BaseFragment_MembersInjector and KWebFragmentMembersInjector, and the five fields declared for
 * the pod shop are set through this class's static setters. The Object overload casts and
 * delegates, so any other instance type throws ClassCastException.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.webview.KWebFragmentMembersInjector;

import app.config.AppConfig;
import board.cache.DebugPreference;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.local.RemoteConfig;

public final class PodShopFragment_MembersInjector implements MembersInjector {
    /**
     * One raw Provider per injected field, in the order that injectMembers uses them.
     */
    public final Provider errorHandlerProvider;
    public final Provider appServiceProvider;
    public final Provider debugPreferenceProvider;
    public final Provider thirdPartyTokenUseCaseProvider;
    public final Provider remoteConfigProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public PodShopFragment_MembersInjector(
            Provider errorHandlerProvider,
            Provider appServiceProvider,
            Provider debugPreferenceProvider,
            Provider thirdPartyTokenUseCaseProvider,
            Provider remoteConfigProvider,
            Provider memberInfoRepositoryProvider,
            Provider roleInfoRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appServiceProvider = appServiceProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.thirdPartyTokenUseCaseProvider = thirdPartyTokenUseCaseProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }
    public static MembersInjector create(
            Provider errorHandlerProvider,
            Provider appServiceProvider,
            Provider debugPreferenceProvider,
            Provider thirdPartyTokenUseCaseProvider,
            Provider remoteConfigProvider,
            Provider memberInfoRepositoryProvider,
            Provider roleInfoRepositoryProvider) {
        // The arguments must keep the constructor's order, because all seven share the type
        // Provider and a swap would still compile.
        return new PodShopFragment_MembersInjector(errorHandlerProvider, appServiceProvider, debugPreferenceProvider, thirdPartyTokenUseCaseProvider, remoteConfigProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider);
    }
    @Override
    public void injectMembers(Object instance) {
        injectMembers((PodShopFragment) instance);
    }
    /**
     * Ancestor fields are filled first, then the fragment's own fields. Each provider is called
     * once per injection, so new or shared instances depend on each provider's scope.
     */
    public void injectMembers(PodShopFragment instance) {
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        // The app configuration belongs to the web fragment ancestor, so that ancestor's injector
        // sets it rather than a setter here.
        KWebFragmentMembersInjector.injectAppService(instance, (AppConfig) appServiceProvider.get());
        injectDebugPreference(instance, (DebugPreference) debugPreferenceProvider.get());
        // The casts are where a wrongly ordered provider fails. For example, swapping the remote
        // config and token providers in create compiles, but it throws ClassCastException on this
        // line.
        injectThirdPartyTokenUseCase(instance, (TokenUseCase) thirdPartyTokenUseCaseProvider.get());
        injectRemoteConfig(instance, (RemoteConfig) remoteConfigProvider.get());
        injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    }
    /**
     * Static setters assign package-visible fields directly without null checks, so each can be
     * reused by code that already holds the value.
     */
    public static void injectDebugPreference(PodShopFragment instance,
                                             DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }
    public static void injectThirdPartyTokenUseCase(PodShopFragment instance,
                                                    TokenUseCase thirdPartyTokenUseCase) {
        instance.thirdPartyTokenUseCase = thirdPartyTokenUseCase;
    }
    /**
     * Stores the RemoteConfig exactly as the provider returned it.
     */
    public static void injectRemoteConfig(PodShopFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
    /**
     * Stores the UserSession under the field name memberInfoRepository.
     */
    public static void injectMemberInfoRepository(PodShopFragment instance,
                                                  UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }
    /**
     * Stores the UserRoleState under the field name roleInfoRepository.
     */
    public static void injectRoleInfoRepository(PodShopFragment instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
