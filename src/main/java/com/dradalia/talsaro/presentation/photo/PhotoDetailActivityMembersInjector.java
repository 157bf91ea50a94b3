package com.dradalia.talsaro.presentation.photo;

import board.cache.DebugPreference;

/**
 * Fills the activity's fields from providers. Each get() is done at injection time, not when the
 * injector is built.
 */
public final class PhotoDetailActivityMembersInjector implements yd.b_2 {

    public final Kg.a_2 debugPreferenceProvider;

    public final Kg.a_2 allInfoUseCaseProvider;

    public PhotoDetailActivityMembersInjector(Kg.a_2 debugPreferenceProvider,
            Kg.a_2 allInfoUseCaseProvider) {
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    public static yd.b_2 create(
            Kg.a_2 debugPreferenceProvider,
            Kg.a_2 allInfoUseCaseProvider) {
        return new PhotoDetailActivityMembersInjector(debugPreferenceProvider, allInfoUseCaseProvider);
    }

    /**
     * The untyped entry point casts to PhotoDetailActivity, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((PhotoDetailActivity) instance);
    }

    /**
     * The debug preference is set first and the child use case second; each provider is read once
     * per call.
     */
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
