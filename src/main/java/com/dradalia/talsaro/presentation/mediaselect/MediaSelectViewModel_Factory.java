/*
 * Builds MediaSelectViewModel instances from five providers. Four of them feed the constructor.
 * The fifth supplies the error handler, which BaseViewModelMembersInjector sets after
 * construction. get() calls each provider once per call, so every call creates a new view model.
 * create() must receive the providers in constructor order: context, saved-state handle, media
 * query service, preferences, error handler.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.content.Context;

import com.talsaro.platform.media.MediaQueryService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import board.cache.AppPreference;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class MediaSelectViewModel_Factory implements Factory {
    public final Provider appPreferenceProvider;
    public final Provider contextProvider;
    public final Provider errorHandlerProvider;
    /**
     * Supplies the SavedStateHandle passed to the view model; get() casts its value to that type.
     */
    public final Provider lifecycleOwnerProvider;
    public final Provider mediaRepositoryProvider;

    public MediaSelectViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.contextProvider = provider;
        this.lifecycleOwnerProvider = provider2;
        this.mediaRepositoryProvider = provider3;
        this.appPreferenceProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MediaSelectViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MediaSelectViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static MediaSelectViewModel newInstance(Context context, SavedStateHandle o0Var, MediaQueryService mediaQueryService, AppPreference appPreference) {
        return new MediaSelectViewModel(context, o0Var, mediaQueryService, appPreference);
    }

    @Override
    public MediaSelectViewModel get() {
        MediaSelectViewModel newInstance = newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.lifecycleOwnerProvider.get(), (MediaQueryService) this.mediaRepositoryProvider.get(), (AppPreference) this.appPreferenceProvider.get());
        // The error handler is set only after construction, so the constructor cannot use it.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
