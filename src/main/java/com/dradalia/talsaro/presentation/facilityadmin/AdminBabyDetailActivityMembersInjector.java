/*
 * Fills the eight dependency fields of an AdminBabyDetailActivity from Dagger providers. The
 * providers are captured once at construction in a fixed positional order. Each call to
 * injectMembers asks every provider for a value and writes it straight into the matching activity
 * field through a static helper. The static helpers can also set one field on its own, without
 * building the whole injector. Nothing is cached here, so whether a provider returns a shared or a
 * new object depends on how that provider was bound.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.EnrollmentsUseCase;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class AdminBabyDetailActivityMembersInjector implements MembersInjector {
    /**
     * Each provider is named after the activity field it feeds, not the type it yields; for
     * example, memberInfoRepositoryProvider supplies a UserSession and
     * centerInfoRepositoryProvider a CenterCache.
     */
    public final Provider enrollmentRepositoryProvider;
    public final Provider getEnrollmentsGroupByUseCaseProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider classListRepositoryProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider contactUseCaseProvider;
    public final Provider allInfoUseCaseProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Arguments are positional: provider feeds the enrollment repository, provider2 the
     * enrollments use case, and so on down to provider8 for role state. If two arguments yield
     * different types and are swapped, this still compiles, but the cast in injectMembers throws
     * ClassCastException.
     */
    public AdminBabyDetailActivityMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.enrollmentRepositoryProvider = provider;
        this.getEnrollmentsGroupByUseCaseProvider = provider2;
        this.memberInfoRepositoryProvider = provider3;
        this.classListRepositoryProvider = provider4;
        this.centerInfoRepositoryProvider = provider5;
        this.contactUseCaseProvider = provider6;
        this.allInfoUseCaseProvider = provider7;
        this.roleInfoRepositoryProvider = provider8;
    }

    /**
     * Static factory form of the constructor; it takes the same argument order and returns the raw
     * MembersInjector interface.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new AdminBabyDetailActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Each static setter assigns one field directly with no null check, so passing null leaves
     * that activity field null.
     */
    public static void injectAllInfoUseCase(AdminBabyDetailActivity adminBabyDetailActivity, ChildUseCase childUseCase) {
        adminBabyDetailActivity.allInfoUseCase = childUseCase;
    }

    public static void injectCenterInfoRepository(AdminBabyDetailActivity adminBabyDetailActivity, CenterCache centerCache) {
        adminBabyDetailActivity.centerInfoRepository = centerCache;
    }

    public static void injectClassListRepository(AdminBabyDetailActivity adminBabyDetailActivity, ClassRepository classRepository) {
        adminBabyDetailActivity.classListRepository = classRepository;
    }

    public static void injectContactUseCase(AdminBabyDetailActivity adminBabyDetailActivity, ContactInfoProvider contactInfoProvider) {
        adminBabyDetailActivity.contactUseCase = contactInfoProvider;
    }

    public static void injectEnrollmentRepository(AdminBabyDetailActivity adminBabyDetailActivity, EnrollmentRepository enrollmentRepository) {
        adminBabyDetailActivity.enrollmentRepository = enrollmentRepository;
    }

    public static void injectGetEnrollmentsGroupByUseCase(AdminBabyDetailActivity adminBabyDetailActivity, EnrollmentsUseCase enrollmentsUseCase) {
        adminBabyDetailActivity.getEnrollmentsGroupByUseCase = enrollmentsUseCase;
    }

    public static void injectMemberInfoRepository(AdminBabyDetailActivity adminBabyDetailActivity, UserSession userSession) {
        adminBabyDetailActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(AdminBabyDetailActivity adminBabyDetailActivity, UserRoleState userRoleState) {
        adminBabyDetailActivity.roleInfoRepository = userRoleState;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // Raw MembersInjector entry point. An object that is not an AdminBabyDetailActivity fails
        // here with ClassCastException before any provider is queried.
        injectMembers((AdminBabyDetailActivity) obj);
    }

    /**
     * Each provider is queried exactly once per call, in declaration order. Calling this twice
     * replaces every field with new provider results. If a provider throws, the fields before it
     * are already set and the later ones stay unchanged.
     */
    public void injectMembers(AdminBabyDetailActivity adminBabyDetailActivity) {
        injectEnrollmentRepository(adminBabyDetailActivity, (EnrollmentRepository) this.enrollmentRepositoryProvider.get());
        injectGetEnrollmentsGroupByUseCase(adminBabyDetailActivity, (EnrollmentsUseCase) this.getEnrollmentsGroupByUseCaseProvider.get());
        injectMemberInfoRepository(adminBabyDetailActivity, (UserSession) this.memberInfoRepositoryProvider.get());
        injectClassListRepository(adminBabyDetailActivity, (ClassRepository) this.classListRepositoryProvider.get());
        injectCenterInfoRepository(adminBabyDetailActivity, (CenterCache) this.centerInfoRepositoryProvider.get());
        injectContactUseCase(adminBabyDetailActivity, (ContactInfoProvider) this.contactUseCaseProvider.get());
        injectAllInfoUseCase(adminBabyDetailActivity, (ChildUseCase) this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(adminBabyDetailActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
