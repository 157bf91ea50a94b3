/*
 * Sets four dependencies on an AdminClassListFragment each time injectMembers runs. Each value
 * comes from a fresh get on a provider that was captured once by the constructor or by create.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import dagger.MembersInjector;
import haptic.HapticService;
import javax.inject.Provider;

/**
 * Fills the base class fields first, through BaseFragment_MembersInjector and
 * BaseFragmentBVMMembersInjector, and then the two fields declared on AdminClassListFragment
 * itself. Adding a base class field means adding a matching line here.
 */
public final class AdminClassListFragmentMembersInjector implements MembersInjector<AdminClassListFragment> {
    /**
     * Supplies the KApiErrorHandler that is assigned through BaseFragment_MembersInjector.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    /**
     * Supplies the HapticService that is assigned through BaseFragmentBVMMembersInjector.
     */
    public final Provider<HapticService> hapticServiceProvider;
    /**
     * Yields a ClassRepository that is assigned to the fragment's classListRepository field.
     */
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers.
     */
    public AdminClassListFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
                                                 Provider<HapticService> hapticServiceProvider,
                                                 Provider<ClassRepository> classListRepositoryProvider,
                                                 Provider<CenterCache> centerInfoRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.hapticServiceProvider = hapticServiceProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * Takes the same argument order as the constructor, which is also the order the setters run
     * in. Returns a new injector on each call.
     */
    public static MembersInjector<AdminClassListFragment> create(Provider<KApiErrorHandler> errorHandlerProvider, Provider<HapticService> hapticServiceProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider) {
        return new AdminClassListFragmentMembersInjector(errorHandlerProvider, hapticServiceProvider, classListRepositoryProvider, centerInfoRepositoryProvider);
    }

    public void injectMembers(AdminClassListFragment adminClassListFragment) {
        // The error handler is declared on the fragment base class, so its setter lives in
        // BaseFragment_MembersInjector.
        BaseFragment_MembersInjector.injectErrorHandler(adminClassListFragment, this.errorHandlerProvider.get());
        // If any provider throws, the fields set before it stay assigned and the later ones stay
        // unset.
        BaseFragmentBVMMembersInjector.injectHapticService(adminClassListFragment, this.hapticServiceProvider.get());
        injectClassListRepository(adminClassListFragment, this.classListRepositoryProvider.get());
        injectCenterInfoRepository(adminClassListFragment, this.centerInfoRepositoryProvider.get());
    }

    /**
     * Plain assignment with no null check. Because the setter is static, it can assign the field
     * without an injector instance.
     */
    public static void injectClassListRepository(AdminClassListFragment instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    public static void injectCenterInfoRepository(AdminClassListFragment instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
