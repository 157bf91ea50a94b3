/*
 * Dagger members injector that sets BoardEditActivity.userPreference. Each injectMembers call
 * takes one value from the held Provider, casts it to UserPreference and writes it through the
 * static injectUserPreference helper.
 */
package com.dradalia.talsaro.presentation.core;

import com.talsaro.data.model.BoardModel;

import dagger.MembersInjector;
import board.cache.UserPreference;

public final class BoardActivityUserPreferenceInjector implements MembersInjector {
    public final javax.inject.Provider provider;

    public BoardActivityUserPreferenceInjector(javax.inject.Provider provider) {
        this.provider = provider;
    }

    /**
     * The T and VB parameters only match BoardEditActivity's generics; they are unused at runtime.
     */
    public static <T extends BoardModel, VB extends androidx.viewbinding.ViewBinding> MembersInjector create(javax.inject.Provider provider) {
        return new BoardActivityUserPreferenceInjector(provider);
    }

    /**
     * Assigns the field directly with no null check, so a null from the provider leaves
     * userPreference null.
     */
    public static <T extends BoardModel, VB extends androidx.viewbinding.ViewBinding> void injectUserPreference(BoardEditActivity boardActivity, UserPreference userPreference) {
        boardActivity.userPreference = userPreference;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast to BoardEditActivity throws ClassCastException for any other instance type.
        injectMembers((BoardEditActivity) instance);
    }

    public void injectMembers(BoardEditActivity instance) {
        // The provider is consulted only here, once per injection, not when the injector is
        // constructed.
        injectUserPreference(instance, (UserPreference) this.provider.get());
    }
}
