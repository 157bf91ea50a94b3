package com.dradalia.talsaro;

import app.menu.AdminMenuAdapter;
import ads.AdSchemeActivity_MembersInjector;
import app.config.AppConfig;
import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.AlbumApi;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.NoticeTalkRepository;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.TeacherRepository;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.WorkTimeRepository;
import com.talsaro.data.usecase.AttdSettingUseCase;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContentListUseCase;
import com.talsaro.data.usecase.ContractsUseCase;
import com.talsaro.data.usecase.EmploymentsUseCase;
import com.talsaro.data.usecase.EnrollmentsUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.ads.AdSchemeActivity;
import com.dradalia.talsaro.archive.ArchiveListActivity_MembersInjector;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivity_MembersInjector;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomePageActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity_MembersInjector;
import com.dradalia.talsaro.webview.WebFragment_MembersInjector;
import preferences.AppPreference;
import preferences.DebugPreference;
import app.local.RemoteConfig;
import app.talsaro.facade.MaterialSearchHistoryStore;
import app.talsaro.facade.SettingsRepository;

// Hands each activity the dependencies it is injected with.
public final class ActivityInjectorImpl extends TalsaroHiltComponent {
    /**
     * Every dependency not held in one of the fields below is read from this shared component.
     * Objects it provides can therefore outlive any single activity, while the fields declared
     * here belong to this injector instance alone.
     */
    public final TalsaroComponent appComponent;
    /**
     * Provider fields on this class are consulted through get() at each injection. Whether two
     * activities receive the same object depends on how the provider behind the field hands out
     * instances, not on this class.
     */
    public final Jd.f_2 contractsRepositoryProvider;

    public final Jd.f_2 inviteRepositoryProvider;

    public final Jd.f_2 childRepositoryProvider;

    public final Jd.f_2 getArchiveListUseCaseProvider;

    public final Jd.f_2 getEnrollmentsGroupByUseCaseProvider;

    public final Jd.f_2 materialSearchHistoryUseCaseProvider;

    public final Jd.f_2 employmentRepository;

    public final Jd.f_2 noticeTalkRepositoryProvider;

    public final Jd.f_2 getContractsGroupByUseCaseProvider;

    public final Jd.f_2 getEmploymentsGroupByUseCaseProvider;

    public final Jd.f_2 teacherRepositoryProvider;

