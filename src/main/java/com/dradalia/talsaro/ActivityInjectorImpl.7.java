package com.dradalia.talsaro;

import ads.AdSdkInitializer;
import app.config.AppConfig;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.AttendanceApi;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.ReportApi;
import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContentListUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryCenterInfoInjector;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingMembersInjector;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.poll.PollWriteMembersInjector;
import com.dradalia.talsaro.presentation.PreviewMovieActivity;
import com.dradalia.talsaro.presentation.PreviewMovieActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity;
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivityMembersInjector;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivityMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.EducationTopicReadInjector;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportListMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteMembersInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivityMembersInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity_MembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity_MembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivityMembersInjector;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;
import app.local.RemoteConfig;
import preference.AppPreference;
import preference.DebugPreference;
import preference.UserPreference;
import settings.GlobalSettingMembersInjector;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.UploadRepository;

/**
 * Fills the dependency fields of many activities. Each inject method reads every value from a
 * provider at call time, so an activity sees the instances current at the moment it is injected;
 * fields stay null until its inject method has run, so nothing may use them before injection.
 */
public final class ActivityInjectorImpl extends TalsaroHiltComponent {
  /**
   * Source of the providers shared across activities. The fields below are the few providers held
   * by this component itself instead of by appComponent.
   */
  public final TalsaroComponent appComponent;
  /**
   * Each provider field hands back an untyped value that every use casts to the interface the
   * activity expects. A mismatch between provider and cast fails with ClassCastException only when
   * that activity is injected, not at compile time.
   */
  public final Jd.f_2 childRepositoryProvider;
  /**
   * Used only by injectReportArchiveListActivity.
   */
  public final Jd.f_2 getArchiveListUseCaseProvider;
  /**
   * Used only by injectReportWriteActivity.
   */
  public final Jd.f_2 weatherRepositoryProvider;
  /**
   * Shared by the return-home list and write screens, so both draw from the same provider.
   */
  public final Jd.f_2 returnHomeRepositoryProvider;
  /**
   * Used only by injectRollBookRequestActivity, which needs nothing else.
   */
  public final Jd.f_2 attendanceRepositoryProvider;
  /**
   * Used only by injectRollbookSetDefaultTimeActivity, cast to AttendanceAdjustFormApi there.
   */
  public final Jd.f_2 defaultTimeRepositoryProvider;

