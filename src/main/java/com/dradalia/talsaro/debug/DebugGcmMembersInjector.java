/*
 * Fills six dependencies of DebugGcmFragment from providers: the error handler through
 * BaseFragment_MembersInjector and five fields through this class's static setters. The
 * constructor and create only store the providers, and injectMembers reads one value from each per
 * call, so each provider's binding decides whether instances repeat.
 */
package com.dradalia.talsaro.debug;

import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import app.config.AppConfig;

import app.local.RemoteConfig;

import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DebugGcmMembersInjector
implements MembersInjector<DebugGcmFragment> {
    /**
     * The provider fields are named after the fragment fields they feed, and those names differ
     * from the types: appService takes an AppConfig, oAuthTokenRepository a TokenStorage and
     * memberInfoRepository a UserSession.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<AppConfig> appServiceProvider;
    public final Provider<TokenStorage> oAuthTokenRepositoryProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Providers are matched by position: error handler, app config, token storage, remote config,
     * user session, role state.
     */
    public DebugGcmMembersInjector(Provider<KApiErrorHandler> provider, Provider<AppConfig> provider2, Provider<TokenStorage> provider3, Provider<RemoteConfig> provider4, Provider<UserSession> provider5, Provider<UserRoleState> provider6) {
        this.errorHandlerProvider = provider;
        this.appServiceProvider = provider2;
        this.oAuthTokenRepositoryProvider = provider3;
        this.remoteConfigProvider = provider4;
        this.memberInfoRepositoryProvider = provider5;
        this.roleInfoRepositoryProvider = provider6;
    }

    /**
     * Builds a new injector on every call; nothing is cached.
     */
    public static MembersInjector<DebugGcmFragment> create(Provider<KApiErrorHandler> provider, Provider<AppConfig> provider2, Provider<TokenStorage> provider3, Provider<RemoteConfig> provider4, Provider<UserSession> provider5, Provider<UserRoleState> provider6) {
        return new DebugGcmMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Each setter writes one fragment field directly and may be called alone, so those fields must
     * stay visible to this package.
     */
    public static void injectAppService(DebugGcmFragment debugGcmFragment, AppConfig appService) {
        debugGcmFragment.appService = appService;
    }

    public static void injectMemberInfoRepository(DebugGcmFragment debugGcmFragment, UserSession memberInfoRepository) {
        debugGcmFragment.memberInfoRepository = memberInfoRepository;
    }

    public static void injectOAuthTokenRepository(DebugGcmFragment debugGcmFragment, TokenStorage oAuthTokenRepository) {
        debugGcmFragment.oAuthTokenRepository = oAuthTokenRepository;
    }

    public static void injectRemoteConfig(DebugGcmFragment debugGcmFragment, RemoteConfig remoteConfig) {
        debugGcmFragment.remoteConfig = remoteConfig;
    }

    public static void injectRoleInfoRepository(DebugGcmFragment debugGcmFragment, UserRoleState roleInfoRepository) {
        debugGcmFragment.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(DebugGcmFragment debugGcmFragment) {
        // Injection follows constructor order, base-class field first; a provider that throws
        // stops the sequence and leaves the remaining fields unset.
        BaseFragment_MembersInjector.injectErrorHandler(debugGcmFragment, this.errorHandlerProvider.get());
        DebugGcmMembersInjector.injectAppService(debugGcmFragment, this.appServiceProvider.get());
        DebugGcmMembersInjector.injectOAuthTokenRepository(debugGcmFragment, this.oAuthTokenRepositoryProvider.get());
        DebugGcmMembersInjector.injectRemoteConfig(debugGcmFragment, this.remoteConfigProvider.get());
        DebugGcmMembersInjector.injectMemberInfoRepository(debugGcmFragment, this.memberInfoRepositoryProvider.get());
        DebugGcmMembersInjector.injectRoleInfoRepository(debugGcmFragment, this.roleInfoRepositoryProvider.get());
    }
}
