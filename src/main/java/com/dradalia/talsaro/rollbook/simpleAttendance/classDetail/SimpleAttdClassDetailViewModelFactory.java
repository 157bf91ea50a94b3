/*
 * Builds SimpleAttdClassDetailViewModel for dependency injection. get() pulls a use case and a
 * user role state from their providers, constructs the view model, then sets its error handler
 * through BaseViewModelMembersInjector. Each get() call creates a new view model and asks every
 * provider again.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleAttdClassDetailViewModelFactory implements Factory {
    /**
     * Raw providers; get() casts their results to SimpleAttendanceUseCase, UserRoleState and
     * KApiErrorHandler, so a provider of another type fails there with ClassCastException.
     */
    public final Provider useCaseProvider;
    public final Provider repositoryProvider;
    public final Provider errorHandlerProvider;

    public SimpleAttdClassDetailViewModelFactory(
            Provider useCaseProvider,
            Provider repositoryProvider,
            Provider errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SimpleAttdClassDetailViewModelFactory create(
            Provider useCaseProvider,
            Provider repositoryProvider,
            Provider errorHandlerProvider) {
        return new SimpleAttdClassDetailViewModelFactory(
                useCaseProvider, repositoryProvider, errorHandlerProvider);
    }

    public static SimpleAttdClassDetailViewModel newInstance(
            SimpleAttendanceUseCase useCase,
            UserRoleState userRoleStateRepository) {
        // Passes constructor arguments only; a view model made through this alone has no error
        // handler until injectErrorHandler is called, as get() does.
        return new SimpleAttdClassDetailViewModel(useCase, userRoleStateRepository);
    }

    @Override
    public SimpleAttdClassDetailViewModel get() {
        SimpleAttdClassDetailViewModel instance = newInstance(
                (SimpleAttendanceUseCase) useCaseProvider.get(),
                (UserRoleState) repositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance,
                (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }
}
