package com.dradalia.talsaro;

import attendance.SimpleAttendanceInjector;
import com.dradalia.talsaro.ViewComponentBuilder;
import com.talsaro.data.repository.AdmissionInfoApi;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassListRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.TokenStore;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.PostReadUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.archive.ScheduledCommentDetailMembersInjector;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.contract.SmartContractActivity;
import com.dradalia.talsaro.contract.SmartContractActivity_MembersInjector;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity_MembersInjector;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivity;
import com.dradalia.talsaro.presentation.SearchAdminActivity_MembersInjector;
import com.dradalia.talsaro.presentation.SelectChildFromInvitationActivityMembersInjector;
import com.dradalia.talsaro.presentation.PartnersActivity;
import com.dradalia.talsaro.presentation.SchemeActivity;
import com.dradalia.talsaro.presentation.SchemeActivityMembersInjector;
import com.dradalia.talsaro.presentation.SearchAdminActivity;
import com.dradalia.talsaro.presentation.SelectChildFromInvitationActivity;
import com.dradalia.talsaro.presentation.TeacherRegisterActivity;
import com.dradalia.talsaro.presentation.TeacherRegisterActivityMembersInjector;
import com.dradalia.talsaro.presentation.UserDisplayNameActivity;
import com.dradalia.talsaro.presentation.UserDisplayNameMembersInjector;
import com.dradalia.talsaro.presentation.UserProfileActivity;
import com.dradalia.talsaro.presentation.UserProfileActivityMembersInjector;
import com.dradalia.talsaro.presentation.WebviewActivity;
import com.dradalia.talsaro.presentation.WebviewActivityMembersInjector;
import com.dradalia.talsaro.presentation.WebviewPopupActivity;
import com.dradalia.talsaro.presentation.WebviewPopupActivityMembersInjector;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.community.CommunityActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.purpose.JoinPurposeActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.kinolink.KinoLinkActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity;
import com.dradalia.talsaro.presentation.photo.PhotoOriginalActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersMembersInjector;
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivity;
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivityMembersInjector;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;
import app.local.RemoteConfig;
import inject.Provider;
import login.LoginDataUseCase;
import login.LoginUseCase;
import app.talsaro.facade.SessionManager;
import notification.NotificationManager2;
import preference.AppPreference;
import preference.DebugPreference;
import preference.UserPreference;
import service.AppService;

/**
 * Activity injector: the member-injection overrides for the app's activities,
 * each pulling its dependencies from the application component or from this
 * component's own providers.
 */
public final class ActivityInjectorImpl extends TalsaroHiltComponent {

