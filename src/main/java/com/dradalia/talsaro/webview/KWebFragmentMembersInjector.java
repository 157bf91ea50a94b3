/*
 * Dagger members injector for KWebFragment: it takes an error handler and an app config from two
 * providers and writes them into the fragment, the first through the base fragment injector.
 */
package com.dradalia.talsaro.webview;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.config.AppConfig;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

public final class KWebFragmentMembersInjector implements MembersInjector {
    public final Provider appServiceProvider;
    public final Provider errorHandlerProvider;

    /**
     * Argument order matters: the first provider must supply KApiErrorHandler and the second
     * AppConfig, since injectMembers casts each result to those types.
     */
    public KWebFragmentMembersInjector(Provider provider, Provider provider2) {
        this.errorHandlerProvider = provider;
        this.appServiceProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new KWebFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(Object obj) {
        // The untyped overload casts to KWebFragment and delegates, so any other object throws
        // ClassCastException.
        injectMembers((KWebFragment) obj);
    }

    public void injectMembers(KWebFragment fragment) {
        BaseFragment_MembersInjector.injectErrorHandler(fragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        injectAppService(fragment, (AppConfig) this.appServiceProvider.get());
    }

    public static void injectAppService(KWebFragment fragment, AppConfig appConfig) {
        fragment.appService = appConfig;
    }
}
