package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class AlarmSettingViewModelFactory implements Jd.b_2 {
    public final Kg.a_2 errorHandlerProvider;

    public AlarmSettingViewModelFactory(final Kg.a_2 errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AlarmSettingViewModel get() {
        AlarmSettingViewModel instance = this.newInstance();
        // The error handler is set after construction, so the constructor must not use it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }

    public static AlarmSettingViewModelFactory create(final Kg.a_2 errorHandlerProvider) {
        return new AlarmSettingViewModelFactory(errorHandlerProvider);
    }

    public static AlarmSettingViewModel newInstance() {
        return new AlarmSettingViewModel();
    }
}
