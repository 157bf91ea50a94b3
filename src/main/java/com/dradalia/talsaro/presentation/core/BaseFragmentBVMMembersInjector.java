/*
 * Dagger members injector for BaseFragmentBVM. It keeps providers for the error handler and the
 * haptic service, and on each injection asks both for a value and assigns them to the given
 * fragment. The error handler is set through the base fragment's injector, the same way as for
 * plain base fragments, and the haptic service is assigned directly.
 */
package com.dradalia.talsaro.presentation.core;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import haptic.HapticService;

/**
 * Injects the error handler and haptic service into {@link BaseFragmentBVM}.
 */
public final class BaseFragmentBVMMembersInjector implements dagger.MembersInjector {
    public final javax.inject.Provider errorHandlerProvider;
    public final javax.inject.Provider hapticServiceProvider;

    public BaseFragmentBVMMembersInjector(javax.inject.Provider errorHandlerProvider, javax.inject.Provider hapticServiceProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.hapticServiceProvider = hapticServiceProvider;
    }

    public static <VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> dagger.MembersInjector create(javax.inject.Provider errorHandlerProvider, javax.inject.Provider hapticServiceProvider) {
        return new BaseFragmentBVMMembersInjector(errorHandlerProvider, hapticServiceProvider);
    }

    public static <VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> void injectHapticService(BaseFragmentBVM<VB, VM> instance, HapticService hapticService) {
        instance.hapticService = hapticService;
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-type entry point; an argument that is not a BaseFragmentBVM throws
        // ClassCastException here.
        injectMembers((BaseFragmentBVM) instance);
    }

    public void injectMembers(BaseFragmentBVM<androidx.viewbinding.ViewBinding, BaseViewModel> instance) {
        // The error handler is set before the haptic service, and each provider is queried once
        // per call.
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectHapticService(instance, (HapticService) hapticServiceProvider.get());
    }
}
