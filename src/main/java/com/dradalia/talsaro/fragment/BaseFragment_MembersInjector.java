/*
 * Dagger members injector that fills a BaseFragment's error handler field from a provider. create
 * only wraps the provider. injectMembers takes one handler from it and passes it to the static
 * injectErrorHandler, which the subclass injectors below also call directly for the inherited
 * field.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector {
    private final Provider errorHandlerProvider;

    public BaseFragment_MembersInjector(Provider provider) {
        this.errorHandlerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        BaseFragment_MembersInjector baseFragment_MembersInjector = new BaseFragment_MembersInjector(provider);
        return baseFragment_MembersInjector;
    }

    public static void injectErrorHandler(BaseFragment baseFragment, KApiErrorHandler KApiErrorHandler) {
        baseFragment.errorHandler = KApiErrorHandler;
    }

    @Override
    public void injectMembers(Object o) {
        injectMembers((BaseFragment) o);
    }

    public void injectMembers(BaseFragment baseFragment) {
        // The provider is asked again on every injection, so each call gets whatever instance the
        // binding supplies at that time.
        injectErrorHandler(baseFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
    }
}
