package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelInjector;

/**
 * Builds RollBookRequestViewModel from providers, with a new model on every get call.
 */
public final class RollBookRequestViewModelFactory implements Jd.b_2 {
    public final Kg.a_2 savedStateHandleProvider;
    public final Kg.a_2 userRepositoryProvider;
    /**
     * The error handler goes in after construction, not through the constructor.
     */
    public final Kg.a_2 errorHandlerProvider;

    public RollBookRequestViewModelFactory(Kg.a_2 savedStateHandleProvider, Kg.a_2 userRepositoryProvider,
            Kg.a_2 errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RollBookRequestViewModel get() {
        // The user repository provider must supply an AttendanceApi, or this cast fails.
        RollBookRequestViewModel model = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(),
                (AttendanceApi) this.userRepositoryProvider.get());
        // The model is unusable for error handling until this line runs, so keep it before the
        // return.
        BaseViewModelInjector.injectErrorHandler(model, (KApiErrorHandler) this.errorHandlerProvider.get());
        return model;
    }

    public static RollBookRequestViewModelFactory create(Kg.a_2 savedStateHandleProvider, Kg.a_2 userRepositoryProvider,
            Kg.a_2 errorHandlerProvider) {
        return new RollBookRequestViewModelFactory(savedStateHandleProvider, userRepositoryProvider, errorHandlerProvider);
    }

    /**
     * Leaves the error handler unset; callers that skip get must inject it themselves.
     */
    public static RollBookRequestViewModel newInstance(SavedStateHandle savedStateHandle, AttendanceApi userRepository) {
        return new RollBookRequestViewModel(savedStateHandle, userRepository);
    }
}
