/*
 * Dagger members injector for LorsaLioNewMainFragment: the error handler goes in through
 * BaseFragment_MembersInjector, then the ChildUseCase and the UserRoleState through this class's
 * static setters, in that order.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets LorsaLioNewMainFragment's three injected fields. Each provider is queried once per
 * injectMembers call.
 */
public final class LorsaLioNewMainFragment_MembersInjector implements MembersInjector<LorsaLioNewMainFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    /**
     * Named for allInfoUseCase but typed ChildUseCase; it fills the field allInfoUseCase.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    public LorsaLioNewMainFragment_MembersInjector(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider
    ) {
        // Only stores providers; a null one fails later, when injectMembers calls get() on it.
        this.errorHandlerProvider = errorHandlerProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Equivalent to the constructor; the three Provider types differ, so misordered arguments do
     * not compile.
     */
    public static MembersInjector<LorsaLioNewMainFragment> create(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider
    ) {
        return
                new LorsaLioNewMainFragment_MembersInjector(
                        errorHandlerProvider,
                        allInfoUseCaseProvider,
                        roleInfoRepositoryProvider
                );
    }

    @Override
    public void injectMembers(LorsaLioNewMainFragment instance) {
        // Three get() calls per injection; if one throws, the fields after it stay unset.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so allInfoUseCase and roleInfoRepository must be visible from
     * this package; a null is stored unchanged.
     */
    public static void injectAllInfoUseCase(LorsaLioNewMainFragment instance,
            ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectRoleInfoRepository(LorsaLioNewMainFragment instance,
            UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
