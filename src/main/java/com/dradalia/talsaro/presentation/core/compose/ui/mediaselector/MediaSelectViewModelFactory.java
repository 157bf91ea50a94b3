/*
 * Builds MediaSelectViewModel for dependency injection. get pulls a SavedStateHandle, a
 * MediaQueryService and an AppPreference from three providers, constructs the model through
 * newInstance, and then sets its error handler from the fourth provider. The handler is set on the
 * finished object, so the model's constructor cannot rely on it. Each get call asks every provider
 * again and returns a new model.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.platform.media.MediaQueryService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import board.cache.AppPreference;

public final class MediaSelectViewModelFactory implements dagger.internal.Factory {
    /**
     * Providers are held unresolved; nothing is fetched from them until get runs.
     */
    public final javax.inject.Provider savedStateHandleProvider;

    public final javax.inject.Provider mediaRepositoryProvider;

    public final javax.inject.Provider settingsProvider;

    public final javax.inject.Provider errorHandlerProvider;

    public MediaSelectViewModelFactory(javax.inject.Provider savedStateHandleProvider,
                                       javax.inject.Provider mediaRepositoryProvider,
                                       javax.inject.Provider settingsProvider,
                                       javax.inject.Provider errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MediaSelectViewModel get() {
        // Each provider result is cast to the type the constructor expects; a result of another
        // type fails here with a ClassCastException.
        MediaSelectViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (MediaQueryService) mediaRepositoryProvider.get(), (AppPreference) settingsProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the four providers, leaving creation of the model to get.
     */
    public static MediaSelectViewModelFactory create(javax.inject.Provider savedStateHandleProvider,
                                                     javax.inject.Provider mediaRepositoryProvider,
                                                     javax.inject.Provider settingsProvider,
                                                     javax.inject.Provider errorHandlerProvider) {
        return new MediaSelectViewModelFactory(savedStateHandleProvider, mediaRepositoryProvider, settingsProvider, errorHandlerProvider);
    }

    public static MediaSelectViewModel newInstance(SavedStateHandle savedStateHandle,
                                                   MediaQueryService mediaRepository,
                                                   AppPreference settings) {
        return new MediaSelectViewModel(savedStateHandle, mediaRepository, settings);
    }
}