  @Override
  public final void injectPhotoEditorActivity(PhotoEditorActivity photoEditorActivity) {
    // The photo editor needs only the all-info use case.
    PhotoEditorActivityMembersInjector.injectAllInfoUseCase(photoEditorActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
  }

  @Override
  public final void injectPhotoStoreDetailActivity(PhotoStoreDetailActivity photoStoreDetailActivity) {
    // The first four fields belong to the bridge activity type and the fifth to the global-setting
    // type. Both are filled on the same activity, so every one of these calls must run for the
    // screen to be complete.
    BridgeActivityMembersInjector.injectDebugPreference(photoStoreDetailActivity, (DebugPreference) appComponent.debugPreferenceProvider.get());
    BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(photoStoreDetailActivity, (TokenUseCase) appComponent.thirdPartyTokenUseCaseProvider.get());
    BridgeActivityMembersInjector.injectAppService(photoStoreDetailActivity, (AppConfig) appComponent.appServiceProvider.get());
    // The in-app payment module is set here alongside the bridge fields; leaving it out leaves
    // that field null.
    BridgeActivityMembersInjector.injectInAppPaymentModule(photoStoreDetailActivity, (InAppPaymentModule) appComponent.inAppPaymentModuleProvider.get());
    GlobalSettingMembersInjector.injectGlobalSettingRepository(photoStoreDetailActivity, (AppConfigRepository) appComponent.globalSettingRepositoryProvider.get());
  }

  @Override
  public final void injectBelvoRaActivity(BelvoRaActivity belvoRaActivity) {
    // Five separate gets, one per field; two activities injected in turn each call get() again
    // rather than reusing a value from the other.
    BelvoRaActivityMembersInjector.injectRoleUseCase(belvoRaActivity, (RoleUseCase) appComponent.roleUseCaseProvider.get());
    BelvoRaActivityMembersInjector.injectMemberInfoRepository(belvoRaActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    BelvoRaActivityMembersInjector.injectCenterInfoRepository(belvoRaActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    BelvoRaActivityMembersInjector.injectAllInfoUseCase(belvoRaActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    BelvoRaActivityMembersInjector.injectRoleInfoRepository(belvoRaActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }

  @Override
  public final void injectPinNoticeSettingActivity(
      PinNoticeSettingActivity pinNoticeSettingActivity) {
    // The contact use case comes from a static factory on TalsaroComponent taking appComponent,
    // not from a provider field, so it has no get() and no cast.
    PinNoticeSettingMembersInjector.injectContactUseCase(pinNoticeSettingActivity, TalsaroComponent.createContactUseCase(appComponent));
    PinNoticeSettingMembersInjector.injectAllInfoUseCase(pinNoticeSettingActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    PinNoticeSettingMembersInjector.injectRoleInfoRepository(pinNoticeSettingActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }

  @Override
  public final void injectPollWriteActivity(PollWriteActivity pollWriteActivity) {
    // The user preference is set through the shared generic injector before the poll-specific
    // fields; the remaining eight come from PollWriteMembersInjector.
    GenericUserPreferenceInjector.injectUserPreference(pollWriteActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    PollWriteMembersInjector.injectMemberInfoRepository(pollWriteActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    PollWriteMembersInjector.injectClassListRepository(pollWriteActivity, (ClassRepository) appComponent.classListRepositoryProvider.get());
    PollWriteMembersInjector.injectCenterInfoRepository(pollWriteActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    PollWriteMembersInjector.injectAllInfoUseCase(pollWriteActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    PollWriteMembersInjector.injectRoleInfoRepository(pollWriteActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
    PollWriteMembersInjector.injectNoticeRepository(pollWriteActivity, (NoticeRepository) appComponent.noticeRepositoryProvider.get());
    PollWriteMembersInjector.injectAppPreference(pollWriteActivity, (AppPreference) appComponent.appPreferenceProvider.get());
    PollWriteMembersInjector.injectRemoteConfig(pollWriteActivity, (RemoteConfig) appComponent.remoteConfigProvider.get());
  }

  @Override
  public final void injectPreviewMovieActivity(PreviewMovieActivity previewMovieActivity) {
    // The field is named as a use case but is cast to UploadRepository; the cast must stay in step
    // with whatever the provider returns.
    PreviewMovieActivityMembersInjector.injectUploadVideoOnKageUseCase(previewMovieActivity, (UploadRepository) appComponent.uploadVideoOnKageUseCaseProvider.get());
  }

  @Override
  public final void injectQrRollBookMainActivity(QrRollBookMainActivity qrRollBookMainActivity) {
    // Only the class list and center info are needed on the main QR roll-book screen.
    QrRollBookMainActivityMembersInjector.injectClassListRepository(qrRollBookMainActivity, (ClassRepository) appComponent.classListRepositoryProvider.get());
    QrRollBookMainActivityMembersInjector.injectCenterInfoRepository(qrRollBookMainActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
  }

  @Override
  public final void injectQrRollBookSelectClassActivity(
      QrRollBookSelectClassActivity qrRollBookSelectClassActivity) {
    // The select-class screen adds user preference, member info and role info to the center info.
    QrRollBookSelectClassActivityMembersInjector.injectUserPreference(qrRollBookSelectClassActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    QrRollBookSelectClassActivityMembersInjector.injectMemberInfoRepository(qrRollBookSelectClassActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    QrRollBookSelectClassActivityMembersInjector.injectCenterInfoRepository(qrRollBookSelectClassActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    QrRollBookSelectClassActivityMembersInjector.injectRoleInfoRepository(qrRollBookSelectClassActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }

  @Override
  public final void injectRecentHistoryListActivity(
      RecentHistoryListActivity recentHistoryListActivity) {
    // The recent-history list receives center info through its own injector class.
    RecentHistoryCenterInfoInjector.injectCenterInfoRepository(recentHistoryListActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
  }

  @Override
  public final void injectReportArchiveListActivity(
      ReportArchiveListActivity reportArchiveListActivity) {
    // The first three calls fill fields declared for archive lists in general; the last three fill
    // the report-archive fields.
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(reportArchiveListActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(reportArchiveListActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(reportArchiveListActivity, (UploadDataUseCase) appComponent.uploadDataUseCaseProvider.get());
    ReportArchiveListActivityMembersInjector.injectCenterRepository(reportArchiveListActivity, (CenterApi) appComponent.centerRepositoryProvider.get());
    // Unlike its neighbours, this provider is a field of this component, not of appComponent.
    ReportArchiveListActivityMembersInjector.injectGetArchiveListUseCase(reportArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
    // Center info is fetched again here even though other fields were already set above; each
    // field takes its own get().
    ReportArchiveListActivityMembersInjector.injectCenterInfoRepository(reportArchiveListActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
  }

  @Override
  public final void injectReportListActivity(ReportListActivity reportListActivity) {
    // The upload-template fields (center info, role info) come first, then the report-list fields.
    UploadTemplateMembersInjector.injectCenterInfoRepository(reportListActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(reportListActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
    ReportListMembersInjector.injectReportRepository(reportListActivity, (ReportApi) appComponent.reportRepositoryProvider.get());
    // Child repository is read from this component's own provider, not from appComponent.
    ReportListMembersInjector.injectChildRepository(reportListActivity, (ChildService) childRepositoryProvider.get());
    ReportListMembersInjector.injectClassRepository(reportListActivity, (ClassService) appComponent.classRepositoryProvider.get());
    ReportListMembersInjector.injectEnrollmentRepository(reportListActivity, (EnrollmentRepository) appComponent.enrollmentRepositoryProvider.get());
    // The ad banner use case is built by a method call on appComponent instead of a provider, so
    // it has no cast.
    ReportListMembersInjector.injectAdBannerUseCase(reportListActivity, appComponent.createAdBannerUseCase());
    ReportListMembersInjector.injectUploadDataUseCase(reportListActivity, (UploadDataUseCase) appComponent.uploadDataUseCaseProvider.get());
    ReportListMembersInjector.injectLoginDataUseCase(reportListActivity, (LoginDataStore) appComponent.loginDataUseCaseProvider.get());
    ReportListMembersInjector.injectAppPreference(reportListActivity, (AppPreference) appComponent.appPreferenceProvider.get());
    ReportListMembersInjector.injectDebugPreference(reportListActivity, (DebugPreference) appComponent.debugPreferenceProvider.get());
    ReportListMembersInjector.injectRemoteConfig(reportListActivity, (RemoteConfig) appComponent.remoteConfigProvider.get());
    ReportListMembersInjector.injectMemberInfoRepository(reportListActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    ReportListMembersInjector.injectRoleUseCase(reportListActivity, (RoleUseCase) appComponent.roleUseCaseProvider.get());
    ReportListMembersInjector.injectGlobalSettingRepository(reportListActivity, (AppConfigRepository) appComponent.globalSettingRepositoryProvider.get());
    ReportListMembersInjector.injectClassListRepository(reportListActivity, (ClassRepository) appComponent.classListRepositoryProvider.get());
    ReportListMembersInjector.injectAllInfoUseCase(reportListActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    // The ad SDK initializer is the last of eighteen fields for this screen; every one must be
    // injected or it stays null.
    ReportListMembersInjector.injectADropManager(reportListActivity, (AdSdkInitializer) appComponent.aDropManagerProvider.get());
  }

  @Override
  public final void injectReportReadActivity(ReportReadActivity reportReadActivity) {
    // The report read screen shares the education-topic read injector and receives the same three
    // values as the return-home read screen.
    EducationTopicReadInjector.injectOAuthTokenRepository(reportReadActivity, (TokenStorage) appComponent.oAuthTokenRepositoryProvider.get());
    EducationTopicReadInjector.injectAllInfoUseCase(reportReadActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(reportReadActivity, (AppConfigRepository) appComponent.globalSettingRepositoryProvider.get());
  }

  @Override
  public final void injectReportWriteActivity(ReportWriteActivity reportWriteActivity) {
    // User preference goes through the shared generic injector; the rest of the report write
    // fields follow.
    GenericUserPreferenceInjector.injectUserPreference(reportWriteActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    ReportWriteMembersInjector.injectRoleUseCase(reportWriteActivity, (RoleUseCase) appComponent.roleUseCaseProvider.get());
    ReportWriteMembersInjector.injectReportRepository(reportWriteActivity, (ReportApi) appComponent.reportRepositoryProvider.get());
    ReportWriteMembersInjector.injectCenterRepository(reportWriteActivity, (CenterApi) appComponent.centerRepositoryProvider.get());
    // The weather repository is the one value here taken from this component's own provider.
    ReportWriteMembersInjector.injectWeatherRepository(reportWriteActivity, (WeatherService) weatherRepositoryProvider.get());
    ReportWriteMembersInjector.injectClassRepository(reportWriteActivity, (ClassService) appComponent.classRepositoryProvider.get());
    ReportWriteMembersInjector.injectUserRepository(reportWriteActivity, (UserApi) appComponent.userRepositoryProvider.get());
    ReportWriteMembersInjector.injectAppPreference(reportWriteActivity, (AppPreference) appComponent.appPreferenceProvider.get());
    ReportWriteMembersInjector.injectRemoteConfig(reportWriteActivity, (RemoteConfig) appComponent.remoteConfigProvider.get());
    ReportWriteMembersInjector.injectMemberInfoRepository(reportWriteActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    ReportWriteMembersInjector.injectFavoriteProgramRepository(reportWriteActivity, (FavoriteProgramList) appComponent.favoriteProgramRepositoryProvider.get());
    ReportWriteMembersInjector.injectGlobalSettingRepository(reportWriteActivity, (AppConfigRepository) appComponent.globalSettingRepositoryProvider.get());
    ReportWriteMembersInjector.injectCenterInfoRepository(reportWriteActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    ReportWriteMembersInjector.injectAllInfoUseCase(reportWriteActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    ReportWriteMembersInjector.injectRoleInfoRepository(reportWriteActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
    ReportWriteMembersInjector.injectEnrollmentListRepository(reportWriteActivity, (EnrollmentListStore) appComponent.enrollmentListRepositoryProvider.get());
    ReportWriteMembersInjector.injectClassListRepository(reportWriteActivity, (ClassRepository) appComponent.classListRepositoryProvider.get());
  }

  @Override
  public final void injectReturnHomeListActivity(ReturnHomeListActivity returnHomeListActivity) {
    ReturnHomeListActivityMembersInjector.injectRoleUseCase(returnHomeListActivity, (RoleUseCase) appComponent.roleUseCaseProvider.get());
    ReturnHomeListActivityMembersInjector.injectChildRepository(returnHomeListActivity, (ChildService) childRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectEnrollmentRepository(returnHomeListActivity, (EnrollmentRepository) appComponent.enrollmentRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectReturnHomeRepository(returnHomeListActivity, (ReturnHomeApi) returnHomeRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectEnrollmentListRepository(returnHomeListActivity, (EnrollmentListStore) appComponent.enrollmentListRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectCenterInfoRepository(returnHomeListActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectAllInfoUseCase(returnHomeListActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    ReturnHomeListActivityMembersInjector.injectRoleInfoRepository(returnHomeListActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }

  @Override
  public final void injectReturnHomeReadActivity(ReturnHomeReadActivity returnHomeReadActivity) {
    // Same three fields, same sources and same order as injectReportReadActivity.
    EducationTopicReadInjector.injectOAuthTokenRepository(returnHomeReadActivity, (TokenStorage) appComponent.oAuthTokenRepositoryProvider.get());
    EducationTopicReadInjector.injectAllInfoUseCase(returnHomeReadActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(returnHomeReadActivity, (AppConfigRepository) appComponent.globalSettingRepositoryProvider.get());
  }

  @Override
  public final void injectReturnHomeWriteActivity(ReturnHomeWriteActivity returnHomeWriteActivity) {
    // Reads the return-home provider held by this component, shared with the list screen.
    ReturnHomeWriteActivityMembersInjector.injectReturnHomeRepository(returnHomeWriteActivity, (ReturnHomeApi) returnHomeRepositoryProvider.get());
    // The kage use case is obtained from a getter on appComponent rather than a provider field, so
    // it has no cast.
    ReturnHomeWriteActivityMembersInjector.injectKageUseCase(returnHomeWriteActivity, appComponent.getKageUseCase());
    ReturnHomeWriteActivityMembersInjector.injectRoleUseCase(returnHomeWriteActivity, (RoleUseCase) appComponent.roleUseCaseProvider.get());
    ReturnHomeWriteActivityMembersInjector.injectMemberInfoRepository(returnHomeWriteActivity, (UserSession) appComponent.memberInfoRepositoryProvider.get());
    ReturnHomeWriteActivityMembersInjector.injectAllInfoUseCase(returnHomeWriteActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    ReturnHomeWriteActivityMembersInjector.injectRoleInfoRepository(returnHomeWriteActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }

  @Override
  public final void injectRollBookAddMemberActivity(
      RollBookAddMemberActivity rollBookAddMemberActivity) {
    // The add-member screen's three fields: enrollment list, class list and the rollbook manager
    // cast to AttendanceCache.
    RollBookAddMemberActivity_MembersInjector.injectEnrollmentListRepository(rollBookAddMemberActivity, (EnrollmentListStore) appComponent.enrollmentListRepositoryProvider.get());
    RollBookAddMemberActivity_MembersInjector.injectClassListRepository(rollBookAddMemberActivity, (ClassRepository) appComponent.classListRepositoryProvider.get());
    RollBookAddMemberActivity_MembersInjector.injectRollbookManager(rollBookAddMemberActivity, (AttendanceCache) appComponent.rollbookManagerProvider.get());
  }

  @Override
  public final void injectRollBookRequestActivity(RollBookRequestActivity rollBookRequestActivity) {
    // The attendance repository comes from this component's own provider; this screen needs
    // nothing else.
    RollBookRequestActivity_MembersInjector.injectAttendanceRepository(rollBookRequestActivity, (AttendanceApi) attendanceRepositoryProvider.get());
  }

  @Override
  public final void injectRollbookAlarmSettingActivity(
      RollbookAlarmSettingActivity rollbookAlarmSettingActivity) {
    RollbookAlarmSettingActivityMembersInjector.injectUserPreference(rollbookAlarmSettingActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    // The alarm manager is cast to AlarmScheduler; the cast must match the provider's type.
    RollbookAlarmSettingActivityMembersInjector.injectKnAlarmManager(rollbookAlarmSettingActivity, (AlarmScheduler) appComponent.knAlarmManagerProvider.get());
  }

  @Override
  public final void injectRollbookAttendanceActivity(
      RollbookAttendanceActivity rollbookAttendanceActivity) {
    // Six fields for the attendance screen, all from appComponent.
    RollbookAttendanceActivityMembersInjector.injectRemoteConfig(rollbookAttendanceActivity, (RemoteConfig) appComponent.remoteConfigProvider.get());
    RollbookAttendanceActivityMembersInjector.injectAllInfoUseCase(rollbookAttendanceActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    RollbookAttendanceActivityMembersInjector.injectRoleInfoRepository(rollbookAttendanceActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
    RollbookAttendanceActivityMembersInjector.injectAppPreference(rollbookAttendanceActivity, (AppPreference) appComponent.appPreferenceProvider.get());
    RollbookAttendanceActivityMembersInjector.injectUserPreference(rollbookAttendanceActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    RollbookAttendanceActivityMembersInjector.injectCenterInfoRepository(rollbookAttendanceActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
  }

  @Override
  public final void injectRollbookNonCheckedAllSignActivity(
      RollbookNonCheckedAllSignActivity rollbookNonCheckedAllSignActivity) {
    // The non-checked sign screen needs only all-info and center info.
    RollbookNonCheckedAllSignMembersInjector.injectAllInfoUseCase(rollbookNonCheckedAllSignActivity, (ChildUseCase) appComponent.allInfoUseCaseProvider.get());
    RollbookNonCheckedAllSignMembersInjector.injectCenterInfoRepository(rollbookNonCheckedAllSignActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
  }

  @Override
  public final void injectRollbookSetDefaultTimeActivity(
      RollbookSetDefaultTimeActivity rollbookSetDefaultTimeActivity) {
    // The default-time repository is read from this component's provider and cast to
    // AttendanceAdjustFormApi; the other four fields come from appComponent.
    RollbookSetDefaultTimeActivityMembersInjector.injectRepository(rollbookSetDefaultTimeActivity, (AttendanceAdjustFormApi) defaultTimeRepositoryProvider.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectAppPreference(rollbookSetDefaultTimeActivity, (AppPreference) appComponent.appPreferenceProvider.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectUserPreference(rollbookSetDefaultTimeActivity, (UserPreference) appComponent.userPreferenceProvider.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectCenterInfoRepository(rollbookSetDefaultTimeActivity, (CenterCache) appComponent.centerInfoRepositoryProvider.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectRoleInfoRepository(rollbookSetDefaultTimeActivity, (UserRoleState) appComponent.roleInfoRepositoryProvider.get());
  }
}
