/*
 * Dagger factory that builds SimpleAttdChildDetailViewModel. get pulls a SimpleAttendanceUseCase
 * and a UserRoleState from two of the providers, constructs the view model through newInstance,
 * and then sets its error handler from the third provider. Every get call asks each provider again
 * and returns a new view model. The providers are raw types, so a provider that supplies the wrong
 * type fails with ClassCastException inside get, not when the factory is created.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildDetailViewModelFactory implements Factory {

    /**
     * The field names differ from the constructor parameters. repositoryProvider holds
     * userRoleStateProvider, and errorHandlerProvider holds iBindProvider, whose value is cast to
     * KApiErrorHandler in get.
     */
    public final Provider useCaseProvider;
    public final Provider repositoryProvider;
    public final Provider errorHandlerProvider;

    public ChildDetailViewModelFactory(
            Provider simpleAttendanceUseCaseProvider,
            Provider userRoleStateProvider,
            Provider iBindProvider) {
        this.useCaseProvider = simpleAttendanceUseCaseProvider;
        this.repositoryProvider = userRoleStateProvider;
        this.errorHandlerProvider = iBindProvider;
    }

    public static ChildDetailViewModelFactory create(
                                                     Provider simpleAttendanceUseCaseProvider,
                                                     Provider userRoleStateProvider,
                                                     Provider iBindProvider
    ) {
        return new ChildDetailViewModelFactory(
                simpleAttendanceUseCaseProvider,
                userRoleStateProvider,
                iBindProvider
        );
    }

    /**
     * Passes only the constructor arguments. A view model built by this method alone has no error
     * handler until injectErrorHandler is called.
     */
    public static SimpleAttdChildDetailViewModel newInstance(SimpleAttendanceUseCase useCase,
                                                             UserRoleState repositoryProvider) {

        return new SimpleAttdChildDetailViewModel(
                useCase,
                repositoryProvider);
    }

    @Override
    public SimpleAttdChildDetailViewModel get() {
        SimpleAttdChildDetailViewModel vm = newInstance(
                (SimpleAttendanceUseCase) useCaseProvider.get(),
                (UserRoleState) repositoryProvider.get()
        );
        // The error handler is injected after construction, so the view model's constructor runs
        // before the handler is set.
        BaseViewModelMembersInjector.injectErrorHandler(vm, (KApiErrorHandler) errorHandlerProvider.get());

        return vm;
    }
}
