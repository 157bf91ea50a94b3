package com.dradalia.talsaro.autoattd.tag.child;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.usecase.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds the tag child view model from its providers and then sets the error handler through
 * member injection.
 */
public final class TagChildViewModelFactory implements factories.Factory<AttdDetailTagChildViewModel> {
    public final providers.Provider<SavedStateHandle> savedStateProvider;
    public final providers.Provider<AttdSettingUseCase> settingUseCaseProvider;
    public final providers.Provider<KApiErrorHandler> errorHandlerProvider;

    @Override
    public final AttdDetailTagChildViewModel get() {
        // Each call fetches fresh values from the providers and returns a new view model instance.
        AttdDetailTagChildViewModel viewModel = newInstance(savedStateProvider.get(), settingUseCaseProvider.get());
        // The error handler is injected after construction, so it is not available inside the view
        // model constructor.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
        return viewModel;
    }

    public TagChildViewModelFactory(providers.Provider provider, providers.Provider provider2, providers.Provider provider3) {
        this.savedStateProvider = provider;
        this.settingUseCaseProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static TagChildViewModelFactory create(providers.Provider provider, providers.Provider provider2, providers.Provider provider3) {
        return new TagChildViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Creates the view model without member injection; the caller must inject the error handler
     * itself.
     */
    public static AttdDetailTagChildViewModel newInstance(SavedStateHandle savedStateHandle, AttdSettingUseCase settingUseCase) {
        return new AttdDetailTagChildViewModel(savedStateHandle, settingUseCase);
    }
}
