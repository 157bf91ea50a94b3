/*
 * Dagger members injector for BaseWebFragment: injectMembers takes one value from each provider
 * and writes it into the fragment, first the KApiErrorHandler through the base-fragment injector,
 * then the AppConfig into the appService field.
 */
package com.dradalia.talsaro.webview;

import app.config.AppConfig;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ErrorHandlingMembersInjector implements MembersInjector {

    public final Provider appServiceProvider;
    public final Provider errorHandlerProvider;

    /**
     * The argument order matters: the first provider must supply the error handler and the second
     * the app config, or the casts in injectMembers throw ClassCastException.
     */
    public ErrorHandlingMembersInjector(Provider provider, Provider provider2) {
        this.errorHandlerProvider = provider;
        this.appServiceProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new ErrorHandlingMembersInjector(provider, provider2);
    }

    public static void injectAppService(BaseWebFragment baseWebFragment, AppConfig appConfig) {
        baseWebFragment.appService = appConfig;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((BaseWebFragment) obj);
    }

    public void injectMembers(BaseWebFragment baseWebFragment) {
        BaseFragment_MembersInjector.injectErrorHandler(baseWebFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        injectAppService(baseWebFragment, (AppConfig) this.appServiceProvider.get());
    }
}
