/*
 * Fills a DebugEventPopupFragment's error handler through the shared base-fragment injector and
 * its debug preference through this class's static setter, using two providers that are read on
 * each injectMembers call.
 */
package com.dradalia.talsaro.debug;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import board.cache.DebugPreference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DebugEventPopupMembersInjector
implements MembersInjector<DebugEventPopupFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;

    public DebugEventPopupMembersInjector(Provider<KApiErrorHandler> provider, Provider<DebugPreference> provider2) {
        this.errorHandlerProvider = provider;
        this.debugPreferenceProvider = provider2;
    }

    public static MembersInjector<DebugEventPopupFragment> create(Provider<KApiErrorHandler> provider, Provider<DebugPreference> provider2) {
        return new DebugEventPopupMembersInjector(provider, provider2);
    }

    /**
     * Only the debug preference has a setter here, because the error handler belongs to the base
     * fragment.
     */
    public static void injectDebugPreference(DebugEventPopupFragment debugEventPopupFragment, DebugPreference debugPreference) {
        debugEventPopupFragment.debugPreference = debugPreference;
    }

    @Override
    public void injectMembers(DebugEventPopupFragment debugEventPopupFragment) {
        // The base field is set before the fragment's own, so a failing get() for the error
        // handler leaves the debug preference unset.
        BaseFragment_MembersInjector.injectErrorHandler(debugEventPopupFragment, this.errorHandlerProvider.get());
        DebugEventPopupMembersInjector.injectDebugPreference(debugEventPopupFragment, this.debugPreferenceProvider.get());
    }
}
