/*
 * Dagger members injector that fills five fields of a FilterClassVoteFragment: the error handler
 * inherited from BaseFragment, plus the class list repository, center info, all-info use case and
 * role info. Each field has its own provider. create and the constructor store the providers in a
 * fixed positional order. injectMembers pulls one value from each provider and assigns it through
 * the static inject methods, which can also be called on their own.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterClassVoteFragment_MembersInjector implements MembersInjector {
    private final Provider allInfoUseCaseProvider;
    private final Provider centerInfoRepositoryProvider;
    private final Provider classListRepositoryProvider;
    private final Provider errorHandlerProvider;
    private final Provider roleInfoRepositoryProvider;

    /**
     * Argument order matters: the providers feed the error handler, class list, center info,
     * all-info use case and role info, in that order. If two providers of different types are
     * swapped, the casts in injectMembers throw ClassCastException.
     */
    public FilterClassVoteFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.errorHandlerProvider = provider;
        this.classListRepositoryProvider = provider2;
        this.centerInfoRepositoryProvider = provider3;
        this.allInfoUseCaseProvider = provider4;
        this.roleInfoRepositoryProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        FilterClassVoteFragment_MembersInjector filterClassVoteFragment_MembersInjector = new FilterClassVoteFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
        return filterClassVoteFragment_MembersInjector;
    }

    public static void injectAllInfoUseCase(FilterClassVoteFragment filterClassVoteFragment, ChildUseCase ChildUseCase) {
        filterClassVoteFragment.allInfoUseCase = ChildUseCase;
    }

    public static void injectCenterInfoRepository(FilterClassVoteFragment filterClassVoteFragment, CenterCache CenterCache) {
        filterClassVoteFragment.centerInfoRepository = CenterCache;
    }

    public static void injectClassListRepository(FilterClassVoteFragment filterClassVoteFragment, ClassRepository ClassRepository) {
        filterClassVoteFragment.classListRepository = ClassRepository;
    }

    public static void injectRoleInfoRepository(FilterClassVoteFragment filterClassVoteFragment, UserRoleState UserRoleState) {
        filterClassVoteFragment.roleInfoRepository = UserRoleState;
    }

    @Override
    public void injectMembers(Object o) {
        // This raw-typed entry point comes from MembersInjector. The cast throws
        // ClassCastException if the object is not a FilterClassVoteFragment.
        injectMembers((FilterClassVoteFragment) o);
    }

    public void injectMembers(FilterClassVoteFragment filterClassVoteFragment) {
        // The base-class field is set first, through BaseFragment's injector, so the error handler
        // is in place before the fragment-specific fields are assigned.
        BaseFragment_MembersInjector.injectErrorHandler(filterClassVoteFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        injectClassListRepository(filterClassVoteFragment, (ClassRepository) this.classListRepositoryProvider.get());
        injectCenterInfoRepository(filterClassVoteFragment, (CenterCache) this.centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(filterClassVoteFragment, (ChildUseCase) this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(filterClassVoteFragment, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
