/*
 * Dagger factory that builds AbsenceNotificationSettingViewModel. The constructor and create only
 * store the use case provider and the error handler provider. get resolves the use case,
 * constructs the view model through newInstance, then sets the error handler with
 * BaseViewModelMembersInjector, so each get yields a new view model.
 */
package com.dradalia.talsaro.rollbook.absence;

import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AbsenceNotificationSettingViewModel_Factory implements Factory<AbsenceNotificationSettingViewModel> {
    public final Provider<AttendanceNotificationSettingUseCase> attendanceUseCaseProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public AbsenceNotificationSettingViewModel_Factory(Provider<AttendanceNotificationSettingUseCase> provider, Provider<KApiErrorHandler> provider2) {
        this.attendanceUseCaseProvider = provider;
        this.errorHandlerProvider = provider2;
    }

    public static AbsenceNotificationSettingViewModel_Factory create(Provider<AttendanceNotificationSettingUseCase> provider, Provider<KApiErrorHandler> provider2) {
        return new AbsenceNotificationSettingViewModel_Factory(provider, provider2);
    }

    /**
     * Builds the view model from the use case alone and leaves its error handler unset; get adds
     * that step.
     */
    public static AbsenceNotificationSettingViewModel newInstance(AttendanceNotificationSettingUseCase attendanceNotificationSettingUseCase) {
        return new AbsenceNotificationSettingViewModel(attendanceNotificationSettingUseCase);
    }

    @Override // javax.inject.Provider
    public AbsenceNotificationSettingViewModel get() {
        AbsenceNotificationSettingViewModel newInstance = newInstance(this.attendanceUseCaseProvider.get());
        // Runs after construction, so the error handler is not yet set while the view model's
        // constructor executes.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        return newInstance;
    }
}
