package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.lifecycle.o0_2;

import com.talsaro.platform.media.MediaQueryService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import board.cache.AppPreference;

/**
 * Dependency-injection factory; each get builds a fresh view model from the providers.
 */
public final class MediaSelectViewModelFactory implements Jd.b_2 {
    public final Kg.a_2 savedStateHandleProvider;

    public final Kg.a_2 mediaRepositoryProvider;

    public final Kg.a_2 settingsProvider;

    public final Kg.a_2 errorHandlerProvider;

    public MediaSelectViewModelFactory(Kg.a_2 savedStateHandleProvider,
                                       Kg.a_2 mediaRepositoryProvider,
                                       Kg.a_2 settingsProvider,
                                       Kg.a_2 errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MediaSelectViewModel get() {
        MediaSelectViewModel instance = newInstance((o0_2) savedStateHandleProvider.get(), (MediaQueryService) mediaRepositoryProvider.get(), (AppPreference) settingsProvider.get());
        // The error handler is injected after construction, so it is not available inside the view
        // model constructor.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public static MediaSelectViewModelFactory create(Kg.a_2 savedStateHandleProvider,
                                                     Kg.a_2 mediaRepositoryProvider,
                                                     Kg.a_2 settingsProvider,
                                                     Kg.a_2 errorHandlerProvider) {
        return new MediaSelectViewModelFactory(savedStateHandleProvider, mediaRepositoryProvider, settingsProvider, errorHandlerProvider);
    }

    public static MediaSelectViewModel newInstance(o0_2 savedStateHandle,
                                                   MediaQueryService mediaRepository,
                                                   AppPreference settings) {
        return new MediaSelectViewModel(savedStateHandle, mediaRepository, settings);
    }
}
