/*
 * Fills a FilterSelectChildWithoutClassFragment's injectable fields from two Provider objects: one
 * for the error handler and one for the enrollment list store. Each injectMembers call takes one
 * value from each provider and writes it into the fragment. The error handler goes through
 * BaseFragment_MembersInjector's static setter, and the repository goes through this class's own.
 * The Object overload casts and delegates, so passing an instance of any other type throws
 * ClassCastException.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.EnrollmentListStore;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterSelectChildWithoutClassFragment_MembersInjector implements MembersInjector {
    public final Provider errorHandlerProvider;
    public final Provider enrollmentListRepositoryProvider;
    public FilterSelectChildWithoutClassFragment_MembersInjector(
            Provider errorHandlerProvider,
            Provider enrollmentListRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    }
    /**
     * Static factory that only forwards to the constructor, in the same argument order.
     */
    public static MembersInjector create(
            Provider errorHandlerProvider,
            Provider enrollmentListRepositoryProvider) {
        return new FilterSelectChildWithoutClassFragment_MembersInjector(errorHandlerProvider, enrollmentListRepositoryProvider);
    }
    @Override
    public void injectMembers(Object instance) {
        injectMembers((FilterSelectChildWithoutClassFragment) instance);
    }
    /**
     * Base-class field first, then this fragment's own field. The providers are asked again on
     * every call, so whether fragments share an instance depends on how each provider is scoped.
     */
    public void injectMembers(FilterSelectChildWithoutClassFragment instance) {
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectEnrollmentListRepository(instance, (EnrollmentListStore) enrollmentListRepositoryProvider.get());
    }
    /**
     * Static so that other injectors can set this one field without building a whole injector. It
     * assigns the field directly, so the field must stay visible within this package.
     */
    public static void injectEnrollmentListRepository(
            FilterSelectChildWithoutClassFragment instance,
            EnrollmentListStore enrollmentListRepository) {
        instance.enrollmentListRepository = enrollmentListRepository;
    }
}
