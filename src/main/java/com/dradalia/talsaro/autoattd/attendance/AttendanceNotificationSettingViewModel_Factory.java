/*
 * Builds AttendanceNotificationSettingViewModel instances from two providers, one for the use case
 * and one for the error handler. get fetches the use case and constructs the view model through
 * newInstance. It then sets the error handler through BaseViewModelMembersInjector, so each call
 * returns a new, fully wired view model.
 */
package com.dradalia.talsaro.autoattd.attendance;

import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttendanceNotificationSettingViewModel_Factory implements Factory {
    public final Provider useCaseProvider;
    public final Provider errorHandlerProvider;

    public AttendanceNotificationSettingViewModel_Factory(Provider provider, Provider provider2) {
        this.useCaseProvider = provider;
        this.errorHandlerProvider = provider2;
    }

    public static AttendanceNotificationSettingViewModel_Factory create(Provider provider, Provider provider2) {
        return new AttendanceNotificationSettingViewModel_Factory(provider, provider2);
    }

    /**
     * Constructs the view model from the use case alone and leaves the error handler unset, so
     * callers other than get must inject it themselves.
     */
    public static AttendanceNotificationSettingViewModel newInstance(AttendanceNotificationSettingUseCase attendanceNotificationSettingUseCase) {
        return new AttendanceNotificationSettingViewModel(attendanceNotificationSettingUseCase);
    }

    @Override
    public AttendanceNotificationSettingViewModel get() {
        // Provider values are cast without a check, so a provider of the wrong type throws
        // ClassCastException here.
        AttendanceNotificationSettingViewModel newInstance = newInstance((AttendanceNotificationSettingUseCase) this.useCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
