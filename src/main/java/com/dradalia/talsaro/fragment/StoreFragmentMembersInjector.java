/*
 * Fills the injected fields of a StoreFragment from seven providers stored at construction.
 * injectMembers resolves each provider once. It writes the error handler through
 * BaseFragment_MembersInjector and appService through KWebFragmentMembersInjector, then writes the
 * remaining five fields through this class's own static setters. StoreFragment must therefore be
 * accepted by both helper setters, or the calls would not compile.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.webview.KWebFragmentMembersInjector;
import dagger.MembersInjector;
import board.cache.DebugPreference;
import javax.inject.Provider;
import app.local.RemoteConfig;
import app.config.AppConfig;

public final class StoreFragmentMembersInjector implements MembersInjector<StoreFragment> {
    /**
     * Handed to BaseFragment_MembersInjector rather than to a setter in this class, as in
     * MainHomeFragmentMembersInjector.
     */
    public final Provider<KApiErrorHandler> errorHandler;

    /**
     * Written through KWebFragmentMembersInjector, so this class declares no injectAppService.
     */
    public final Provider<AppConfig> appService;

    public final Provider<DebugPreference> debugPreference;

    public final Provider<TokenUseCase> thirdPartyTokenUseCase;

    public final Provider<RemoteConfig> remoteConfig;

    public final Provider<UserSession> memberInfoRepository;

    public final Provider<UserRoleState> roleInfoRepository;

    /**
     * Stores the providers without resolving them; the seven type arguments all differ, so a
     * swapped argument order fails to compile.
     */
    public StoreFragmentMembersInjector(
        Provider<KApiErrorHandler> errorHandler,
        Provider<AppConfig> appService,
        Provider<DebugPreference> debugPreference,
        Provider<TokenUseCase> thirdPartyTokenUseCase,
        Provider<RemoteConfig> remoteConfig,
        Provider<UserSession> memberInfoRepository,
        Provider<UserRoleState> roleInfoRepository) {
        this.errorHandler = errorHandler;
        this.appService = appService;
        this.debugPreference = debugPreference;
        this.thirdPartyTokenUseCase = thirdPartyTokenUseCase;
        this.remoteConfig = remoteConfig;
        this.memberInfoRepository = memberInfoRepository;
        this.roleInfoRepository = roleInfoRepository;
    }

    /**
     * Equivalent to the constructor, returned under the MembersInjector interface type.
     */
    public static MembersInjector<StoreFragment> create(
        Provider<KApiErrorHandler> errorHandler,
        Provider<AppConfig> appService,
        Provider<DebugPreference> debugPreference,
        Provider<TokenUseCase> thirdPartyTokenUseCase,
        Provider<RemoteConfig> remoteConfig,
        Provider<UserSession> memberInfoRepository,
        Provider<UserRoleState> roleInfoRepository) {
        return new StoreFragmentMembersInjector(errorHandler, appService, debugPreference, thirdPartyTokenUseCase, remoteConfig, memberInfoRepository, roleInfoRepository);
    }

    @Override
    public void injectMembers(StoreFragment instance) {
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        KWebFragmentMembersInjector.injectAppService(instance, appService.get());
        injectDebugPreference(instance, debugPreference.get());
        injectThirdPartyTokenUseCase(instance, thirdPartyTokenUseCase.get());
        injectRemoteConfig(instance, remoteConfig.get());
        injectMemberInfoRepository(instance, memberInfoRepository.get());
        injectRoleInfoRepository(instance, roleInfoRepository.get());
    }

    /**
     * Writes the StoreFragment field directly and stores null unchanged if given it, as do the
     * setters below.
     */
    public static void injectDebugPreference(StoreFragment instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    /**
     * A TokenUseCase is stored under the thirdPartyTokenUseCase name as it stands.
     */
    public static void injectThirdPartyTokenUseCase(StoreFragment instance,
        TokenUseCase thirdPartyTokenUseCase) {
        instance.thirdPartyTokenUseCase = thirdPartyTokenUseCase;
    }

    public static void injectRemoteConfig(StoreFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectMemberInfoRepository(StoreFragment instance,
        UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    /**
     * The last field filled by injectMembers; once it is set, all seven dependencies have been
     * assigned.
     */
    public static void injectRoleInfoRepository(StoreFragment instance,
        UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
