/*
 * Dagger factory that builds a FamilyInviteViewModel. get takes a FamilyInviteHelper and a Context
 * from their providers and constructs the view model through newInstance. It then sets the view
 * model's error handler by field injection before returning it. Every get call runs newInstance,
 * so each call yields a new view model.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.talsaro.facade.FamilyInviteHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteErrorHandlerFactory implements Factory<FamilyInviteViewModel> {
    public final Provider<Context> contextProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<FamilyInviteHelper> serviceProvider;

    public InviteErrorHandlerFactory(Provider<FamilyInviteHelper> serviceProvider, Provider<Context> contextProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FamilyInviteViewModel get() {
        FamilyInviteViewModel instance = newInstance(this.serviceProvider.get(), this.contextProvider.get());
        // The error handler is set only after construction, so it is still unset while the
        // constructor runs; the instance is returned only once it holds one.
        BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static InviteErrorHandlerFactory create(Provider<FamilyInviteHelper> serviceProvider, Provider<Context> contextProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        return new InviteErrorHandlerFactory(serviceProvider, contextProvider, errorHandlerProvider);
    }

    public static FamilyInviteViewModel newInstance(FamilyInviteHelper service, Context context) {
        return new FamilyInviteViewModel(service, context);
    }
}