    /**
     * Each call returns a new builder; no builder instance is kept on this component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // A fresh builder per call means view components built from separate calls do not share
        // that builder.
        return new ViewComponentBuilder2();
    }

    /**
     * These overrides leave the activity untouched: no field on it receives a value from this
     * component.
     */
    @Override
    public void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity absenceNotificationSettingActivity) {
    }

    @Override
    public void injectAdminClassListActivity(AdminClassListActivity adminClassListActivity) {
    }

    @Override
    public void injectLorsaLioNewActivity(LorsaLioNewActivity lorsaLioNewActivity) {
    }

    @Override
    public void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity attdDetailTagChildActivity) {
    }

    @Override
    public void injectAttdManTagActivity(AttdManTagActivity attdManTagActivity) {
    }

    @Override
    public void injectAttdSettingActivity(AttdSettingActivity attdSettingActivity) {
    }

    @Override
    public void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity attdSettingPartnerActivity) {
    }

    @Override
    public void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity attendanceNotificationSettingActivity) {
    }

    @Override
    public void injectBodyTemperatureInputActivity(BodyTemperatureInputActivity bodyTemperatureInputActivity) {
    }

    @Override
    public void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity centerUniqueKeyActivity) {
    }

    @Override
    public void injectCommunityActivity(CommunityActivity communityActivity) {
    }

    @Override
    public void injectConnectingActivity(ConnectingActivity connectingActivity) {
    }

    @Override
    public void injectConsultationSettingActivity(ConsultationSettingActivity consultationSettingActivity) {
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    }

    @Override
    public void injectEntryActivity(EntryActivity entryActivity) {
    }

    @Override
    public void injectExperienceVideoActivity(ExperienceVideoActivity experienceVideoActivity) {
    }

    @Override
    public void injectFolderSelectActivity(FolderSelectActivity folderSelectActivity) {
    }

    @Override
    public void injectFolderSettingActivity(FolderSettingActivity folderSettingActivity) {
    }

    @Override
    public void injectGrammarCheckActivity(GrammarCheckActivity grammarCheckActivity) {
    }

    @Override
    public void injectInviteFamilyActivity(InviteFamilyActivity inviteFamilyActivity) {
    }

    @Override
    public void injectJoinActivity(JoinActivity joinActivity) {
    }

    @Override
    public void injectJoinPurposeActivity(JoinPurposeActivity joinPurposeActivity) {
    }

    @Override
    public void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity joinRegisterClassNewActivity) {
    }

    @Override
    public void injectKidConnectionManagementActivity(KidConnectionManagementActivity kidConnectionManagementActivity) {
    }

    @Override
    public void injectTalsaroChildrenActivity(TalsaroChildrenActivity talsaroChildrenActivity) {
    }

    @Override
    public void injectKinoLinkActivity(KinoLinkActivity kinoLinkActivity) {
    }

    @Override
    public void injectMediaCodecActivity(MediaCodecActivity mediaCodecActivity) {
    }

    @Override
    public void injectMiscSubActivity(MiscSubActivity miscSubActivity) {
    }

    @Override
    public void injectMyInfoActivity(MyInfoActivity myInfoActivity) {
    }

    @Override
    public void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity notifyAbsenceOperatingDaysSettingActivity) {
    }

    @Override
    public void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity notifyAbsenceToParentsActivity) {
    }

    @Override
    public void injectParticipationActivity(ParticipationActivity participationActivity) {
    }

    @Override
    public void injectPartnersActivity(PartnersActivity partnersActivity) {
    }

    @Override
    public void injectPhotoOriginalActivity(PhotoOriginalActivity photoOriginalActivity) {
    }

    @Override
    public void injectPhotoPurchaseBuyDetailActivity(PhotoPurchaseBuyDetailActivity photoPurchaseBuyDetailActivity) {
    }

    @Override
    public void injectPhotoPurchaseBuySelectChildActivity(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity) {
    }

    @Override
    public void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity) {
    }

    @Override
    public void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity) {
    }

    @Override
    public void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity photoPurchaseDetailActivity) {
    }

    @Override
    public void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity) {
    }

    @Override
    public void injectPhotoPurchaseMainActivity(PhotoPurchaseMainActivity photoPurchaseMainActivity) {
    }

    @Override
    public void injectPhotoPurchaseNCutActivity(PhotoPurchaseNCutActivity photoPurchaseNCutActivity) {
    }

    @Override
    public void injectPhotoPurchaseSendLinkActivity(PhotoPurchaseSendLinkActivity photoPurchaseSendLinkActivity) {
    }

    @Override
    public void injectQRScanReaderActivity(QRScanReaderActivity qRScanReaderActivity) {
    }

    @Override
    public void injectQRScanTagActivity(QRScanTagActivity qRScanTagActivity) {
    }

    @Override
    public void injectQrAttdSettingActivity(QrAttdSettingActivity qrAttdSettingActivity) {
    }

    @Override
    public void injectRollBookDetailActivity(RollBookDetailActivity rollBookDetailActivity) {
    }

    @Override
    public void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity rollbookAttendanceAdjustActivity) {
    }

    @Override
    public void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity rollbookTimeSettingActivity) {
    }

    @Override
    public void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity simpleAttdSettingActivity) {
    }

    @Override
    public void injectUrgentNoticeActivity(UrgentNoticeActivity urgentNoticeActivity) {
    }

    /**
     * The application component that supplies most bindings; the providers below are the ones this
     * component holds itself.
     */
    public final TalsaroComponent appComponent;
    /**
     * The providers are raw Provider types, so every get() result is cast at the use site. Each
     * cast must agree with the type the provider actually produces.
     */
    public final Provider scheduledCommentUseCaseProvider;
    public final Provider childRepositoryProvider;
    public final Provider joinRepository;
    public final Provider employmentRepository;
    public final Provider erpRepository;
    public final Provider weatherRepositoryProvider;
    public final Provider attendanceRepositoryProvider;

    /**
     * The public inject methods below only forward to a private helper that performs the field
     * writes for that activity type.
     */
    @Override
    public void injectRollbookStatsActivity(RollbookStatsActivity instance) {
        this.rollbookStatsActivity(instance);
    }

    @Override
    public void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity instance) {
        this.scheduledCommentDetailActivity(instance);
    }

    @Override
    public void injectSchemeActivity(SchemeActivity instance) {
        this.schemeActivity(instance);
    }

    @Override
    public void injectSearchAdminActivity(SearchAdminActivity instance) {
        this.searchAdminActivity(instance);
    }

    @Override
    public void injectSearchNoticeActivity(SearchNoticeActivity instance) {
        this.searchNoticeActivity(instance);
    }

    @Override
    public void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity instance) {
        this.selectChildFromInvitationActivity(instance);
    }

    @Override
    public void injectSimpleAttendanceActivity(SimpleAttendanceActivity instance) {
        this.simpleAttendanceActivity(instance);
    }

    @Override
    public void injectSmartContractActivity(SmartContractActivity instance) {
        this.smartContractActivity(instance);
    }

    @Override
    public void injectTeacherCheersActivity(TeacherCheersActivity instance) {
        this.teacherCheersActivity(instance);
    }

    @Override
    public void injectTeacherRegisterActivity(TeacherRegisterActivity instance) {
        this.teacherRegisterActivity(instance);
    }

    @Override
    public void injectUserDisplayNameActivity(UserDisplayNameActivity instance) {
        this.userDisplayNameActivity(instance);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity instance) {
        this.userProfileActivity(instance);
    }

    @Override
    public void injectWeatherSelectActivity(WeatherSelectActivity instance) {
        this.weatherSelectActivity(instance);
    }

    @Override
    public void injectWebviewActivity(WebviewActivity instance) {
        this.webviewActivity(instance);
    }

    @Override
    public void injectWebviewPopupActivity(WebviewPopupActivity instance) {
        this.webviewPopupActivity(instance);
    }

    /**
     * Private helpers like this one do the actual field writes and return the same instance, so a
     * caller could chain on it; the public inject methods above ignore that return value.
     */
    private RollbookStatsActivity rollbookStatsActivity(RollbookStatsActivity instance) {
        // The attendance repository comes from this component's own provider, while the class list
        // and center info come from the application component. Moving a binding between the two
        // changes where the object is taken from, not the call shape.
        RollbookStatsActivityMembersInjector.injectAttendanceRepository(instance,
                (AttendanceRepository) attendanceRepositoryProvider.get());
        RollbookStatsActivityMembersInjector.injectClassListRepository(instance,
                (ClassListRepository) appComponent.classListRepository.get());
        RollbookStatsActivityMembersInjector.injectCenterInfoRepository(instance,
                (CenterCache) appComponent.centerInfoRepository.get());
        return instance;
    }

    /**
     * Only the role info is set here, through the attendance package's injector rather than a
     * presentation-layer one.
     */
    private SimpleAttendanceActivity simpleAttendanceActivity(SimpleAttendanceActivity instance) {
        SimpleAttendanceInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    private WebviewPopupActivity webviewPopupActivity(WebviewPopupActivity instance) {
        // The WebFragment injector fills the fields that the popup shares with the web fragment
        // base type before the popup's own injector runs. This follows the usual order of
        // base-type members first, then the subclass's members.
        WebFragmentMembersInjector.injectAppService(instance,
                (AppService) appComponent.apiConfig.get());

        WebFragmentMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        // Only the CDN global use case is specific to the popup; every other field above comes
        // through the shared WebFragment injector.
        WebviewPopupActivityMembersInjector.injectCdnGlobalUseCase(instance,
                (MobileConfigUseCase) appComponent.cdnGlobalUseCase.get());

        return instance;
    }

    /**
     * The scheduled comment use case comes from this component's provider and is cast to
     * PostReadUseCase. The cast has to match what that provider yields, or injection fails with a
     * ClassCastException when the activity is created.
     */
    private ScheduledCommentDetailActivity scheduledCommentDetailActivity(
            ScheduledCommentDetailActivity instance
    ) {
        ScheduledCommentDetailMembersInjector.injectScheduledCommentUseCase(instance,
                (PostReadUseCase) scheduledCommentUseCaseProvider.get());
        ScheduledCommentDetailMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerInfoRepository.get());
        ScheduledCommentDetailMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        ScheduledCommentDetailMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * Nearly every dependency comes from the application component; only the employment repository
     * comes from this component's provider.
     */
    private TeacherRegisterActivity teacherRegisterActivity(TeacherRegisterActivity instance) {
        TeacherRegisterActivityMembersInjector.injectLoginUseCase(instance,
                (LoginUseCase) appComponent.loginUseCase.get());
        TeacherRegisterActivityMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        TeacherRegisterActivityMembersInjector.injectClassRepository(instance, (ClassService) appComponent.classRepository.get());
        TeacherRegisterActivityMembersInjector.injectEmploymentRepository(instance,
                (EmploymentRepository) employmentRepository.get());
        TeacherRegisterActivityMembersInjector.injectUserRepository(instance,
                (UserApi) appComponent.userRepository.get());
        // The kage use case comes from a method on the application component, not from a provider
        // field, so no cast is needed here.
        TeacherRegisterActivityMembersInjector.injectKageUseCase(instance,
                appComponent.getKageUseCase());
        TeacherRegisterActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        TeacherRegisterActivityMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());

        return instance;
    }

    /**
     * The web view activity takes its app service from the application component's apiConfig
     * binding, cast to AppService.
     */
    private WebviewActivity webviewActivity(WebviewActivity instance) {
        WebviewActivityMembersInjector.injectCdnGlobalUseCase(instance,
                (MobileConfigUseCase) appComponent.cdnGlobalUseCase.get());
        WebviewActivityMembersInjector.injectDebugPreference(instance,
                (DebugPreference) appComponent.debugPreference.get());
        WebviewActivityMembersInjector.injectAppService(instance,
                (AppService) appComponent.apiConfig.get());
        WebviewActivityMembersInjector.injectRemoteConfig(instance,
                (RemoteConfig) appComponent.remoteConfigRepository.get());
        return instance;
    }

    private SearchAdminActivity searchAdminActivity(SearchAdminActivity instance) {
        // The contact use case is built by a static factory on each call, so it is not taken from
        // a provider. Each injected SearchAdminActivity gets the factory's result at the moment of
        // injection.
        SearchAdminActivity_MembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(appComponent));
        SearchAdminActivity_MembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        // The join repository is held by this component, not the application component, and is
        // handed over as a CenterService.
        SearchAdminActivity_MembersInjector.injectJoinRepository(instance,
                (CenterService) joinRepository.get());
        SearchAdminActivity_MembersInjector.injectCenterRepository(instance,
                (CenterApi) appComponent.centerRepository.get());
        return instance;
    }

    private SelectChildFromInvitationActivity selectChildFromInvitationActivity(
            SelectChildFromInvitationActivity instance) {
        // The notification manager binding is cast to NotificationManager2, so the binding behind
        // notificationManagerCompat must yield that type.
        SelectChildFromInvitationActivityMembersInjector.injectMNotiMgr(instance,
                (NotificationManager2) appComponent.notificationManagerCompat.get());
        SelectChildFromInvitationActivityMembersInjector.injectLoginUseCase(instance,
                (LoginUseCase) appComponent.loginUseCase.get());
        SelectChildFromInvitationActivityMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        SelectChildFromInvitationActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) appComponent.enrollmentRepository.get());
        SelectChildFromInvitationActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        SelectChildFromInvitationActivityMembersInjector.injectCenterInfoRepository(instance,
                (CenterCache) appComponent.centerInfoRepository.get());
        SelectChildFromInvitationActivityMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        SelectChildFromInvitationActivityMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * Eight fields are set, all from the application component; none depend on this component's
     * own providers.
     */
    private UserDisplayNameActivity userDisplayNameActivity(UserDisplayNameActivity instance) {
        UserDisplayNameMembersInjector.injectDeviceRepository(instance,
                (DeviceRepository) appComponent.deviceRepository.get());
        UserDisplayNameMembersInjector.injectLoginDataUseCase(instance,
                (LoginDataUseCase) appComponent.loginDataUseCase.get());
        UserDisplayNameMembersInjector.injectUserPreference(instance,
                (UserPreference) appComponent.userPreference.get());
        UserDisplayNameMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        UserDisplayNameMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        UserDisplayNameMembersInjector.injectCenterInfoRepository(instance,
                (CenterCache) appComponent.centerInfoRepository.get());
        UserDisplayNameMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        UserDisplayNameMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());

        return instance;
    }

    /**
     * Two separate token stores are injected here: the OAuth one as TokenStorage and the
     * third-party one as TokenStore.
     */
    private SchemeActivity schemeActivity(SchemeActivity instance) {
        SchemeActivityMembersInjector.injectLogoutUseCase(instance,
                (SessionManager) appComponent.logoutUseCase.get());
        SchemeActivityMembersInjector.injectOAuthTokenRepository(instance,
                (TokenStorage) appComponent.oAuthTokenRepository.get());
        SchemeActivityMembersInjector.injectAdPopupUseCase(instance,
                (AdPopupUseCase) appComponent.adPopupUseCase.get());
        SchemeActivityMembersInjector.injectThirdPartyTokenRepository(instance,
                (TokenStore) appComponent.thirdPartyTokenRepository.get());
        SchemeActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        return instance;
    }

    /**
     * Only the all-info use case is needed, so a single call completes injection.
     */
    private TeacherCheersActivity teacherCheersActivity(TeacherCheersActivity instance) {
        TeacherCheersMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        return instance;
    }

    private SmartContractActivity smartContractActivity(SmartContractActivity instance) {
        // SmartContractActivity is injected in two passes: first the bridge activity's fields
        // (debug preference, third-party token, app service, in-app payment), then its own. Keep
        // the bridge calls first so the base-type fields are set in the same order as the type
        // hierarchy.
        BridgeActivityMembersInjector.injectDebugPreference(instance,
                (DebugPreference) appComponent.debugPreference.get());
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance,
                (TokenUseCase) appComponent.thirdPartyTokenUseCase.get());
        BridgeActivityMembersInjector.injectAppService(instance,
                (AppService) appComponent.apiConfig.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance,
                (InAppPaymentModule) appComponent.inAppPaymentModule.get());
        // These are the fields declared on SmartContractActivity itself, set after all the bridge
        // fields above.
        SmartContractActivity_MembersInjector.injectLoginUseCase(instance,
                (LoginUseCase) appComponent.loginUseCase.get());
        SmartContractActivity_MembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        SmartContractActivity_MembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        SmartContractActivity_MembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * The weather repository is this component's own provider; the preference, center, role and
     * child-info bindings come from the application component.
     */
    private WeatherSelectActivity weatherSelectActivity(WeatherSelectActivity instance) {
        WeatherSelectActivityMembersInjector.injectWeatherRepository(instance,
                (WeatherService) weatherRepositoryProvider.get());
        WeatherSelectActivityMembersInjector.injectAppPreference(instance,
                (AppPreference) appComponent.appPreference.get());
        WeatherSelectActivityMembersInjector.injectCenterInfoRepository(instance,
                (CenterCache) appComponent.centerInfoRepository.get());
        WeatherSelectActivityMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        WeatherSelectActivityMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        return instance;
    }

    /**
     * This sets the most fields of any helper here, mixing three sources: this component's
     * providers, application component providers, and the kage use case getter.
     */
    private UserProfileActivity userProfileActivity(UserProfileActivity instance) {
        UserProfileActivityMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        // The child repository and the ERP repository are taken from this component's own
        // providers. The remaining fields come from the application component.
        UserProfileActivityMembersInjector.injectChildRepository(instance,
                (ChildService) childRepositoryProvider.get());
        UserProfileActivityMembersInjector.injectUserRepository(instance,
                (UserApi) appComponent.userRepository.get());
        UserProfileActivityMembersInjector.injectErpRepository(instance,
                (AdmissionInfoApi) erpRepository.get());
        // This matches the teacher registration path: the use case comes from the application
        // component's getter, not from a provider.
        UserProfileActivityMembersInjector.injectKageUseCase(instance,
                appComponent.getKageUseCase());
        UserProfileActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        UserProfileActivityMembersInjector.injectChildListRepository(instance,
                (ChildList) appComponent.childListRepository.get());
        UserProfileActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerInfoRepository.get());
        UserProfileActivityMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * The app preference, role use case and role info are all taken from the application
     * component, in that order.
     */
    private SearchNoticeActivity searchNoticeActivity(SearchNoticeActivity instance) {
        SearchNoticeActivity_MembersInjector.injectAppPreference(instance,
                (AppPreference) appComponent.appPreference.get());

        SearchNoticeActivity_MembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        SearchNoticeActivity_MembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

}
