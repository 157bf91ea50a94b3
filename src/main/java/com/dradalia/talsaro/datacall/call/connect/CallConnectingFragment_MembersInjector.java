/*
 * Dagger members injector for CallConnectingFragment. It keeps one provider per dependency, and
 * injectMembers asks each provider for an instance and writes it straight into the fragment's
 * fields. The error handler goes through the shared base-fragment injector. App preference and
 * role state use the static setters here, which can also be called on their own.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class CallConnectingFragment_MembersInjector implements MembersInjector<CallConnectingFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * The providers are stored, not resolved; get is called only at injection time, so each
     * injection asks every provider again.
     */
    public CallConnectingFragment_MembersInjector(Provider<KApiErrorHandler> provider, Provider<AppPreference> provider2, Provider<UserRoleState> provider3) {
        this.errorHandlerProvider = provider;
        this.appPreferenceProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
    }

    public static MembersInjector<CallConnectingFragment> create(Provider<KApiErrorHandler> provider, Provider<AppPreference> provider2, Provider<UserRoleState> provider3) {
        return new CallConnectingFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectAppPreference(CallConnectingFragment callConnectingFragment, AppPreference appPreference) {
        callConnectingFragment.appPreference = appPreference;
    }

    public static void injectRoleInfoRepository(CallConnectingFragment callConnectingFragment, UserRoleState roleInfoRepository) {
        callConnectingFragment.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(CallConnectingFragment callConnectingFragment) {
        // The base-fragment field is set first, then the fragment's own fields, with one get call
        // per provider for each injection.
        BaseFragment_MembersInjector.injectErrorHandler(callConnectingFragment, this.errorHandlerProvider.get());
        injectAppPreference(callConnectingFragment, this.appPreferenceProvider.get());
        injectRoleInfoRepository(callConnectingFragment, this.roleInfoRepositoryProvider.get());
    }
}
