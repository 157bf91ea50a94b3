/*
 * Builds RollBookRequestViewModel instances for Dagger. get takes a saved state handle and an
 * AttendanceRepository from two providers, constructs the view model with newInstance, and then
 * injects the KApiErrorHandler from the third provider. The handler is set only after the
 * constructor returns.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollBookRequestViewModelFactory implements Factory {
    public final Provider savedStateHandleProvider;
    public final Provider userRepositoryProvider;
    /**
     * Read only in get, after the view model has been constructed.
     */
    public final Provider errorHandlerProvider;

    public RollBookRequestViewModelFactory(Provider savedStateHandleProvider, Provider userRepositoryProvider,
            Provider errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RollBookRequestViewModel get() {
        // The user repository provider must supply an AttendanceRepository, or this cast fails.
        RollBookRequestViewModel model = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(),
                (AttendanceRepository) this.userRepositoryProvider.get());
        // The error handler is injected after construction; newInstance alone does not set it.
        BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) this.errorHandlerProvider.get());
        return model;
    }

    /**
     * Static entry that wraps the three providers; none is called until get.
     */
    public static RollBookRequestViewModelFactory create(Provider savedStateHandleProvider, Provider userRepositoryProvider,
            Provider errorHandlerProvider) {
        return new RollBookRequestViewModelFactory(savedStateHandleProvider, userRepositoryProvider, errorHandlerProvider);
    }

    /**
     * Plain constructor call with no member injection.
     */
    public static RollBookRequestViewModel newInstance(SavedStateHandle savedStateHandle, AttendanceRepository userRepository) {
        return new RollBookRequestViewModel(savedStateHandle, userRepository);
    }
}