    /**
     * Each inject method only assigns members through the matching members injector. It builds no
     * activity state, so calling one twice simply reassigns every member with freshly fetched
     * values.
     */
    @Override
    public void injectAdSchemeActivity(AdSchemeActivity adSchemeActivity) {
        // The cast on each get() result fixes the type the activity member expects. A provider
        // bound to a different type fails here with ClassCastException at injection time, not when
        // the member is first used.
        AdSchemeActivity_MembersInjector.injectAdLeadFormUseCase(adSchemeActivity, (AdLeadFormUseCase) appComponent.adLeadFormUseCase.get());

        AdSchemeActivity_MembersInjector.injectDebugPreference(adSchemeActivity, (DebugPreference) appComponent.debugPreference.get());

        AdSchemeActivity_MembersInjector.injectMemberInfoRepository(adSchemeActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdSchemeActivity_MembersInjector.injectRoleInfoRepository(adSchemeActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        AdSchemeActivity_MembersInjector.injectRemoteConfigRepository(adSchemeActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
    }

    @Override
    public void injectASMaterialListActivity(ASMaterialListActivity aSMaterialListActivity) {
        ASMaterialListActivity_MembersInjector.injectAfterSchoolRepository(aSMaterialListActivity, (AfterSchoolRepository) appComponent.afterSchoolRepository.get());

        ASMaterialListActivity_MembersInjector.injectRoleInfoRepository(aSMaterialListActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectASMaterialListSearchActivity(ASMaterialListSearchActivity aSMaterialListSearchActivity) {
        // The search history store comes from this injector's own field rather than the shared
        // component, so it follows this injector's lifetime.
        ASMaterialListSearchActivity_MembersInjector.injectMaterialSearchHistoryUseCase(aSMaterialListSearchActivity, (MaterialSearchHistoryStore) materialSearchHistoryUseCaseProvider.get());

        ASMaterialListSearchActivity_MembersInjector.injectRoleInfoRepository(aSMaterialListSearchActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectASProgramFavoriteListActivity(ASProgramFavoriteListActivity aSProgramFavoriteListActivity) {
        ASProgramFavoriteListActivity_MembersInjector.injectFavoriteProgramRepository(aSProgramFavoriteListActivity, (FavoriteProgramList) appComponent.favoriteProgramRepository.get());

        ASProgramFavoriteListActivity_MembersInjector.injectRoleInfoRepository(aSProgramFavoriteListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        ASProgramFavoriteListActivity_MembersInjector.injectAppPreference(aSProgramFavoriteListActivity, (AppPreference) appComponent.appPreference.get());
    }

    @Override
    public void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity aSProgramFavoriteSettingActivity) {
        ASProgramFavoriteSettingActivity_MembersInjector.injectAfterSchoolRepository(aSProgramFavoriteSettingActivity, (AfterSchoolRepository) appComponent.afterSchoolRepository.get());

        ASProgramFavoriteSettingActivity_MembersInjector.injectUserRepository(aSProgramFavoriteSettingActivity, (UserApi) appComponent.userRepository.get());

        ASProgramFavoriteSettingActivity_MembersInjector.injectFavoriteProgramRepository(aSProgramFavoriteSettingActivity, (FavoriteProgramList) appComponent.favoriteProgramRepository.get());

        ASProgramFavoriteSettingActivity_MembersInjector.injectRoleInfoRepository(aSProgramFavoriteSettingActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAddClassesActivity(AddClassesActivity addClassesActivity) {
        // Unlike the enrollment and class list repositories, the child repository is read from
        // this injector's field. Moving it to the shared component would change which instance
        // screens share.
        AddClassesActivity_MembersInjector.injectChildRepository(addClassesActivity, (ChildService) childRepositoryProvider.get());

        AddClassesActivity_MembersInjector.injectEnrollmentRepository(addClassesActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        AddClassesActivity_MembersInjector.injectClassListRepository(addClassesActivity, (ClassRepository) appComponent.classListRepository.get());

        AddClassesActivity_MembersInjector.injectRoleInfoRepository(addClassesActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminActivity(AdminActivity adminActivity) {
        AdminActivity_MembersInjector.injectCenterRepository(adminActivity, (CenterApi) appComponent.centerRepository.get());

        AdminActivity_MembersInjector.injectClassRepository(adminActivity, (ClassService) appComponent.classRepository.get());

        AdminActivity_MembersInjector.injectAttdSettingUseCase(adminActivity, (AttdSettingUseCase) appComponent.attdSettingUseCase.get());

        AdminActivity_MembersInjector.injectPref(adminActivity, (AppPreference) appComponent.appPreference.get());

        AdminActivity_MembersInjector.injectRemoteConfig(adminActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AdminActivity_MembersInjector.injectMemberInfoRepository(adminActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminActivity_MembersInjector.injectCenterInfoRepository(adminActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminActivity_MembersInjector.injectAllInfoUseCase(adminActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminActivity_MembersInjector.injectRoleInfoRepository(adminActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminBabyActivity(AdminBabyActivity adminBabyActivity) {
        AdminBabyActivity_MembersInjector.injectClassRepository(adminBabyActivity, (ClassService) appComponent.classRepository.get());

        AdminBabyActivity_MembersInjector.injectChildRepository(adminBabyActivity, (ChildService) childRepositoryProvider.get());

        AdminBabyActivity_MembersInjector.injectCenterRepository(adminBabyActivity, (CenterApi) appComponent.centerRepository.get());

        // The invite repository is the same field used by the instructor and teacher screens
        // below, so all three get their value from one provider.
        AdminBabyActivity_MembersInjector.injectInviteRepository(adminBabyActivity, (InviteService) inviteRepositoryProvider.get());

        AdminBabyActivity_MembersInjector.injectEnrollmentRepository(adminBabyActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        // The member named loginUseCase is typed as SettingsRepository. The cast must match that
        // declared type, not the member's name.
        AdminBabyActivity_MembersInjector.injectLoginUseCase(adminBabyActivity, (SettingsRepository) appComponent.loginUseCase.get());

        AdminBabyActivity_MembersInjector.injectMemberInfoRepository(adminBabyActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminBabyActivity_MembersInjector.injectRoleUseCase(adminBabyActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AdminBabyActivity_MembersInjector.injectClassListRepository(adminBabyActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminBabyActivity_MembersInjector.injectCenterInfoRepository(adminBabyActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminBabyActivity_MembersInjector.injectRoleInfoRepository(adminBabyActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminBabyDetailActivity(AdminBabyDetailActivity adminBabyDetailActivity) {
        AdminBabyDetailActivity_MembersInjector.injectEnrollmentRepository(adminBabyDetailActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        // The grouped enrollments use case comes from this injector's field, while the plain
        // enrollment repository on the line above comes from the shared component.
        AdminBabyDetailActivity_MembersInjector.injectGetEnrollmentsGroupByUseCase(adminBabyDetailActivity, (EnrollmentsUseCase) getEnrollmentsGroupByUseCaseProvider.get());

        AdminBabyDetailActivity_MembersInjector.injectMemberInfoRepository(adminBabyDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminBabyDetailActivity_MembersInjector.injectClassListRepository(adminBabyDetailActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminBabyDetailActivity_MembersInjector.injectCenterInfoRepository(adminBabyDetailActivity, (CenterCache) appComponent.centerInfoRepository.get());

        // A new contact use case is created by the shared component's factory on every injection
        // instead of through a provider. Each injection of this activity receives its own
        // instance.
        AdminBabyDetailActivity_MembersInjector.injectContactUseCase(adminBabyDetailActivity, TalsaroComponent.createContactUseCase(appComponent));

        AdminBabyDetailActivity_MembersInjector.injectAllInfoUseCase(adminBabyDetailActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminBabyDetailActivity_MembersInjector.injectRoleInfoRepository(adminBabyDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminFeatureActivity(AdminFeatureActivity adminFeatureActivity) {
        AdminFeatureActivity_MembersInjector.injectNoticeTalkRepository(adminFeatureActivity, (NoticeTalkRepository) noticeTalkRepositoryProvider.get());

        AdminFeatureActivity_MembersInjector.injectCenterRepository(adminFeatureActivity, (CenterApi) appComponent.centerRepository.get());

        AdminFeatureActivity_MembersInjector.injectRemoteConfig(adminFeatureActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AdminFeatureActivity_MembersInjector.injectCenterInfoRepository(adminFeatureActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminFeatureActivity_MembersInjector.injectAllInfoUseCase(adminFeatureActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminFeatureActivity_MembersInjector.injectRoleInfoRepository(adminFeatureActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminHomePageActivity(AdminHomePageActivity adminHomePageActivity) {
        // This activity is filled through the WebFragment members injector, so it must stay
        // assignable to the type that injector accepts. If it stops extending that base type, this
        // line no longer compiles.
        WebFragment_MembersInjector.injectAppService(adminHomePageActivity, (AppConfig) appComponent.apiConfig.get());

        WebFragment_MembersInjector.injectMemberInfoRepository(adminHomePageActivity, (UserSession) appComponent.memberInfoRepository.get());

        WebFragment_MembersInjector.injectRoleInfoRepository(adminHomePageActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminHomepageSettingActivity(AdminHomepageSettingActivity adminHomepageSettingActivity) {
        AdminHomepageSettingActivity_MembersInjector.injectCenterInfoRepository(adminHomepageSettingActivity, (CenterCache) appComponent.centerInfoRepository.get());
    }

    @Override
    public void injectAdminInstructorActivity(AdminInstructorActivity adminInstructorActivity) {
        AdminInstructorActivity_MembersInjector.injectCenterRepository(adminInstructorActivity, (CenterApi) appComponent.centerRepository.get());

        // Contracts come from this injector's field. The detail screen below reads the same field,
        // so both screens obtain their contracts from one provider.
        AdminInstructorActivity_MembersInjector.injectContractsRepository(adminInstructorActivity, (ContractRepository) contractsRepositoryProvider.get());

        AdminInstructorActivity_MembersInjector.injectInviteRepository(adminInstructorActivity, (InviteService) inviteRepositoryProvider.get());

        AdminInstructorActivity_MembersInjector.injectActivityModelRepository(adminInstructorActivity, (ActivityList2) appComponent.activityModelRepository.get());

        AdminInstructorActivity_MembersInjector.injectCenterInfoRepository(adminInstructorActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminInstructorActivity_MembersInjector.injectRoleInfoRepository(adminInstructorActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity adminInstructorDetailActivity) {
        AdminInstructorDetailActivity_MembersInjector.injectContractsRepository(adminInstructorDetailActivity, (ContractRepository) contractsRepositoryProvider.get());

        AdminInstructorDetailActivity_MembersInjector.injectGetContractsGroupByUseCase(adminInstructorDetailActivity, (ContractsUseCase) getContractsGroupByUseCaseProvider.get());

        AdminInstructorDetailActivity_MembersInjector.injectMemberInfoRepository(adminInstructorDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminInstructorDetailActivity_MembersInjector.injectActivityModelRepository(adminInstructorDetailActivity, (ActivityList2) appComponent.activityModelRepository.get());

        AdminInstructorDetailActivity_MembersInjector.injectRoleInfoRepository(adminInstructorDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity) {
        // The adapter is built here with a new instance on every injection, not fetched from a
        // provider. Its two constructor arguments are fetched separately from the get() on the
        // next line. Whether the adapter and the activity hold the same center info object depends
        // on that provider returning a shared instance.
        AdminMenuActivity_MembersInjector.injectAdminMenuAdapter(adminMenuActivity, new AdminMenuAdapter((ChildUseCase) appComponent.allInfoUseCase.get(), (CenterCache) appComponent.centerInfoRepository.get()));

        AdminMenuActivity_MembersInjector.injectCenterInfoRepository(adminMenuActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminMenuActivity_MembersInjector.injectRoleInfoRepository(adminMenuActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminNurseryPushActivity(AdminNurseryPushActivity adminNurseryPushActivity) {
        AdminNurseryPushActivity_MembersInjector.injectUserRepository(adminNurseryPushActivity, (UserApi) appComponent.userRepository.get());

        AdminNurseryPushActivity_MembersInjector.injectCenterInfoRepository(adminNurseryPushActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminNurseryPushActivity_MembersInjector.injectRoleInfoRepository(adminNurseryPushActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity) {
        // Teacher and employment repositories are read from this injector's fields. The remaining
        // dependencies come from the shared component.
        AdminTeacherActivity_MembersInjector.injectTeacherRepository(adminTeacherActivity, (TeacherRepository) teacherRepositoryProvider.get());

        AdminTeacherActivity_MembersInjector.injectCenterRepository(adminTeacherActivity, (CenterApi) appComponent.centerRepository.get());

        AdminTeacherActivity_MembersInjector.injectInviteRepository(adminTeacherActivity, (InviteService) inviteRepositoryProvider.get());

        AdminTeacherActivity_MembersInjector.injectEmploymentRepository(adminTeacherActivity, (EmploymentRepository) employmentRepository.get());

        AdminTeacherActivity_MembersInjector.injectMemberInfoRepository(adminTeacherActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminTeacherActivity_MembersInjector.injectLoginUseCase(adminTeacherActivity, (SettingsRepository) appComponent.loginUseCase.get());

        AdminTeacherActivity_MembersInjector.injectRoleUseCase(adminTeacherActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AdminTeacherActivity_MembersInjector.injectClassListRepository(adminTeacherActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminTeacherActivity_MembersInjector.injectCenterInfoRepository(adminTeacherActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminTeacherActivity_MembersInjector.injectRoleInfoRepository(adminTeacherActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity adminTeacherDetailActivity) {
        // The grouped employments use case and the employment repository on the next line are both
        // taken from this injector's own fields.
        AdminTeacherDetailActivity_MembersInjector.injectGetEmploymentsGroupByUseCase(adminTeacherDetailActivity, (EmploymentsUseCase) getEmploymentsGroupByUseCaseProvider.get());

        AdminTeacherDetailActivity_MembersInjector.injectEmploymentRepository(adminTeacherDetailActivity, (EmploymentRepository) employmentRepository.get());

        AdminTeacherDetailActivity_MembersInjector.injectMemberInfoRepository(adminTeacherDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminTeacherDetailActivity_MembersInjector.injectClassListRepository(adminTeacherDetailActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminTeacherDetailActivity_MembersInjector.injectCenterInfoRepository(adminTeacherDetailActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminTeacherDetailActivity_MembersInjector.injectRoleInfoRepository(adminTeacherDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAdminWorkTimeActivity(AdminWorkTimeActivity adminWorkTimeActivity) {
        AdminWorkTimeActivity_MembersInjector.injectWorkTimeRepository(adminWorkTimeActivity, (WorkTimeRepository) appComponent.workTimeRepository.get());

        AdminWorkTimeActivity_MembersInjector.injectCenterRepository(adminWorkTimeActivity, (CenterApi) appComponent.centerRepository.get());

        AdminWorkTimeActivity_MembersInjector.injectCenterInfoRepository(adminWorkTimeActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminWorkTimeActivity_MembersInjector.injectRoleInfoRepository(adminWorkTimeActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectAlbumArchiveListActivity(AlbumArchiveListActivity albumArchiveListActivity) {
        // Members declared on the archive list base type are injected first, then the one declared
        // on the album subclass. The subclass's own injector on the last line only assigns the
        // archive list use case, so the base members must be set separately here.
        ArchiveListActivity_MembersInjector.injectRoleInfoRepository(albumArchiveListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        ArchiveListActivity_MembersInjector.injectMemberInfoRepository(albumArchiveListActivity, (UserSession) appComponent.memberInfoRepository.get());

        ArchiveListActivity_MembersInjector.injectUploadDataUseCase(albumArchiveListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());

        // The archive list use case is read from this injector's field and cast to
        // ContentListUseCase, the type the subclass member declares.
        AlbumArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(albumArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
    }

    @Override
    public void injectAlbumListActivity(AlbumListActivity albumListActivity) {
        // The two members from the upload template base type are set before the album list's own
        // members, keeping base-type members first as for the archive screen above.
        UploadTemplateMembersInjector.injectCenterInfoRepository(albumListActivity, (CenterCache) appComponent.centerInfoRepository.get());

        UploadTemplateMembersInjector.injectRoleInfoRepository(albumListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        // The album repository member is typed AlbumApi and is fed from the component's albumApi
        // provider. The member name and the provider name differ, so a rename on either side must
        // keep this pairing.
        AlbumListActivity_MembersInjector.injectAlbumRepository(albumListActivity, (AlbumApi) appComponent.albumApi.get());

        AlbumListActivity_MembersInjector.injectClassRepository(albumListActivity, (ClassService) appComponent.classRepository.get());

        AlbumListActivity_MembersInjector.injectEnrollmentRepository(albumListActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        // The upload data use case here is the same component provider used by the archive list
        // screen, so both album screens depend on one binding.
        AlbumListActivity_MembersInjector.injectUploadDataUseCase(albumListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());

        AlbumListActivity_MembersInjector.injectAppPreference(albumListActivity, (AppPreference) appComponent.appPreference.get());

        AlbumListActivity_MembersInjector.injectRemoteConfig(albumListActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AlbumListActivity_MembersInjector.injectMemberInfoRepository(albumListActivity, (UserSession) appComponent.memberInfoRepository.get());

        AlbumListActivity_MembersInjector.injectRoleUseCase(albumListActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AlbumListActivity_MembersInjector.injectGlobalSettingRepository(albumListActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());

        AlbumListActivity_MembersInjector.injectClassListRepository(albumListActivity, (ClassRepository) appComponent.classListRepository.get());

        AlbumListActivity_MembersInjector.injectAllInfoUseCase(albumListActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    }
}
