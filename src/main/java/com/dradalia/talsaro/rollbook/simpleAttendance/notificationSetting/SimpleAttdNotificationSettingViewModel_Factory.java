/*
 * Builds SimpleAttdNotificationSettingViewModel from three providers: the use case and user-role
 * state go to the constructor, and the error handler is set afterwards through the members
 * injector. Each get call pulls values from the providers and returns a new instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SimpleAttdNotificationSettingViewModel_Factory implements Factory<SimpleAttdNotificationSettingViewModel> {
    /**
     * Not a constructor argument; it is used only for member injection in get.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<UserRoleState> repositoryProvider;
    public final Provider<SimpleAttendanceUseCase> useCaseProvider;

    public SimpleAttdNotificationSettingViewModel_Factory(Provider<SimpleAttendanceUseCase> useCase, Provider<UserRoleState> repository, Provider<KApiErrorHandler> errorHandler) {
        this.useCaseProvider = useCase;
        this.repositoryProvider = repository;
        this.errorHandlerProvider = errorHandler;
    }

    public static SimpleAttdNotificationSettingViewModel_Factory create(Provider<SimpleAttendanceUseCase> useCase, Provider<UserRoleState> repository, Provider<KApiErrorHandler> errorHandler) {
        return new SimpleAttdNotificationSettingViewModel_Factory(useCase, repository, errorHandler);
    }

    /**
     * newInstance does not set the error handler; get adds it after construction.
     */
    public static SimpleAttdNotificationSettingViewModel newInstance(SimpleAttendanceUseCase useCase, UserRoleState repository) {
        return new SimpleAttdNotificationSettingViewModel(useCase, repository);
    }

    @Override
    public SimpleAttdNotificationSettingViewModel get() {
        SimpleAttdNotificationSettingViewModel instance = newInstance(this.useCaseProvider.get(), this.repositoryProvider.get());
        // The handler is set on the finished instance rather than passed in, so this step must
        // follow construction.
        BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
