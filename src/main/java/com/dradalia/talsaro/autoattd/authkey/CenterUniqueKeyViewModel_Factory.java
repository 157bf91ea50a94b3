/*
 * Builds CenterUniqueKeyViewModel instances. get takes the support system use case from the first
 * provider and constructs the view model with it through newInstance. It then sets the error
 * handler from the second provider through BaseViewModelMembersInjector, so each call returns a
 * new instance.
 */
package com.dradalia.talsaro.autoattd.authkey;

import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CenterUniqueKeyViewModel_Factory implements Factory {
    public final Provider useCaseProvider;
    public final Provider errorHandlerProvider;

    public CenterUniqueKeyViewModel_Factory(Provider provider, Provider provider2) {
        this.useCaseProvider = provider;
        this.errorHandlerProvider = provider2;
    }

    public static CenterUniqueKeyViewModel_Factory create(Provider provider, Provider provider2) {
        return new CenterUniqueKeyViewModel_Factory(provider, provider2);
    }

    /**
     * Leaves the error handler unset, so callers other than get must inject it themselves.
     */
    public static CenterUniqueKeyViewModel newInstance(CenterSupportSystemUseCase centerSupportSystemUseCase) {
        return new CenterUniqueKeyViewModel(centerSupportSystemUseCase);
    }

    @Override
    public CenterUniqueKeyViewModel get() {
        // Provider values are cast without a check, so a wrong type throws ClassCastException
        // here.
        CenterUniqueKeyViewModel newInstance = newInstance((CenterSupportSystemUseCase) this.useCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
