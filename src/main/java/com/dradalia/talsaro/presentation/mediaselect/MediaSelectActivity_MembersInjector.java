package com.dradalia.talsaro.presentation.mediaselect;

import haptic.HapticService;

import board.cache.AppPreference;

/**
 * Sets the activity's preference and haptic fields from their providers.
 */
public final class MediaSelectActivity_MembersInjector implements yd.b_2 {
    public final Kg.a_2 appPreferenceProvider;
    public final Kg.a_2 hapticServiceProvider;

    public MediaSelectActivity_MembersInjector(Kg.a_2 provider, Kg.a_2 provider2) {
        this.appPreferenceProvider = provider;
        this.hapticServiceProvider = provider2;
    }

    public static yd.b_2 create(Kg.a_2 provider, Kg.a_2 provider2) {
        return new MediaSelectActivity_MembersInjector(provider, provider2);
    }

    public static void injectAppPreference(MediaSelectActivity mediaSelectActivity, AppPreference appPreference) {
        mediaSelectActivity.appPreference = appPreference;
    }

    public static void injectHapticService(MediaSelectActivity mediaSelectActivity, HapticService hapticService) {
        mediaSelectActivity.hapticService = hapticService;
    }

    /**
     * Gets a fresh value from each provider every time members are injected.
     */
    public void injectMembers(MediaSelectActivity mediaSelectActivity) {
        injectAppPreference(mediaSelectActivity, (AppPreference) this.appPreferenceProvider.get());
        injectHapticService(mediaSelectActivity, (HapticService) this.hapticServiceProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry point; an object that is not MediaSelectActivity throws
        // ClassCastException.
        injectMembers((MediaSelectActivity) obj);
    }
}
