/*
 * Fills the three injectable fields of a MainLorsaLioFragment from providers passed in at
 * construction: the base fragment's error handler, a ChildUseCase and a UserRoleState.
 * injectMembers calls get on each provider once per call and casts the value. A provider in the
 * wrong position therefore shows up there as a ClassCastException.
 */
package com.dradalia.talsaro.lorsalio;

import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class MainLorsaLioFragmentMembersInjector implements MembersInjector<MainLorsaLioFragment> {
    public final Provider errorHandlerProvider;

    public final Provider allInfoUseCaseProvider;

    public final Provider roleInfoRepositoryProvider;

    /**
     * The argument order must be error handler, then ChildUseCase, then UserRoleState, because the
     * raw Provider type gives no compile-time check.
     */
    public MainLorsaLioFragmentMembersInjector(Provider errorHandlerProvider,
                                                  Provider allInfoUseCaseProvider,
                                                  Provider roleInfoRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    public static MembersInjector<MainLorsaLioFragment> create(
            Provider errorHandlerProvider,
            Provider allInfoUseCaseProvider,
            Provider roleInfoRepositoryProvider) {
        return new MainLorsaLioFragmentMembersInjector(errorHandlerProvider,
                allInfoUseCaseProvider, roleInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(MainLorsaLioFragment instance) {
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    }

    /**
     * Both setters assign the field directly without checks, so a null from a provider is stored
     * as is.
     */
    public static void injectAllInfoUseCase(MainLorsaLioFragment instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectRoleInfoRepository(MainLorsaLioFragment instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
