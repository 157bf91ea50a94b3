/*
 * Dagger members injector for CallReceiveFragment. It sets two fields from stored providers: the
 * error handler through the shared base-fragment setter, and the app preference through the static
 * setter here. Unlike the connecting fragment's injector, it sets no role state.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class CallReceiveFragment_MembersInjector implements MembersInjector<CallReceiveFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<AppPreference> appPreferenceProvider;

    /**
     * The providers are kept unresolved until injectMembers runs.
     */
    public CallReceiveFragment_MembersInjector(Provider<KApiErrorHandler> provider, Provider<AppPreference> provider2) {
        this.errorHandlerProvider = provider;
        this.appPreferenceProvider = provider2;
    }

    public static MembersInjector<CallReceiveFragment> create(Provider<KApiErrorHandler> provider, Provider<AppPreference> provider2) {
        return new CallReceiveFragment_MembersInjector(provider, provider2);
    }

    public static void injectAppPreference(CallReceiveFragment callReceiveFragment, AppPreference appPreference) {
        callReceiveFragment.appPreference = appPreference;
    }

    @Override
    public void injectMembers(CallReceiveFragment callReceiveFragment) {
        // The base field is set first, then the fragment's own field, with one get per provider
        // each time.
        BaseFragment_MembersInjector.injectErrorHandler(callReceiveFragment, this.errorHandlerProvider.get());
        injectAppPreference(callReceiveFragment, this.appPreferenceProvider.get());
    }
}
