/*
 * Dagger members injector that fills a KBrowserActivity from seven providers. The first three
 * values, app service, member info and role info, are set through WebFragmentMembersInjector's
 * static setters, which accept this activity; the other four (cdn global use case, debug
 * preference, third-party token use case and remote config) use the setters declared here. create
 * wraps the constructor with the same parameter order, and injectMembers reads every provider once
 * per call.
 */
package com.dradalia.talsaro.presentation;

import app.config.AppConfig;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import javax.inject.Provider;
import board.cache.DebugPreference;
import app.local.RemoteConfig;
import dagger.MembersInjector;

public final class KBrowserActivityMembersInjector implements MembersInjector<KBrowserActivity> {

    public final Provider<AppConfig> appServiceProvider;

    public final Provider<UserSession> memberInfoRepositoryProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Supplies a MobileConfigUseCase, though the field and setter name it cdnGlobalUseCase.
     */
    public final Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider;

    public final Provider<DebugPreference> debugPreferenceProvider;

    /**
     * Supplies a TokenUseCase, stored in the activity's thirdPartyTokenUseCase field.
     */
    public final Provider<TokenUseCase> thirdPartyTokenUseCaseProvider;

    public final Provider<RemoteConfig> remoteConfigProvider;

    public KBrowserActivityMembersInjector(Provider<AppConfig> appServiceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider, Provider<DebugPreference> debugPreferenceProvider, Provider<TokenUseCase> thirdPartyTokenUseCaseProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.appServiceProvider = appServiceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.cdnGlobalUseCaseProvider = cdnGlobalUseCaseProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.thirdPartyTokenUseCaseProvider = thirdPartyTokenUseCaseProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Seven providers in the constructor's order; all parameter types differ, so a misordered call
     * fails to compile.
     */
    public static MembersInjector<KBrowserActivity> create(Provider<AppConfig> provider, Provider<UserSession> provider2, Provider<UserRoleState> provider3, Provider<MobileConfigUseCase> provider4, Provider<DebugPreference> provider5, Provider<TokenUseCase> provider6, Provider<RemoteConfig> provider7) {
        return new KBrowserActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Each static setter assigns one field directly, needs none of the providers and does no null
     * check.
     */
    public static void injectCdnGlobalUseCase(KBrowserActivity kBrowserActivity, MobileConfigUseCase mobileConfigUseCase) {
        kBrowserActivity.cdnGlobalUseCase = mobileConfigUseCase;
    }

    public static void injectDebugPreference(KBrowserActivity kBrowserActivity, DebugPreference debugPreference) {
        kBrowserActivity.debugPreference = debugPreference;
    }

    public static void injectRemoteConfig(KBrowserActivity kBrowserActivity, RemoteConfig remoteConfig) {
        kBrowserActivity.remoteConfig = remoteConfig;
    }

    public static void injectThirdPartyTokenUseCase(KBrowserActivity kBrowserActivity, TokenUseCase tokenUseCase) {
        kBrowserActivity.thirdPartyTokenUseCase = tokenUseCase;
    }

    @Override
    public void injectMembers(KBrowserActivity kBrowserActivity) {
        // Web-fragment fields are filled before this class's own four, and each get() happens
        // here, so every value comes from its provider at injection time; an exception from one
        // provider leaves the later fields unset.
        WebFragmentMembersInjector.injectAppService(kBrowserActivity, appServiceProvider.get());
        WebFragmentMembersInjector.injectMemberInfoRepository(kBrowserActivity, memberInfoRepositoryProvider.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(kBrowserActivity, roleInfoRepositoryProvider.get());
        injectCdnGlobalUseCase(kBrowserActivity, cdnGlobalUseCaseProvider.get());
        injectDebugPreference(kBrowserActivity, debugPreferenceProvider.get());
        injectThirdPartyTokenUseCase(kBrowserActivity, thirdPartyTokenUseCaseProvider.get());
        injectRemoteConfig(kBrowserActivity, remoteConfigProvider.get());
    }
}
