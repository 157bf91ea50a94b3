/*
 * Dagger members injector for MainErpFragment that assigns five dependencies. The error handler
 * goes through BaseFragment's injector; the debug preference, third-party token use case, role
 * info and app service go through static setters here. Unlike the benefit fragment, the app
 * service here is a field of MainErpFragment itself, set by the local injectAppService. Each
 * injectMembers call fetches one value from every provider in that order.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import app.config.AppConfig;
import dagger.MembersInjector;
import board.cache.DebugPreference;
import javax.inject.Provider;

public final class MainErpFragment_MembersInjector implements MembersInjector {
    private final Provider appServiceProvider;
    private final Provider debugPreferenceProvider;
    private final Provider errorHandlerProvider;
    private final Provider roleInfoRepositoryProvider;
    private final Provider thirdPartyTokenUseCaseProvider;

    /**
     * Providers arrive as error handler, debug preference, token use case, role info and app
     * service. This order differs from the benefit fragment's injector, so the arguments of the
     * two create calls are not interchangeable.
     */
    public MainErpFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.errorHandlerProvider = provider;
        this.debugPreferenceProvider = provider2;
        this.thirdPartyTokenUseCaseProvider = provider3;
        this.roleInfoRepositoryProvider = provider4;
        this.appServiceProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        MainErpFragment_MembersInjector mainErpFragment_MembersInjector = new MainErpFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
        return mainErpFragment_MembersInjector;
    }

    public static void injectAppService(MainErpFragment mainErpFragment, AppConfig appConfig) {
        mainErpFragment.appService = appConfig;
    }

    public static void injectDebugPreference(MainErpFragment mainErpFragment, DebugPreference debugPreference) {
        mainErpFragment.debugPreference = debugPreference;
    }

    public static void injectRoleInfoRepository(MainErpFragment mainErpFragment, UserRoleState UserRoleState) {
        mainErpFragment.roleInfoRepository = UserRoleState;
    }

    public static void injectThirdPartyTokenUseCase(MainErpFragment mainErpFragment, TokenUseCase TokenUseCase) {
        mainErpFragment.thirdPartyTokenUseCase = TokenUseCase;
    }

    @Override
    public void injectMembers(Object o) {
        // Entry point used through the raw MembersInjector type. Passing anything other than a
        // MainErpFragment throws ClassCastException.
        injectMembers((MainErpFragment) o);
    }

    public void injectMembers(MainErpFragment mainErpFragment) {
        // The inherited error handler is assigned first, through the same static method every
        // fragment injector here uses.
        BaseFragment_MembersInjector.injectErrorHandler(mainErpFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        injectDebugPreference(mainErpFragment, (DebugPreference) this.debugPreferenceProvider.get());
        injectThirdPartyTokenUseCase(mainErpFragment, (TokenUseCase) this.thirdPartyTokenUseCaseProvider.get());
        injectRoleInfoRepository(mainErpFragment, (UserRoleState) this.roleInfoRepositoryProvider.get());
        injectAppService(mainErpFragment, (AppConfig) this.appServiceProvider.get());
    }
}
