package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds the child detail view model from providers, which are read freshly each time get() runs.
 */
public final class ChildDetailViewModelFactory implements Jd.b_2 {

    public final Kg.a_2 useCaseProvider;
    public final Kg.a_2 repositoryProvider;
    public final Kg.a_2 errorHandlerProvider;

    public ChildDetailViewModelFactory(
            Kg.a_2 simpleAttendanceUseCaseProvider,
            Kg.a_2 userRoleStateProvider,
            Kg.a_2 iBindProvider) {
        this.useCaseProvider = simpleAttendanceUseCaseProvider;
        this.repositoryProvider = userRoleStateProvider;
        this.errorHandlerProvider = iBindProvider;
    }

    public static ChildDetailViewModelFactory create(
                                                     Kg.a_2 simpleAttendanceUseCaseProvider,
                                                     Kg.a_2 userRoleStateProvider,
                                                     Kg.a_2 iBindProvider
    ) {
        return new ChildDetailViewModelFactory(
                simpleAttendanceUseCaseProvider,
                userRoleStateProvider,
                iBindProvider
        );
    }

    /**
     * The error handler is not a constructor parameter; callers of this method must inject it
     * themselves, as get() does.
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
        // Injected after construction, so the constructor must not use the error handler.
        BaseViewModelMembersInjector.injectErrorHandler(vm, (KApiErrorHandler) errorHandlerProvider.get());

        return vm;
    }
}
