/*
 * Fills a DebugEtcFragment's dependencies from five providers: the error handler goes through
 * BaseFragment_MembersInjector and the rest through this class's static setters. The constructor
 * and create only store the providers, and each injectMembers call asks every provider for a
 * value.
 */
package com.dradalia.talsaro.debug;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import board.cache.AppPreference;
import board.cache.DebugPreference;

import haptic.HapticService;

import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DebugEtcFragmentMembersInjector
implements MembersInjector<DebugEtcFragment> {
    /**
     * Kept separate because the error handler field is set by the base fragment's injector, not by
     * a setter here.
     */
    public final Provider<KApiErrorHandler> kApiErrorHandlerProvider;
    public final Provider<TeacherFontUseCase> teacherFontUseCaseProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<HapticService> hapticServiceProvider;

    public DebugEtcFragmentMembersInjector(Provider<KApiErrorHandler> provider, Provider<TeacherFontUseCase> provider2, Provider<AppPreference> provider3, Provider<DebugPreference> provider4, Provider<HapticService> provider5) {
        this.kApiErrorHandlerProvider = provider;
        this.teacherFontUseCaseProvider = provider2;
        this.appPreferenceProvider = provider3;
        this.debugPreferenceProvider = provider4;
        this.hapticServiceProvider = provider5;
    }

    /**
     * Providers are matched by position, error handler first and haptic service last.
     */
    public static MembersInjector<DebugEtcFragment> create(Provider<KApiErrorHandler> provider, Provider<TeacherFontUseCase> provider2, Provider<AppPreference> provider3, Provider<DebugPreference> provider4, Provider<HapticService> provider5) {
        return new DebugEtcFragmentMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static setters assign fields directly, so the fragment's fields must be visible here; there
     * is no setter for the error handler.
     */
    public static void injectAppPreference(DebugEtcFragment debugEtcFragment, AppPreference appPreference) {
        debugEtcFragment.appPreference = appPreference;
    }

    public static void injectDebugPreference(DebugEtcFragment debugEtcFragment, DebugPreference debugPreference) {
        debugEtcFragment.debugPreference = debugPreference;
    }

    public static void injectHapticService(DebugEtcFragment debugEtcFragment, HapticService hapticService) {
        debugEtcFragment.hapticService = hapticService;
    }

    public static void injectTeacherFontUseCase(DebugEtcFragment debugEtcFragment, TeacherFontUseCase teacherFontUseCase) {
        debugEtcFragment.teacherFontUseCase = teacherFontUseCase;
    }

    @Override
    public void injectMembers(DebugEtcFragment debugEtcFragment) {
        // The base-class field is filled first, then the teacher font use case, app preference,
        // debug preference and haptic service; if any get() throws, the fields after it stay
        // unset.
        BaseFragment_MembersInjector.injectErrorHandler(debugEtcFragment, this.kApiErrorHandlerProvider.get());
        DebugEtcFragmentMembersInjector.injectTeacherFontUseCase(debugEtcFragment, this.teacherFontUseCaseProvider.get());
        DebugEtcFragmentMembersInjector.injectAppPreference(debugEtcFragment, this.appPreferenceProvider.get());
        DebugEtcFragmentMembersInjector.injectDebugPreference(debugEtcFragment, this.debugPreferenceProvider.get());
        DebugEtcFragmentMembersInjector.injectHapticService(debugEtcFragment, this.hapticServiceProvider.get());
    }
}
