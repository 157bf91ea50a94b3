/*
 * Builds RollBookAddMemberViewModel instances for Dagger. get pulls a saved state handle, an
 * AttendanceRepository, a CenterCache and an AttendanceCache from four providers and passes them
 * to newInstance. It then sets the KApiErrorHandler from the fifth provider through
 * BaseViewModelMembersInjector. Construction and error-handler injection are separate steps, so
 * the handler is only present after the constructor has returned. create is the static way to
 * build the factory from its five providers.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.AttendanceCache;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollBookAddMemberViewModelFactory implements Factory {
    /**
     * The provider names do not match the types they are cast to: the user repository provider
     * gives an AttendanceRepository and the center info provider gives a CenterCache.
     */
    public final Provider savedStateHandleProvider;
    public final Provider userRepositoryProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider memberUseCaseProvider;
    /**
     * Supplies the KApiErrorHandler that get sets after construction rather than passing to the
     * constructor.
     */
    public final Provider errorHandlerProvider;

    public RollBookAddMemberViewModelFactory(Provider savedStateHandleProvider, Provider userRepositoryProvider,
            Provider centerInfoRepositoryProvider, Provider memberUseCaseProvider, Provider errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RollBookAddMemberViewModel get() {
        // Each provider result is cast to its expected type, so a provider that yields another
        // type throws ClassCastException here, before any view model exists.
        RollBookAddMemberViewModel model = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(),
                (AttendanceRepository) this.userRepositoryProvider.get(), (CenterCache) this.centerInfoRepositoryProvider.get(),
                (AttendanceCache) this.memberUseCaseProvider.get());
        // This runs after the constructor, so code in the view model's constructor cannot rely on
        // the error handler.
        BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) this.errorHandlerProvider.get());
        return model;
    }

    public static RollBookAddMemberViewModelFactory create(Provider savedStateHandleProvider, Provider userRepositoryProvider,
            Provider centerInfoRepositoryProvider, Provider memberUseCaseProvider, Provider errorHandlerProvider) {
        // No provider is called here; they are only asked for values when get runs.
        return new RollBookAddMemberViewModelFactory(savedStateHandleProvider, userRepositoryProvider,
                centerInfoRepositoryProvider, memberUseCaseProvider, errorHandlerProvider);
    }

    /**
     * Only calls the constructor; the error handler is set separately by get.
     */
    public static RollBookAddMemberViewModel newInstance(SavedStateHandle savedStateHandle, AttendanceRepository userRepository,
            CenterCache centerInfoRepository, AttendanceCache memberUseCase) {
        return new RollBookAddMemberViewModel(savedStateHandle, userRepository, centerInfoRepository, memberUseCase);
    }
}
