/*
 * Dagger members injector for SmartContractActivity that holds eight raw-typed providers. On
 * injectMembers it pulls one instance from each provider, casts it to the expected type, and
 * writes it into the activity. The first four values go through BridgeActivityMembersInjector's
 * static setters, which fill fields declared on the WebView bridge superclass. The last four use
 * this class's own static setters. create and the constructor take the providers in the same
 * positional order.
 */
package com.dradalia.talsaro.contract;

import javax.inject.Provider;
import app.config.AppConfig;
import app.talsaro.facade.SettingsRepository;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;

import dagger.MembersInjector;

import board.cache.DebugPreference;

public final class SmartContractActivity_MembersInjector implements MembersInjector {
    /**
     * Each provider is raw-typed, so nothing checks at compile time that it yields the type
     * injectMembers casts to.
     */
    public final Provider appServiceProvider;
    public final Provider debugPreferenceProvider;
    public final Provider inAppPaymentModuleProvider;
    /**
     * Despite its name, this provider must yield a SettingsRepository, because that is what
     * injectMembers casts to.
     */
    public final Provider loginUseCaseProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider roleUseCaseProvider;
    public final Provider thirdPartyTokenUseCaseProvider;

    /**
     * Parameter order matters: create and generated callers pass providers positionally, and
     * swapping two same-typed Provider arguments would inject wrong-typed objects that fail only at
     * the casts in injectMembers.
     */
    public SmartContractActivity_MembersInjector(Provider debugPreferenceProvider, Provider thirdPartyTokenUseCaseProvider, Provider appServiceProvider, Provider inAppPaymentModuleProvider, Provider loginUseCaseProvider, Provider roleUseCaseProvider, Provider memberInfoRepositoryProvider, Provider roleInfoRepositoryProvider) {
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.thirdPartyTokenUseCaseProvider = thirdPartyTokenUseCaseProvider;
        this.appServiceProvider = appServiceProvider;
        this.inAppPaymentModuleProvider = inAppPaymentModuleProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Static factory that only forwards to the constructor, keeping the argument order unchanged.
     */
    public static MembersInjector create(Provider debugPreferenceProvider, Provider thirdPartyTokenUseCaseProvider, Provider appServiceProvider, Provider inAppPaymentModuleProvider, Provider loginUseCaseProvider, Provider roleUseCaseProvider, Provider memberInfoRepositoryProvider, Provider roleInfoRepositoryProvider) {
        return new SmartContractActivity_MembersInjector(debugPreferenceProvider, thirdPartyTokenUseCaseProvider, appServiceProvider, inAppPaymentModuleProvider, loginUseCaseProvider, roleUseCaseProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider);
    }

    /**
     * Writes the activity field directly, so loginUseCase must stay visible to this class; the
     * same holds for the other static setters.
     */
    public static void injectLoginUseCase(SmartContractActivity activity, SettingsRepository loginUseCase) {
        activity.loginUseCase = loginUseCase;
    }

    public static void injectMemberInfoRepository(SmartContractActivity activity, UserSession memberInfoRepository) {
        activity.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleInfoRepository(SmartContractActivity activity, UserRoleState roleInfoRepository) {
        activity.roleInfoRepository = roleInfoRepository;
    }

    public static void injectRoleUseCase(SmartContractActivity activity, RoleUseCase roleUseCase) {
        activity.roleUseCase = roleUseCase;
    }

    /**
     * Untyped entry point required by MembersInjector; an argument that is not a
     * SmartContractActivity throws ClassCastException.
     */
    @Override  // dagger.MembersInjector
    public void injectMembers(Object object) {
        this.injectMembers(((SmartContractActivity)object));
    }

    /**
     * Superclass fields are set before subclass fields. Each call to get() asks the provider anew,
     * so whether instances are shared depends on how each provider is scoped.
     */
    public void injectMembers(SmartContractActivity activity) {
        // If a provider returns an object of another type, the cast here throws and the fields
        // after it stay unset.
        BridgeActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference)this.debugPreferenceProvider.get()));
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(activity, ((TokenUseCase)this.thirdPartyTokenUseCaseProvider.get()));
        BridgeActivityMembersInjector.injectAppService(activity, ((AppConfig)this.appServiceProvider.get()));
        BridgeActivityMembersInjector.injectInAppPaymentModule(activity, ((InAppPaymentModule)this.inAppPaymentModuleProvider.get()));
        SmartContractActivity_MembersInjector.injectLoginUseCase(activity, ((SettingsRepository)this.loginUseCaseProvider.get()));
        SmartContractActivity_MembersInjector.injectRoleUseCase(activity, ((RoleUseCase)this.roleUseCaseProvider.get()));
        SmartContractActivity_MembersInjector.injectMemberInfoRepository(activity, ((UserSession)this.memberInfoRepositoryProvider.get()));
        SmartContractActivity_MembersInjector.injectRoleInfoRepository(activity, ((UserRoleState)this.roleInfoRepositoryProvider.get()));
    }
}
