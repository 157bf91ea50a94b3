/*
 * Dagger factory for the alarm setting view model. newInstance builds the bare object, and get
 * then sets the error handler taken from the provider.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlarmSettingViewModelFactory implements Factory {
    public final Provider errorHandlerProvider;

    public AlarmSettingViewModelFactory(final Provider errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AlarmSettingViewModel get() {
        AlarmSettingViewModel instance = this.newInstance();
        // The handler is set after the constructor returns, so it is not available during
        // construction. The provider is asked again on every get call.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }

    public static AlarmSettingViewModelFactory create(final Provider errorHandlerProvider) {
        return new AlarmSettingViewModelFactory(errorHandlerProvider);
    }

    public static AlarmSettingViewModel newInstance() {
        return new AlarmSettingViewModel();
    }
}
