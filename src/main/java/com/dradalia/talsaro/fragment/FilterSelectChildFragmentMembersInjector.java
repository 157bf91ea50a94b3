/*
 * Supplies a FilterSelectChildFragment with four dependencies taken from Dagger providers. The
 * error handler is set through the base fragment's injector, then an enrollment list store, a
 * class repository and a center cache are written straight into the fragment's fields. The
 * constructor takes its providers by position, so the order the caller passes them in decides
 * which field each one fills.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentListStore;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterSelectChildFragmentMembersInjector implements MembersInjector {
    public final Provider centerInfoRepositoryProvider;
    public final Provider classListRepositoryProvider;
    public final Provider errorHandlerProvider;
    public final Provider enrollmentListRepositoryProvider;

    /**
     * Parameter order is error handler, enrollment list, class list, center info, which differs
     * from the field declaration order. Because Provider is raw, swapping two arguments still
     * compiles and only fails later, as a ClassCastException inside injectMembers.
     */
    public FilterSelectChildFragmentMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        errorHandlerProvider = provider;
        enrollmentListRepositoryProvider = provider2;
        classListRepositoryProvider = provider3;
        centerInfoRepositoryProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new FilterSelectChildFragmentMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Untyped entry point required by MembersInjector: it casts and delegates, so passing any
     * other object type throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((FilterSelectChildFragment) instance);
    }

    public void injectMembers(FilterSelectChildFragment filterSelectChildFragment) {
        // The inherited error handler is set before this class's own fields, giving
        // supertype-first order. Every injection calls get() on each provider again, and whether
        // that returns a shared instance depends on how the provider was bound.
        BaseFragment_MembersInjector.injectErrorHandler(filterSelectChildFragment, (KApiErrorHandler) errorHandlerProvider.get());
        injectEnrollmentListRepository(filterSelectChildFragment, (EnrollmentListStore) enrollmentListRepositoryProvider.get());
        injectClassListRepository(filterSelectChildFragment, (ClassRepository) classListRepositoryProvider.get());
        injectCenterInfoRepository(filterSelectChildFragment, (CenterCache) centerInfoRepositoryProvider.get());
    }

    /**
     * Public static setters assign a single field directly, so they can be called without going
     * through a provider.
     */
    public static void injectEnrollmentListRepository(FilterSelectChildFragment filterSelectChildFragment, EnrollmentListStore enrollmentListStore) {
        filterSelectChildFragment.enrollmentListRepository = enrollmentListStore;
    }

    public static void injectClassListRepository(FilterSelectChildFragment filterSelectChildFragment, ClassRepository classRepository) {
        filterSelectChildFragment.classListRepository = classRepository;
    }

    public static void injectCenterInfoRepository(FilterSelectChildFragment filterSelectChildFragment, CenterCache centerInfoRepository) {
        filterSelectChildFragment.centerInfoRepository = centerInfoRepository;
    }
}
