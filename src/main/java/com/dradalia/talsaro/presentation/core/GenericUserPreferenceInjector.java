/*
 * Another Dagger members injector for BoardEditActivity.userPreference, with the same flow as the
 * board injector. Each injectMembers call pulls one value from the provider, casts it to
 * UserPreference and assigns it.
 */
package com.dradalia.talsaro.presentation.core;

import com.talsaro.data.model.BoardModel;

import dagger.MembersInjector;
import board.cache.UserPreference;

public final class GenericUserPreferenceInjector implements MembersInjector {
    public final javax.inject.Provider provider;

    public GenericUserPreferenceInjector(javax.inject.Provider provider) {
        this.provider = provider;
    }

    /**
     * The type parameter T is never used in the method body.
     */
    public static <T extends BoardModel> MembersInjector create(javax.inject.Provider provider) {
        return new GenericUserPreferenceInjector(provider);
    }

    public static <T extends BoardModel> void injectUserPreference(BoardEditActivity boardEditActivity, UserPreference userPreference) {
        boardEditActivity.userPreference = userPreference;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a BoardEditActivity fails the cast with ClassCastException.
        injectMembers((BoardEditActivity) instance);
    }

    public void injectMembers(BoardEditActivity instance) {
        injectUserPreference(instance, (UserPreference) this.provider.get());
    }
}
