/*
 * Populates ten dependency fields of an AdminTeacherActivity from Dagger providers supplied at
 * construction. The constructor and create take the providers positionally. injectMembers pulls
 * one value from each provider in a fixed order and hands it to a static per-field setter, which
 * writes it straight into the activity field. All fields are set only once injectMembers returns.
 * The order of pulls matters only if a provider has side effects or throws part way.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.TeacherRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;

import dagger.internal.Provider;
import app.talsaro.facade.SettingsRepository;
import dagger.MembersInjector;

public final class AdminTeacherActivityMembersInjector implements MembersInjector {
    /**
     * Names follow the activity fields they fill, and several differ from the type they supply:
     * loginUseCaseProvider yields a SettingsRepository, centerRepositoryProvider a CenterApi and
     * inviteRepositoryProvider an InviteService.
     */
    public final Provider teacherRepositoryProvider;
    public final Provider centerRepositoryProvider;
    public final Provider inviteRepositoryProvider;
    public final Provider employmentRepositoryProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider loginUseCaseProvider;
    public final Provider roleUseCaseProvider;
    public final Provider classListRepositoryProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Ten positional providers map one-to-one onto the fields in the same order. For example,
     * provider6 must supply a SettingsRepository and provider9 a CenterCache, or the matching cast
     * in injectMembers fails.
     */
    public AdminTeacherActivityMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.teacherRepositoryProvider = provider;
        this.centerRepositoryProvider = provider2;
        this.inviteRepositoryProvider = provider3;
        this.employmentRepositoryProvider = provider4;
        this.memberInfoRepositoryProvider = provider5;
        this.loginUseCaseProvider = provider6;
        this.roleUseCaseProvider = provider7;
        this.classListRepositoryProvider = provider8;
        this.centerInfoRepositoryProvider = provider9;
        this.roleInfoRepositoryProvider = provider10;
    }

    /**
     * Static factory mirroring the constructor's argument order.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new AdminTeacherActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static void injectCenterInfoRepository(AdminTeacherActivity adminTeacherActivity, CenterCache centerCache) {
        adminTeacherActivity.centerInfoRepository = centerCache;
    }

    public static void injectCenterRepository(AdminTeacherActivity adminTeacherActivity, CenterApi centerApi) {
        adminTeacherActivity.centerRepository = centerApi;
    }

    public static void injectClassListRepository(AdminTeacherActivity adminTeacherActivity, ClassRepository classRepository) {
        adminTeacherActivity.classListRepository = classRepository;
    }

    public static void injectEmploymentRepository(AdminTeacherActivity adminTeacherActivity, EmploymentRepository employmentRepository) {
        adminTeacherActivity.employmentRepository = employmentRepository;
    }

    public static void injectInviteRepository(AdminTeacherActivity adminTeacherActivity, InviteService inviteService) {
        adminTeacherActivity.inviteRepository = inviteService;
    }

    /**
     * Fills the activity's loginUseCase field with a SettingsRepository. Like the other setters,
     * it performs no check and accepts null.
     */
    public static void injectLoginUseCase(AdminTeacherActivity adminTeacherActivity, SettingsRepository settingsRepository) {
        adminTeacherActivity.loginUseCase = settingsRepository;
    }

    public static void injectMemberInfoRepository(AdminTeacherActivity adminTeacherActivity, UserSession userSession) {
        adminTeacherActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(AdminTeacherActivity adminTeacherActivity, UserRoleState userRoleState) {
        adminTeacherActivity.roleInfoRepository = userRoleState;
    }

    public static void injectRoleUseCase(AdminTeacherActivity adminTeacherActivity, RoleUseCase roleUseCase) {
        adminTeacherActivity.roleUseCase = roleUseCase;
    }

    public static void injectTeacherRepository(AdminTeacherActivity adminTeacherActivity, TeacherRepository teacherRepository) {
        adminTeacherActivity.teacherRepository = teacherRepository;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // Casts to AdminTeacherActivity first, so an object of the wrong type fails before any
        // provider is queried.
        injectMembers((AdminTeacherActivity) obj);
    }

    /**
     * Makes one get() per provider per call. A provider that throws part way leaves the earlier
     * fields assigned and the rest unchanged, and a repeat call overwrites every field.
     */
    public void injectMembers(AdminTeacherActivity adminTeacherActivity) {
        injectTeacherRepository(adminTeacherActivity, (TeacherRepository) this.teacherRepositoryProvider.get());
        injectCenterRepository(adminTeacherActivity, (CenterApi) this.centerRepositoryProvider.get());
        injectInviteRepository(adminTeacherActivity, (InviteService) this.inviteRepositoryProvider.get());
        injectEmploymentRepository(adminTeacherActivity, (EmploymentRepository) this.employmentRepositoryProvider.get());
        injectMemberInfoRepository(adminTeacherActivity, (UserSession) this.memberInfoRepositoryProvider.get());
        injectLoginUseCase(adminTeacherActivity, (SettingsRepository) this.loginUseCaseProvider.get());
        injectRoleUseCase(adminTeacherActivity, (RoleUseCase) this.roleUseCaseProvider.get());
        injectClassListRepository(adminTeacherActivity, (ClassRepository) this.classListRepositoryProvider.get());
        injectCenterInfoRepository(adminTeacherActivity, (CenterCache) this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(adminTeacherActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
