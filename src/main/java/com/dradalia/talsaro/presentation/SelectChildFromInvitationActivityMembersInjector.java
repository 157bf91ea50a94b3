/*
 * Dagger members injector that fills eight fields of a SelectChildFromInvitationActivity, each
 * from its own provider. The constructor and create store the providers without calling them;
 * injectMembers calls each get() once and passes the value to the matching static setter, so the
 * fields are written in a fixed order. Each static setter is a single assignment, so it can also
 * be called on its own.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import javax.inject.Provider;
import app.talsaro.facade.SettingsRepository;
import androidx.core.app.NotificationManagerCompat;
import dagger.MembersInjector;

public final class SelectChildFromInvitationActivityMembersInjector implements MembersInjector<SelectChildFromInvitationActivity> {

    /**
     * Provides a NotificationManagerCompat, stored in the activity's mNotiMgr field.
     */
    public final Provider<NotificationManagerCompat> mNotiMgrProvider;

    /**
     * Provides a SettingsRepository, although this field and the activity member it feeds are
     * named loginUseCase.
     */
    public final Provider<SettingsRepository> loginUseCaseProvider;

    public final Provider<RoleUseCase> roleUseCaseProvider;

    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

    /**
     * Provides the UserSession for the activity's memberInfoRepository field.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;

    /**
     * Provides the CenterCache for the activity's centerInfoRepository field.
     */
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    /**
     * Provides a ChildUseCase, stored in the activity's allInfoUseCase field.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;

    /**
     * Provides the UserRoleState for roleInfoRepository; it is fetched last in injectMembers.
     */
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Stores the providers only; nothing is resolved until injectMembers runs, so building this
     * injector triggers no provider work.
     */
    public SelectChildFromInvitationActivityMembersInjector(Provider<NotificationManagerCompat> mNotiMgrProvider, Provider<SettingsRepository> loginUseCaseProvider, Provider<RoleUseCase> roleUseCaseProvider, Provider<EnrollmentRepository> enrollmentRepositoryProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.mNotiMgrProvider = mNotiMgrProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Static factory taking the same eight providers in constructor order; the types are all
     * distinct, so swapping two arguments does not compile.
     */
    public static MembersInjector<SelectChildFromInvitationActivity> create(Provider<NotificationManagerCompat> provider, Provider<SettingsRepository> provider2, Provider<RoleUseCase> provider3, Provider<EnrollmentRepository> provider4, Provider<UserSession> provider5, Provider<CenterCache> provider6, Provider<ChildUseCase> provider7, Provider<UserRoleState> provider8) {
        return new SelectChildFromInvitationActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The setters below are plain field writes: no null check, no copy, and a second call
     * overwrites the earlier value.
     */
    public static void injectAllInfoUseCase(SelectChildFromInvitationActivity selectChildFromInvitationActivity, ChildUseCase childUseCase) {
        selectChildFromInvitationActivity.allInfoUseCase = childUseCase;
    }

    public static void injectCenterInfoRepository(SelectChildFromInvitationActivity selectChildFromInvitationActivity, CenterCache centerCache) {
        selectChildFromInvitationActivity.centerInfoRepository = centerCache;
    }

    public static void injectEnrollmentRepository(SelectChildFromInvitationActivity selectChildFromInvitationActivity, EnrollmentRepository enrollmentRepository) {
        selectChildFromInvitationActivity.enrollmentRepository = enrollmentRepository;
    }

    public static void injectLoginUseCase(SelectChildFromInvitationActivity selectChildFromInvitationActivity, SettingsRepository settingsRepository) {
        selectChildFromInvitationActivity.loginUseCase = settingsRepository;
    }

    /**
     * The parameter is named notificationManager2 but is written to mNotiMgr.
     */
    public static void injectMNotiMgr(SelectChildFromInvitationActivity selectChildFromInvitationActivity, NotificationManagerCompat notificationManager2) {
        selectChildFromInvitationActivity.mNotiMgr = notificationManager2;
    }

    public static void injectMemberInfoRepository(SelectChildFromInvitationActivity selectChildFromInvitationActivity, UserSession userSession) {
        selectChildFromInvitationActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(SelectChildFromInvitationActivity selectChildFromInvitationActivity, UserRoleState userRoleState) {
        selectChildFromInvitationActivity.roleInfoRepository = userRoleState;
    }

    public static void injectRoleUseCase(SelectChildFromInvitationActivity selectChildFromInvitationActivity, RoleUseCase roleUseCase) {
        selectChildFromInvitationActivity.roleUseCase = roleUseCase;
    }

    @Override
    public void injectMembers(SelectChildFromInvitationActivity selectChildFromInvitationActivity) {
        // Order of writes: mNotiMgr, loginUseCase, roleUseCase, enrollmentRepository,
        // memberInfoRepository, centerInfoRepository, allInfoUseCase, roleInfoRepository; a
        // provider that throws leaves every field after it unset.
        injectMNotiMgr(selectChildFromInvitationActivity, this.mNotiMgrProvider.get());
        injectLoginUseCase(selectChildFromInvitationActivity, this.loginUseCaseProvider.get());
        injectRoleUseCase(selectChildFromInvitationActivity, this.roleUseCaseProvider.get());
        injectEnrollmentRepository(selectChildFromInvitationActivity, this.enrollmentRepositoryProvider.get());
        injectMemberInfoRepository(selectChildFromInvitationActivity, this.memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(selectChildFromInvitationActivity, this.centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(selectChildFromInvitationActivity, this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(selectChildFromInvitationActivity, this.roleInfoRepositoryProvider.get());
    }
}
