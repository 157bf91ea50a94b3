/*
 * Assigns six dependencies of an AdminTeacherDetailActivity from Dagger providers. The providers
 * are stored at construction in argument order. injectMembers fetches a value from each one and
 * routes it through a static setter to the matching activity field. Each setter can also be called
 * alone to replace a single field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.EmploymentsUseCase;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class AdminTeacherDetailActivityMembersInjector implements MembersInjector {
    /**
     * Providers are listed in the same order as the constructor arguments. The first,
     * getEmploymentsGroupByUseCaseProvider, must yield an EmploymentsUseCase and the second an
     * EmploymentRepository.
     */
    public final Provider getEmploymentsGroupByUseCaseProvider;
    public final Provider employmentRepositoryProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider classListRepositoryProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Positional mapping: provider feeds the employments use case, provider2 the employment
     * repository, provider3 the user session, provider4 the class repository, provider5 the center
     * cache and provider6 the role state.
     */
    public AdminTeacherDetailActivityMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.getEmploymentsGroupByUseCaseProvider = provider;
        this.employmentRepositoryProvider = provider2;
        this.memberInfoRepositoryProvider = provider3;
        this.classListRepositoryProvider = provider4;
        this.centerInfoRepositoryProvider = provider5;
        this.roleInfoRepositoryProvider = provider6;
    }

    /**
     * Static factory with the same positional contract as the constructor.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new AdminTeacherDetailActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static void injectCenterInfoRepository(AdminTeacherDetailActivity adminTeacherDetailActivity, CenterCache centerCache) {
        adminTeacherDetailActivity.centerInfoRepository = centerCache;
    }

    public static void injectClassListRepository(AdminTeacherDetailActivity adminTeacherDetailActivity, ClassRepository classRepository) {
        adminTeacherDetailActivity.classListRepository = classRepository;
    }

    public static void injectEmploymentRepository(AdminTeacherDetailActivity adminTeacherDetailActivity, EmploymentRepository employmentRepository) {
        adminTeacherDetailActivity.employmentRepository = employmentRepository;
    }

    public static void injectGetEmploymentsGroupByUseCase(AdminTeacherDetailActivity adminTeacherDetailActivity, EmploymentsUseCase employmentsUseCase) {
        adminTeacherDetailActivity.getEmploymentsGroupByUseCase = employmentsUseCase;
    }

    public static void injectMemberInfoRepository(AdminTeacherDetailActivity adminTeacherDetailActivity, UserSession userSession) {
        adminTeacherDetailActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(AdminTeacherDetailActivity adminTeacherDetailActivity, UserRoleState userRoleState) {
        adminTeacherDetailActivity.roleInfoRepository = userRoleState;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // The cast happens before any provider is asked, so an argument of the wrong type leaves
        // the activity untouched.
        injectMembers((AdminTeacherDetailActivity) obj);
    }

    /**
     * Each get() result is cast to the setter's parameter type. A provider bound to the wrong type
     * fails here with ClassCastException, after the fields before it have already been set.
     */
    public void injectMembers(AdminTeacherDetailActivity adminTeacherDetailActivity) {
        injectGetEmploymentsGroupByUseCase(adminTeacherDetailActivity, (EmploymentsUseCase) this.getEmploymentsGroupByUseCaseProvider.get());
        injectEmploymentRepository(adminTeacherDetailActivity, (EmploymentRepository) this.employmentRepositoryProvider.get());
        injectMemberInfoRepository(adminTeacherDetailActivity, (UserSession) this.memberInfoRepositoryProvider.get());
        injectClassListRepository(adminTeacherDetailActivity, (ClassRepository) this.classListRepositoryProvider.get());
        injectCenterInfoRepository(adminTeacherDetailActivity, (CenterCache) this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(adminTeacherDetailActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
