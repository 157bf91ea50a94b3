/*
 * Dagger members injector that fills BaseViewModel.errorHandler. On each injectMembers call it
 * calls get() on the held Provider once and assigns the result through the static
 * injectErrorHandler.
 */
package com.dradalia.talsaro.presentation.core;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;

public final class BaseViewModelMembersInjector implements MembersInjector {
    public final javax.inject.Provider errorHandler;

    public BaseViewModelMembersInjector(javax.inject.Provider errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static MembersInjector create(javax.inject.Provider errorHandler) {
        return new BaseViewModelMembersInjector(errorHandler);
    }

    public static void injectErrorHandler(BaseViewModel baseViewModel, KApiErrorHandler kApiErrorHandler) {
        baseViewModel.errorHandler = kApiErrorHandler;
    }

    @Override
    public void injectMembers(Object instance) {
        // The Object overload casts blindly, so any instance other than a BaseViewModel throws
        // ClassCastException.
        injectMembers((BaseViewModel) instance);
    }

    public void injectMembers(BaseViewModel instance) {
        // The provided value is cast to KApiErrorHandler, so a provider of another type fails here
        // at injection time.
        injectErrorHandler(instance, (KApiErrorHandler) this.errorHandler.get());
    }
}
