package com.dradalia.talsaro.presentation.mediaselect;

import android.content.Context;

import androidx.lifecycle.o0_2;

import com.talsaro.platform.media.MediaQueryService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import board.cache.AppPreference;

/**
 * Creates MediaSelectViewModel from five providers, then injects the error handler field.
 */
public final class MediaSelectViewModel_Factory implements Jd.b_2 {
    public final Kg.a_2 appPreferenceProvider;
    public final Kg.a_2 contextProvider;
    public final Kg.a_2 errorHandlerProvider;
    public final Kg.a_2 lifecycleOwnerProvider;
    public final Kg.a_2 mediaRepositoryProvider;

    /**
     * The order of the parameters is context, lifecycle owner, media query service, preference,
     * error handler; create must pass them in the same order.
     */
    public MediaSelectViewModel_Factory(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4, Kg.a_2 provider5) {
        this.contextProvider = provider;
        this.lifecycleOwnerProvider = provider2;
        this.mediaRepositoryProvider = provider3;
        this.appPreferenceProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MediaSelectViewModel_Factory create(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3, Kg.a_2 provider4, Kg.a_2 provider5) {
        return new MediaSelectViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Only the four constructor dependencies are taken here; the error handler is set after
     * construction.
     */
    public static MediaSelectViewModel newInstance(Context context, o0_2 o0Var, MediaQueryService mediaQueryService, AppPreference appPreference) {
        return new MediaSelectViewModel(context, o0Var, mediaQueryService, appPreference);
    }

    @Override
    public MediaSelectViewModel get() {
        // Each call reads every provider again, so each get returns a new view model.
        MediaSelectViewModel newInstance = newInstance((Context) this.contextProvider.get(), (o0_2) this.lifecycleOwnerProvider.get(), (MediaQueryService) this.mediaRepositoryProvider.get(), (AppPreference) this.appPreferenceProvider.get());
        // Field injection runs after the constructor, so the constructor must not use the error
        // handler.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
