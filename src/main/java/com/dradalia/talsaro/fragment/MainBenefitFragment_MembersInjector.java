/*
 * Dagger members injector for MainBenefitFragment that sets four fields, each from its own
 * provider. The error handler goes through BaseFragment's injector and the app service through the
 * web fragment injector. The debug preference and the third-party token use case go through this
 * class's own static methods. injectMembers resolves each provider once per call, in that order.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.webview.KWebFragmentMembersInjector;

import app.config.AppConfig;
import dagger.MembersInjector;
import board.cache.DebugPreference;
import javax.inject.Provider;

public final class MainBenefitFragment_MembersInjector implements MembersInjector {
    private final Provider appServiceProvider;
    private final Provider debugPreferenceProvider;
    private final Provider errorHandlerProvider;
    private final Provider thirdPartyTokenUseCaseProvider;

    /**
     * Providers are taken by position as error handler, app service, debug preference and token
     * use case. A mismatch shows up as ClassCastException at injection time, not at construction.
     */
    public MainBenefitFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.errorHandlerProvider = provider;
        this.appServiceProvider = provider2;
        this.debugPreferenceProvider = provider3;
        this.thirdPartyTokenUseCaseProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        MainBenefitFragment_MembersInjector mainBenefitFragment_MembersInjector = new MainBenefitFragment_MembersInjector(provider, provider2, provider3, provider4);
        return mainBenefitFragment_MembersInjector;
    }

    public static void injectDebugPreference(MainBenefitFragment mainBenefitFragment, DebugPreference debugPreference) {
        mainBenefitFragment.debugPreference = debugPreference;
    }

    public static void injectThirdPartyTokenUseCase(MainBenefitFragment mainBenefitFragment, TokenUseCase TokenUseCase) {
        mainBenefitFragment.thirdPartyTokenUseCase = TokenUseCase;
    }

    @Override
    public void injectMembers(Object o) {
        // Casts and delegates, so an argument that is not a MainBenefitFragment throws
        // ClassCastException.
        injectMembers((MainBenefitFragment) o);
    }

    public void injectMembers(MainBenefitFragment mainBenefitFragment) {
        BaseFragment_MembersInjector.injectErrorHandler(mainBenefitFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        // The app service field belongs to the web fragment base type, so it is set through that
        // type's injector rather than by a method here.
        KWebFragmentMembersInjector.injectAppService(mainBenefitFragment, (AppConfig) this.appServiceProvider.get());
        injectDebugPreference(mainBenefitFragment, (DebugPreference) this.debugPreferenceProvider.get());
        injectThirdPartyTokenUseCase(mainBenefitFragment, (TokenUseCase) this.thirdPartyTokenUseCaseProvider.get());
    }
}
