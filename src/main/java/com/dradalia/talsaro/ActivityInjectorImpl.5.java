package com.dradalia.talsaro;

import appservice.AppService;
import auth.LoginUseCase;
import auth.LogoutUseCase;
import com.talsaro.data.repository.ActivityModelRepository;
import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterRepository;
import com.talsaro.data.repository.ChildListRepository;
import com.talsaro.data.repository.ClassListRepository;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.GlobalSettingRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.RecommendationApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.usecase.AllInfoUseCase;
import com.talsaro.data.usecase.CdnGlobalUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.talsaro.platform.media.MediaLoader;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.erp.ErpInterviewActivity;
import com.dradalia.talsaro.erp.ErpPlusActivity;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.meal.MealListActivityMembersInjector;
import com.dradalia.talsaro.presentation.FilterClassChildActivity;
import com.dradalia.talsaro.presentation.GalleryDirectoryActivity;
import com.dradalia.talsaro.presentation.KBrowserActivityMembersInjector;
import com.dradalia.talsaro.presentation.InstructorRegisterActivity;
import com.dradalia.talsaro.presentation.JoinAbroadAdminActivity;
import com.dradalia.talsaro.presentation.JoinAdminActivity;
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity;
import com.dradalia.talsaro.presentation.JoinSelectRoleActivity;
import com.dradalia.talsaro.presentation.KBrowserActivity;
import com.dradalia.talsaro.presentation.InstructorRegisterActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationManageMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.JoinAbroadAdminMembersInjector;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteNurseryMembersInjector;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity_MembersInjector;
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity_MembersInjector;
import com.dradalia.talsaro.presentation.JoinAdminActivityMembersInjector;
import com.dradalia.talsaro.presentation.join.JoinAdminNewActivity;
import com.dradalia.talsaro.presentation.join.JoinAdminNewActivity_MembersInjector;
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivity;
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivityMembersInjector;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginActivityMembersInjector;
import com.dradalia.talsaro.presentation.main.screen.MainActivity;
import com.dradalia.talsaro.presentation.main.screen.MainActivityMembersInjector;
import com.dradalia.talsaro.presentation.popup.EndingInterstitialAdsPopup;
import com.dradalia.talsaro.presentation.popup.EndingPopupMembersInjector;
import com.dradalia.talsaro.presentation.popup.MainEndingPopupActivity;
import com.dradalia.talsaro.presentation.popup.MainEndingPopupMembersInjector;
import com.dradalia.talsaro.presentation.JoinAdminDetailActivityMembersInjector;
import com.dradalia.talsaro.presentation.JoinSelectRoleActivityMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.EducationTopicReadInjector;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import com.dradalia.talsaro.presentation.FilterClassChildActivityMembersInjector;
import com.dradalia.talsaro.presentation.GalleryDirectoryActivityMembersInjector;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import haptic.HapticService;
import inject.InstanceProvider;
import app.meal.ui.MealListAdapter;
import notification.NotificationHelper;
import preference.AppPreference;
import preference.DebugPreference;
import preference.UserPreference;
import app.local.RemoteConfig;

/** Injects the members of activities and popups from the app component's providers. */
public final class ActivityInjectorImpl extends TalsaroHiltComponent {

    /**
     * Shared component that owns the app-wide providers; every inject method reads from it, except
     * the four providers declared next, which are held on this class.
     */
    public final TalsaroComponent appComponent;
    /**
     * Held here, not on the app component; only the InviteNurseryActivity injection reads it, cast
     * to RecommendationApi.
     */
    public final InstanceProvider recommendRepositoryProvider;
    /**
     * Provider used for both InviteUserActivity and JoinSelectRoleActivity, cast to InviteService
     * in each.
     */
    public final InstanceProvider inviteRepositoryProvider;
    /**
     * Only InstructorRegisterActivity reads this provider, cast to ContractRepository.
     */
    public final InstanceProvider contractsRepositoryProvider;
    /**
     * Cast to CenterService on every use, by the abroad-admin and admin-detail join screens.
     */
    public final InstanceProvider joinRepository;

