/*
 * Fills the activity's appPreference and hapticService fields from two providers, in that order,
 * calling get() on each provider per injection. create() and the constructor take the providers in
 * the same order: preferences first, haptics second. The Object overload casts its argument, so
 * anything other than a MediaSelectActivity throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import haptic.HapticService;

import board.cache.AppPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MediaSelectActivity_MembersInjector implements MembersInjector {
    /**
     * Raw providers whose values are cast on use, so a provider of the wrong type fails at
     * injection time.
     */
    public final Provider appPreferenceProvider;
    public final Provider hapticServiceProvider;

    public MediaSelectActivity_MembersInjector(Provider provider, Provider provider2) {
        this.appPreferenceProvider = provider;
        this.hapticServiceProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new MediaSelectActivity_MembersInjector(provider, provider2);
    }

    public static void injectAppPreference(MediaSelectActivity mediaSelectActivity, AppPreference appPreference) {
        mediaSelectActivity.appPreference = appPreference;
    }

    public static void injectHapticService(MediaSelectActivity mediaSelectActivity, HapticService hapticService) {
        mediaSelectActivity.hapticService = hapticService;
    }

    public void injectMembers(MediaSelectActivity mediaSelectActivity) {
        injectAppPreference(mediaSelectActivity, (AppPreference) this.appPreferenceProvider.get());
        injectHapticService(mediaSelectActivity, (HapticService) this.hapticServiceProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((MediaSelectActivity) obj);
    }
}
