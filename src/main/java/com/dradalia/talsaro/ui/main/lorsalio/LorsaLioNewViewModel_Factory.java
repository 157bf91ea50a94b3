/*
 * Dagger factory that builds LorsaLioNewViewModel in two steps: newInstance runs the constructor
 * with the context, LorsaLioApi, user preference, AdUrlQueryBuilder and role state, then get()
 * sets the error handler through BaseViewModelMembersInjector. Calling newInstance directly skips
 * that second step and leaves the error handler unset. create and the constructor are equivalent.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.content.Context;

import com.talsaro.data.repository.LorsaLioApi;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import ads.AdUrlQueryBuilder;
import board.cache.UserPreference;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a fresh LorsaLioNewViewModel on every get(). Providers are stored and queried on each
 * call.
 */
public final class LorsaLioNewViewModel_Factory implements Factory<LorsaLioNewViewModel> {
    public final Provider<Context> contextProvider;
    public final Provider<LorsaLioApi> repositoryProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<AdUrlQueryBuilder> serviceProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    /**
     * The one provider not passed to the constructor; get() uses it only after construction.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public LorsaLioNewViewModel_Factory(
            Provider<Context> contextProvider,
            Provider<LorsaLioApi> repositoryProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<AdUrlQueryBuilder> serviceProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider
    ) {
        // Nothing is resolved here; a null provider only fails when get() calls it.
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.serviceProvider = serviceProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Same as the constructor; distinct Provider types make misordered arguments a compile error.
     */
    public static LorsaLioNewViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<LorsaLioApi> repositoryProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<AdUrlQueryBuilder> serviceProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider
    ) {
        return
                new LorsaLioNewViewModel_Factory(
                        contextProvider,
                        repositoryProvider,
                        userPreferenceProvider,
                        serviceProvider,
                        roleInfoRepositoryProvider,
                        errorHandlerProvider
                );
    }

    /**
     * Construction only, with no field injection; callers get the ViewModel without its error
     * handler.
     */
    public static LorsaLioNewViewModel newInstance(Context context,
            LorsaLioApi repository, UserPreference userPreference,
            AdUrlQueryBuilder service, UserRoleState roleInfoRepository) {
        return new LorsaLioNewViewModel(context, repository, userPreference, service, roleInfoRepository);
    }

    @Override
    public LorsaLioNewViewModel get() {
        // Providers resolve in parameter order; if one throws, no ViewModel is built and the error
        // handler provider is never called.
        LorsaLioNewViewModel instance =
                newInstance(
                        contextProvider.get(),
                        repositoryProvider.get(),
                        userPreferenceProvider.get(),
                        serviceProvider.get(),
                        roleInfoRepositoryProvider.get()
                );
        // Runs after the constructor returns, so any code in the constructor that reads the error
        // handler sees it unset.
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