    /**
     * Each get() call and cast happens at injection time; if a provider returns an object of
     * another type, the cast throws ClassCastException before the activity's field is set.
     */
    @Override
    public void injectEducationManageActivity(EducationManageActivity instance) {
        TalsaroComponent c = appComponent;
        EducationManageMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepositoryProvider.get());
        EducationManageMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }

    @Override
    public void injectEducationTopicListActivity(EducationTopicListActivity instance) {
        TalsaroComponent c = appComponent;
        // Fields declared on the shared upload base are filled first through its injector, then
        // the subclass's own fields below.
        UploadTemplateMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        UploadTemplateMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
        EducationTopicListActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepositoryProvider.get());
        EducationTopicListActivityMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) c.uploadDataUseCaseProvider.get());
        EducationTopicListActivityMembersInjector.injectHapticService(instance, (HapticService) c.hapticServiceProvider.get());
        EducationTopicListActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        // childUseCaseProvider is read as AllInfoUseCase here and in every other method; changing
        // what that provider yields changes all of them together.
        EducationTopicListActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
    }

    @Override
    public void injectEducationTopicReadActivity(EducationTopicReadActivity instance) {
        TalsaroComponent c = appComponent;
        EducationTopicReadInjector.injectOAuthTokenRepository(instance, (TokenStorage) c.tokenStorageProvider.get());
        EducationTopicReadInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        // appConfigRepositoryProvider feeds the GlobalSettingRepository field, so the provider
        // name and the field type differ on purpose of the mapping.
        EducationTopicReadInjector.injectGlobalSettingRepository(instance, (GlobalSettingRepository) c.appConfigRepositoryProvider.get());
    }

    @Override
    public void injectEducationTopicWriteActivity(EducationTopicWriteActivity instance) {
        TalsaroComponent c = appComponent;
        // The user preference comes through the generic injector rather than this activity's own
        // injector, matching a field declared on a shared parent.
        GenericUserPreferenceInjector.injectUserPreference(instance, (UserPreference) c.userPreferenceProvider.get());
        EducationTopicWriteActivityMembersInjector.injectUserRepository(instance, (UserApi) c.userApiProvider.get());
        EducationTopicWriteActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreferenceProvider.get());
        EducationTopicWriteActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
        EducationTopicWriteActivityMembersInjector.injectFavoriteProgramRepository(instance, (FavoriteProgramList) c.favoriteProgramListProvider.get());
        EducationTopicWriteActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        EducationTopicWriteActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        EducationTopicWriteActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
        EducationTopicWriteActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        EducationTopicWriteActivityMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) c.uploadDataUseCaseProvider.get());
    }

    @Override
    public void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup instance) {
        TalsaroComponent c = appComponent;
        EndingPopupMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCaseProvider.get());
        // Not a provider: createAdReportUseCase() is called for each injection, so every popup and
        // MainActivity receives the result of its own call.
        EndingPopupMembersInjector.injectAdReportUseCase(instance, c.createAdReportUseCase());
        EndingPopupMembersInjector.injectAdLeadFormUseCase(instance, (AdLeadFormUseCase) c.adLeadFormUseCaseProvider.get());
    }

    /**
     * ErpInterviewActivity and ErpPlusActivity get the identical four bridge members in the same
     * order; a new bridge dependency must be added to both methods.
     */
    @Override
    public void injectErpInterviewActivity(ErpInterviewActivity instance) {
        TalsaroComponent c = appComponent;
        BridgeActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreferenceProvider.get());
        // tokenUseCaseProvider yields the TokenUseCase held in the third-party token field.
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.tokenUseCaseProvider.get());
        BridgeActivityMembersInjector.injectAppService(instance, (AppService) c.appServiceProvider.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance, (InAppPaymentModule) c.inAppPaymentModuleProvider.get());
    }

    @Override
    public void injectErpPlusActivity(ErpPlusActivity instance) {
        TalsaroComponent c = appComponent;
        BridgeActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreferenceProvider.get());
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.tokenUseCaseProvider.get());
        BridgeActivityMembersInjector.injectAppService(instance, (AppService) c.appServiceProvider.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance, (InAppPaymentModule) c.inAppPaymentModuleProvider.get());
    }

    @Override
    public void injectFilterClassChildActivity(FilterClassChildActivity instance) {
        TalsaroComponent c = appComponent;
        FilterClassChildActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        FilterClassChildActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        FilterClassChildActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }

    @Override
    public void injectGalleryDirectoryActivity(GalleryDirectoryActivity instance) {
        TalsaroComponent c = appComponent;
        // mediaQueryServiceProvider supplies the MediaLoader; the names differ but the cast fixes
        // the expected type.
        GalleryDirectoryActivityMembersInjector.injectMediaLoader(instance, (MediaLoader) c.mediaQueryServiceProvider.get());
        GalleryDirectoryActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreferenceProvider.get());
        GalleryDirectoryActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
    }

    @Override
    public void injectInstructorRegisterActivity(InstructorRegisterActivity instance) {
        TalsaroComponent c = appComponent;
        // settingsRepositoryProvider is read as LoginUseCase here, in JoinAdminDetailActivity and
        // in MainActivity.
        InstructorRegisterActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) c.settingsRepositoryProvider.get());
        InstructorRegisterActivityMembersInjector.injectRoleUseCase(instance, (RoleUseCase) c.roleUseCaseProvider.get());
        InstructorRegisterActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepositoryProvider.get());
        // Comes from this class's own contractsRepositoryProvider, not from the app component.
        InstructorRegisterActivityMembersInjector.injectContractsRepository(instance, (ContractRepository) contractsRepositoryProvider.get());
        InstructorRegisterActivityMembersInjector.injectUserRepository(instance, (UserApi) c.userApiProvider.get());
        // getKageUseCase() is a method call on the component rather than a provider get().
        InstructorRegisterActivityMembersInjector.injectKageUseCase(instance, c.getKageUseCase());
        InstructorRegisterActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        InstructorRegisterActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }

    /**
     * No local alias here; appComponent is read directly for each member, to the same effect as
     * the c variable used elsewhere.
     */
    @Override
    public void injectInviteNurseryActivity(InviteNurseryActivity instance) {
        // Uses the provider held on this class, not one from the app component.
        InviteNurseryMembersInjector.injectRecommendRepository(instance, (RecommendationApi) recommendRepositoryProvider.get());
        InviteNurseryMembersInjector.injectPref(instance, (AppPreference) appComponent.appPreferenceProvider.get());
        InviteNurseryMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) appComponent.childUseCaseProvider.get());
    }

    @Override
    public void injectInviteUserActivity(InviteUserActivity instance) {
        InviteUserActivity_MembersInjector.injectInviteRepository(instance, (InviteService) inviteRepositoryProvider.get());
        InviteUserActivity_MembersInjector.injectPref(instance, (AppPreference) appComponent.appPreferenceProvider.get());
        InviteUserActivity_MembersInjector.injectActivityModelRepository(instance, (ActivityModelRepository) appComponent.activityModelRepositoryProvider.get());
        InviteUserActivity_MembersInjector.injectClassListRepository(instance, (ClassListRepository) appComponent.classRepositoryProvider.get());
        InviteUserActivity_MembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerCacheProvider.get());
        InviteUserActivity_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) appComponent.userRoleStateProvider.get());
    }

    @Override
    public void injectInviteUserTypeActivity(InviteUserTypeActivity instance) {
        InviteUserTypeActivity_MembersInjector.injectClassListRepository(instance, (ClassListRepository) appComponent.classRepositoryProvider.get());
    }

    @Override
    public void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity instance) {
        JoinAbroadAdminMembersInjector.injectJoinRepository(instance, (CenterService) joinRepository.get());
        // centerApiProvider is cast to CenterRepository, alongside the separate CenterService from
        // joinRepository.
        JoinAbroadAdminMembersInjector.injectCenterRepository(instance, (CenterRepository) appComponent.centerApiProvider.get());
        JoinAbroadAdminMembersInjector.injectMemberInfoRepository(instance, (UserSession) appComponent.userSessionProvider.get());
        JoinAbroadAdminMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerCacheProvider.get());
        // createContactUseCase is a static factory taking the component, so each join screen gets
        // the result of its own call.
        JoinAbroadAdminMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(appComponent));
        JoinAbroadAdminMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) appComponent.childUseCaseProvider.get());
    }

    @Override
    public void injectJoinAdminActivity(JoinAdminActivity instance) {
        TalsaroComponent c = appComponent;
        // sessionManagerProvider is read as LogoutUseCase, both here and in
        // JoinSelectRoleActivity.
        JoinAdminActivityMembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) c.sessionManagerProvider.get());
        JoinAdminActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
        // notificationManagerCompatProvider supplies the NotificationHelper field.
        JoinAdminActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper) c.notificationManagerCompatProvider.get());
        JoinAdminActivityMembersInjector.injectKnAlarmManager(instance, (AlarmScheduler) c.alarmSchedulerProvider.get());
        JoinAdminActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManagerProvider.get());
        JoinAdminActivityMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        JoinAdminActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        JoinAdminActivityMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCaseProvider.get());
        // JoinAdminActivity and JoinSelectRoleActivity share most members (logout, remote config,
        // notifications, alarms, chat, ad popup, SendBird init); keep the two lists in step when
        // one changes.
        JoinAdminActivityMembersInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) c.sendBirdInitializeUseCaseProvider.get());
    }

    @Override
    public void injectJoinAdminDetailActivity(JoinAdminDetailActivity instance) {
        TalsaroComponent c = appComponent;
        JoinAdminDetailActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) c.settingsRepositoryProvider.get());
        JoinAdminDetailActivityMembersInjector.injectJoinRepository(instance, (CenterService) joinRepository.get());
        JoinAdminDetailActivityMembersInjector.injectCenterRepository(instance, (CenterRepository) c.centerApiProvider.get());
        JoinAdminDetailActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        JoinAdminDetailActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        JoinAdminDetailActivityMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminDetailActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        JoinAdminDetailActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }

    @Override
    public void injectJoinAdminNewActivity(JoinAdminNewActivity instance) {
        TalsaroComponent c = appComponent;
        JoinAdminNewActivity_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
        JoinAdminNewActivity_MembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminNewActivity_MembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        JoinAdminNewActivity_MembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
    }

    @Override
    public void injectJoinSelectMenuListActivity(JoinSelectMenuListActivity instance) {
        JoinSelectMenuListActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerCacheProvider.get());
    }

    @Override
    public void injectJoinSelectRoleActivity(JoinSelectRoleActivity instance) {
        TalsaroComponent c = appComponent;
        JoinSelectRoleActivityMembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) c.sessionManagerProvider.get());
        // The invite service comes from this class's own provider, shared with InviteUserActivity.
        JoinSelectRoleActivityMembersInjector.injectInviteRepository(instance, (InviteService) inviteRepositoryProvider.get());
        JoinSelectRoleActivityMembersInjector.injectUserPreference(instance, (UserPreference) c.userPreferenceProvider.get());
        JoinSelectRoleActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
        JoinSelectRoleActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper) c.notificationManagerCompatProvider.get());
        JoinSelectRoleActivityMembersInjector.injectKnAlarmManager(instance, (AlarmScheduler) c.alarmSchedulerProvider.get());
        JoinSelectRoleActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManagerProvider.get());
        JoinSelectRoleActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        JoinSelectRoleActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        JoinSelectRoleActivityMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCaseProvider.get());
        JoinSelectRoleActivityMembersInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) c.sendBirdInitializeUseCaseProvider.get());
    }

    @Override
    public void injectKBrowserActivity(KBrowserActivity instance) {
        TalsaroComponent c = appComponent;
        // Members declared on the web fragment base are injected first through its injector, then
        // the browser activity's own.
        WebFragmentMembersInjector.injectAppService(instance, (AppService) c.appServiceProvider.get());
        WebFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
        // mobileConfigUseCaseProvider is cast to CdnGlobalUseCase.
        KBrowserActivityMembersInjector.injectCdnGlobalUseCase(instance, (CdnGlobalUseCase) c.mobileConfigUseCaseProvider.get());
        KBrowserActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreferenceProvider.get());
        KBrowserActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.tokenUseCaseProvider.get());
        KBrowserActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
    }

    @Override
    public void injectLoginActivity(LoginActivity instance) {
        LoginActivityMembersInjector.injectPref(instance, (AppPreference) appComponent.appPreferenceProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
        TalsaroComponent c = appComponent;
        // A fresh ad-report use case from the factory method, as for the ending popup.
        MainActivityMembersInjector.injectAdReportUseCase(instance, c.createAdReportUseCase());
        MainActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) c.settingsRepositoryProvider.get());
        MainActivityMembersInjector.injectRoleUseCase(instance, (RoleUseCase) c.roleUseCaseProvider.get());
        MainActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreferenceProvider.get());
        MainActivityMembersInjector.injectUserPreference(instance, (UserPreference) c.userPreferenceProvider.get());
        MainActivityMembersInjector.injectHapticService(instance, (HapticService) c.hapticServiceProvider.get());
        MainActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManagerProvider.get());
        MainActivityMembersInjector.injectAppService(instance, (AppService) c.appServiceProvider.get());
        MainActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigProvider.get());
        MainActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.userSessionProvider.get());
        MainActivityMembersInjector.injectGlobalSettingRepository(instance, (GlobalSettingRepository) c.appConfigRepositoryProvider.get());
        // childListProvider supplies ChildListRepository, which is a different object from the
        // AllInfoUseCase read from childUseCaseProvider below.
        MainActivityMembersInjector.injectChildListRepository(instance, (ChildListRepository) c.childListProvider.get());
        MainActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerCacheProvider.get());
        MainActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        MainActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }

    @Override
    public void injectMainEndingPopupActivity(MainEndingPopupActivity instance) {
        MainEndingPopupMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) appComponent.adPopupUseCaseProvider.get());
    }

    @Override
    public void injectMealListActivity(MealListActivity instance) {
        TalsaroComponent c = appComponent;
        MealListActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreferenceProvider.get());
        // The adapter is built with new here instead of taken from a provider, so each
        // MealListActivity injection gets its own MealListAdapter instance.
        MealListActivityMembersInjector.injectMealListAdapter(instance, new MealListAdapter());
        MealListActivityMembersInjector.injectAllInfoUseCase(instance, (AllInfoUseCase) c.childUseCaseProvider.get());
        MealListActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.userRoleStateProvider.get());
    }
}
