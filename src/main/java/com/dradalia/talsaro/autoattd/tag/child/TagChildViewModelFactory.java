/*
 * Dagger factory for AttdDetailTagChildViewModel. get() takes a SavedStateHandle and an
 * AttdSettingUseCase from their providers and builds the ViewModel through newInstance. It then
 * sets the KApiErrorHandler through BaseViewModelMembersInjector. create() and the constructor
 * only store the three providers.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.usecase.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagChildViewModelFactory implements Factory<AttdDetailTagChildViewModel> {
    public final Provider<SavedStateHandle> savedStateProvider;
    public final Provider<AttdSettingUseCase> settingUseCaseProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    @Override
    public final AttdDetailTagChildViewModel get() {
        AttdDetailTagChildViewModel viewModel = newInstance(savedStateProvider.get(), settingUseCaseProvider.get());
        // The error handler is set after construction, so the ViewModel's constructor runs before
        // the handler is set.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
        return viewModel;
    }

    /**
     * The raw Provider arguments are assigned to typed fields without a check. They must be passed
     * in the order saved state, use case, error handler, or get() throws ClassCastException.
     */
    public TagChildViewModelFactory(Provider provider, Provider provider2, Provider provider3) {
        this.savedStateProvider = provider;
        this.settingUseCaseProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static TagChildViewModelFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new TagChildViewModelFactory(provider, provider2, provider3);
    }

    public static AttdDetailTagChildViewModel newInstance(SavedStateHandle savedStateHandle, AttdSettingUseCase settingUseCase) {
        return new AttdDetailTagChildViewModel(savedStateHandle, settingUseCase);
    }
}
