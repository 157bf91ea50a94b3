/*
 * Fills a FilterSelectClassFragment from three providers: the error handler, the class repository
 * and the child use case. injectMembers reads each provider once per call, in that order, and
 * assigns the results. The error handler is set through BaseFragment_MembersInjector, and the
 * other two are set through this class's static setters. The Object overload only casts and
 * delegates.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * All three fields share the raw Provider type, so a swapped constructor argument still compiles
 * but fails with ClassCastException in injectMembers.
 */
public final class FilterSelectClassFragment_MembersInjector implements MembersInjector {
    public final Provider errorHandlerProvider;
    public final Provider classListRepositoryProvider;
    public final Provider allInfoUseCaseProvider;
    public FilterSelectClassFragment_MembersInjector(
            Provider errorHandlerProvider,
            Provider classListRepositoryProvider,
            Provider allInfoUseCaseProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }
    public static MembersInjector create(
            Provider errorHandlerProvider,
            Provider classListRepositoryProvider,
            Provider allInfoUseCaseProvider) {
        return new FilterSelectClassFragment_MembersInjector(errorHandlerProvider, classListRepositoryProvider, allInfoUseCaseProvider);
    }
    @Override
    public void injectMembers(Object instance) {
        injectMembers((FilterSelectClassFragment) instance);
    }
    public void injectMembers(FilterSelectClassFragment instance) {
        // The casts here are where a wrongly wired provider shows up. For example, if
        // classListRepositoryProvider yields a ChildUseCase, this throws ClassCastException before
        // anything is assigned.
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectClassListRepository(instance, (ClassRepository) classListRepositoryProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    }
    /**
     * Writes the package-visible field directly with no null check, so a provider that returns
     * null leaves the fragment holding null.
     */
    public static void injectClassListRepository(FilterSelectClassFragment instance,
                                                 ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }
    /**
     * Same direct assignment as above, for the child use case that the fragment stores as
     * allInfoUseCase.
     */
    public static void injectAllInfoUseCase(FilterSelectClassFragment instance,
                                            ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
}
