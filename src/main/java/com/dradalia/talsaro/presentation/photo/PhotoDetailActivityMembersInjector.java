/*
 * Fills the two injected fields of a PhotoDetailActivity, debugPreference and allInfoUseCase, from
 * the providers it holds. The typed injectMembers takes one value from each provider on every call
 * and passes it to a static setter, which only assigns the field. Each setter can also be called
 * on its own to set one field. The untyped override casts first, so an argument that is not a
 * PhotoDetailActivity throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.photo;

import board.cache.DebugPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotoDetailActivityMembersInjector implements MembersInjector {

    public final Provider debugPreferenceProvider;

    public final Provider allInfoUseCaseProvider;

    public PhotoDetailActivityMembersInjector(Provider debugPreferenceProvider,
            Provider allInfoUseCaseProvider) {
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the general MembersInjector
     * type.
     */
    public static MembersInjector create(
            Provider debugPreferenceProvider,
            Provider allInfoUseCaseProvider) {
        return new PhotoDetailActivityMembersInjector(debugPreferenceProvider, allInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((PhotoDetailActivity) instance);
    }

    public void injectMembers(PhotoDetailActivity instance) {
        injectDebugPreference(instance, (DebugPreference) debugPreferenceProvider.get());
        injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) allInfoUseCaseProvider.get());
    }

    public static void injectDebugPreference(PhotoDetailActivity instance,
            DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    public static void injectAllInfoUseCase(PhotoDetailActivity instance,
            com.talsaro.data.usecase.ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
}
