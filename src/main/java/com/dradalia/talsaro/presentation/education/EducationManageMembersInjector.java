/*
 * Dagger members injector that fills EducationManageActivity's two repository fields. create wraps
 * the two providers. injectMembers asks each provider for a value and passes it to the static
 * setters, which assign afterSchoolRepository and roleInfoRepository directly. The static setters
 * need no instance of this class, so other code can call them on their own.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationManageMembersInjector implements MembersInjector<EducationManageActivity> {

    /**
     * Queried on every injectMembers call, so the provider's own scoping decides whether different
     * activities share one repository.
     */
    public final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    public EducationManageMembersInjector(
            Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<EducationManageActivity> create(
            Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new EducationManageMembersInjector(afterSchoolRepositoryProvider, roleInfoRepositoryProvider);
    }

    /**
     * Plain field assignment; the activity field has to be reachable from this package.
     */
    public static void injectAfterSchoolRepository(EducationManageActivity instance,
            AfterSchoolRepository afterSchoolRepository) {
        instance.afterSchoolRepository = afterSchoolRepository;
    }

    public static void injectRoleInfoRepository(EducationManageActivity instance,
            UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(EducationManageActivity instance) {
        // The after-school repository is assigned before the role state, and both take whatever
        // their providers return.
        injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }

}
