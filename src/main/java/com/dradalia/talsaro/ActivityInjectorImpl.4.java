package com.dradalia.talsaro;

import bodytemperature.UserGuideMembersInjector;
import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CalendarRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.ContractCache;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.FileToImagesApi;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.EmoticonUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.NoticeParentListUseCase;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import com.talsaro.data.usecase.RequestClassChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderMembersInjector;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.detail.DebugPreferenceInjector;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.body.temperature.record.RecordActivityMembersInjector;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarListActivityMembersInjector;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
import com.dradalia.talsaro.calendar.CalendarWriteActivityMembersInjector;
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity;
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity_MembersInjector;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivityMembersInjector;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherMembersInjector;
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity;
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivityMembersInjector;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.CallingPollListMembersInjector;
import com.dradalia.talsaro.presentation.BabyRegisterActivity;
import com.dradalia.talsaro.presentation.BabyRegisterActivityMembersInjector;
import com.dradalia.talsaro.presentation.CommentModifyActivity;
import com.dradalia.talsaro.presentation.CommentModifyActivity_MembersInjector;
import com.dradalia.talsaro.presentation.ConsBoardDetailActivity;
import com.dradalia.talsaro.presentation.ConsBoardDetailActivity_MembersInjector;
import com.dradalia.talsaro.presentation.ConsBoardListActivity;
import com.dradalia.talsaro.presentation.ConsBoardListActivityMembersInjector;
import com.dradalia.talsaro.presentation.DeleteChildActivity;
import com.dradalia.talsaro.presentation.DeleteChildActivityMembersInjector;
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity;
import com.dradalia.talsaro.presentation.DeliveredAlbumListMembersInjector;
import com.dradalia.talsaro.presentation.DeliveredListActivity;
import com.dradalia.talsaro.presentation.DeliveredListActivityMembersInjector;
import com.dradalia.talsaro.presentation.EditImageWithUpload;
import com.dradalia.talsaro.presentation.EditImageWithUploadMembersInjector;
import com.dradalia.talsaro.presentation.EditablePreviewActivity;
import com.dradalia.talsaro.presentation.EditablePreviewActivityMembersInjector;
import com.dradalia.talsaro.presentation.WebviewActivityMembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity;
import com.dradalia.talsaro.presentation.cnerp.CnErpActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityInjector2;
import com.dradalia.talsaro.presentation.readviewpager.EducationTopicReadInjector;
import com.dradalia.talsaro.rollbook.qr.DateSettingActivity;
import com.dradalia.talsaro.rollbook.qr.DateSettingActivityMembersInjector;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;
import app.local.RemoteConfig;
import di.DependencyProvider;
import emoticon.EmoticonRepository;
import app.talsaro.facade.SessionManager;
import app.talsaro.facade.SettingsRepository;
import haptic.HapticService;
import notification.NotificationManager2;
import preference.AppPreference;
import preference.DebugPreference;
import preference.UserPreference;
import app.config.AppConfig;

/**
 * Component that injects dependencies into activities: the album, baby register,
 * calendar, call list, poll, CnErp, comment, board, delete child, delivered and
 * education screens among others.
 */
public final class ActivityInjectorImpl extends TalsaroHiltComponent {
  /**
   * Parent component that owns the application-wide providers. Most bindings below are read from
   * it; only the providers declared in this class are local to this component.
   */
  public final TalsaroComponent appComponent;
  /**
   * Providers held here rather than on appComponent. Their scope and lifetime follow this
   * component, so two activities injected through different instances of this class may not
   * receive the same object from them.
   */
  public final DependencyProvider calendarRepositoryProvider;
  public final DependencyProvider fileConvertRepositoryProvider;
  public final DependencyProvider childRepositoryProvider;
  public final DependencyProvider emoticonRepositoryProvider;
  public final DependencyProvider emoticonUseCaseProvider;
  /**
   * Its get() result is cast to PasswordTokenUseCase in injectDeleteChildActivity, so whatever it
   * supplies must be assignable to that type.
   */
  public final DependencyProvider oAuthTokenUseCaseProvider;
  public final DependencyProvider noticeParentListUseCaseProvider;
  public final DependencyProvider contractsRepositoryProvider;
  public final DependencyProvider requestClassChildUseCaseProvider;

  /**
   * Every method here follows one rule: the type in each cast must match what the provider's get()
   * supplies, or the cast throws ClassCastException when the screen is injected, not at compile
   * time. Changing a binding's type means changing the cast here as well.
   */
  @Override
  public void injectAlbumReadActivity(AlbumReadActivity activity) {
    // The three members go through EducationTopicReadInjector, not an injector named after this
    // activity, so the album read screen receives exactly the members that injector sets and
    // nothing more.
    EducationTopicReadInjector.injectOAuthTokenRepository(activity, ((TokenStorage) (appComponent.oAuthTokenRepositoryProvider.get())));
    EducationTopicReadInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    EducationTopicReadInjector.injectGlobalSettingRepository(activity, ((AppConfigRepository) (appComponent.globalSettingRepositoryProvider.get())));
  }

  @Override
  public void injectAlbumWriteActivity(AlbumWriteActivity activity) {
    // The user preference goes through the shared GenericUserPreferenceInjector before the
    // screen's own injector runs. Keeping the shared call first means the screen-specific members
    // are set on top of it.
    GenericUserPreferenceInjector.injectUserPreference(activity, ((UserPreference) (appComponent.userPreferenceProvider.get())));
    // Comes from this component's provider, unlike the other members of this activity, which come
    // from appComponent.
    AlbumWriteActivityMembersInjector.injectRequestClassChildUseCase(activity, ((RequestClassChildUseCase) (requestClassChildUseCaseProvider.get())));
    AlbumWriteActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
    AlbumWriteActivityMembersInjector.injectRemoteConfig(activity, ((RemoteConfig) (appComponent.remoteConfigProvider.get())));
    AlbumWriteActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    AlbumWriteActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
    AlbumWriteActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    AlbumWriteActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
    AlbumWriteActivityMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListRepositoryProvider.get())));
    AlbumWriteActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepositoryProvider.get())));
  }

  @Override
  public void injectAttdManReaderActivity(AttdManReaderActivity activity) {
    // The contact use case is built through a static factory on TalsaroComponent instead of a
    // provider lookup. Each injection gets whatever that factory returns at call time; this method
    // keeps no instance of its own.
    AttdManReaderMembersInjector.injectContactUseCase(activity, TalsaroComponent.createContactUseCase(appComponent));
  }

  @Override
  public void injectBabyRegisterActivity(BabyRegisterActivity activity) {
    // The login and logout members are typed SettingsRepository and SessionManager, even though
    // the provider names say use case. The casts must follow the provider types, not the parameter
    // names.
    BabyRegisterActivityMembersInjector.injectLoginUseCase(activity, ((SettingsRepository) (appComponent.loginUseCaseProvider.get())));
    BabyRegisterActivityMembersInjector.injectLogoutUseCase(activity, ((SessionManager) (appComponent.logoutUseCaseProvider.get())));
    BabyRegisterActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCaseProvider.get())));
    BabyRegisterActivityMembersInjector.injectClassRepository(activity, ((ClassService) (appComponent.classRepositoryProvider.get())));
    // Uses this component's child repository provider; injectChildGraduationActivity and
    // injectDeleteChildActivity use the same one.
    BabyRegisterActivityMembersInjector.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    BabyRegisterActivityMembersInjector.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepositoryProvider.get())));
    BabyRegisterActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    BabyRegisterActivityMembersInjector.injectChildListRepository(activity, ((ChildList) (appComponent.childListRepositoryProvider.get())));
    // Obtained from a getter on appComponent rather than a provider. injectEditImageWithUpload
    // reads it the same way.
    BabyRegisterActivityMembersInjector.injectKageUseCase(activity, appComponent.getKageUseCase());
    BabyRegisterActivityMembersInjector.injectNotificationManager(activity, ((NotificationManager2) (appComponent.notificationManagerProvider.get())));
    BabyRegisterActivityMembersInjector.injectKnAlarmManager(activity, ((AlarmScheduler) (appComponent.knAlarmManagerProvider.get())));
    BabyRegisterActivityMembersInjector.injectFenvaTroManager(activity, ((FenvaTroManager) (appComponent.fenvaTroManagerProvider.get())));
    // Same factory call as in injectAttdManReaderActivity; no instance is shared between the two
    // methods through this class.
    BabyRegisterActivityMembersInjector.injectContactUseCase(activity, TalsaroComponent.createContactUseCase(appComponent));
    BabyRegisterActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    BabyRegisterActivityMembersInjector.injectAdPopupUseCase(activity, ((AdPopupUseCase) (appComponent.adPopupUseCaseProvider.get())));
    BabyRegisterActivityMembersInjector.injectSendBirdInitializeUseCase(activity, ((SendBirdInitializeUseCase) (appComponent.sendBirdInitializeUseCaseProvider.get())));
  }

  @Override
  public void injectBodyTemperatureDetailRecordActivity(
      BodyTemperatureDetailRecordActivity activity) {
    DebugPreferenceInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
  }

  @Override
  public void injectBodyTemperatureGuideWebViewActivity(
      BodyTemperatureGuideWebViewActivity activity) {
    // These four members are set through WebviewActivityMembersInjector, so the guide web view
    // receives the same set as other screens wired through that injector. A new member added there
    // has to be injected here too.
    WebviewActivityMembersInjector.injectCdnGlobalUseCase(activity, ((MobileConfigUseCase) (appComponent.cdnGlobalUseCaseProvider.get())));
    WebviewActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
    WebviewActivityMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.appServiceProvider.get())));
    WebviewActivityMembersInjector.injectRemoteConfig(activity, ((RemoteConfig) (appComponent.remoteConfigProvider.get())));
  }

  @Override
  public void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity activity) {
    // Only the center cache is injected; the record screen receives no other dependency from this
    // component.
    RecordActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
  }

  @Override
  public void injectBodyTemperatureRecordUserGuideActivity(
      BodyTemperatureRecordUserGuideActivity activity) {
    UserGuideMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCalendarListActivity(CalendarListActivity activity) {
    CalendarListActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCaseProvider.get())));
    CalendarListActivityMembersInjector.injectChildListRepository(activity, ((ChildList) (appComponent.childListRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    CalendarListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
    // The calendar repository comes from this component's provider. injectCalendarWriteActivity
    // uses the same provider, so both calendar screens share whatever scope it has.
    CalendarListActivityMembersInjector.injectCalendarRepository(activity, ((CalendarRepository) (calendarRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectClassRepository(activity, ((ClassService) (appComponent.classRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepositoryProvider.get())));
    // The ad banner use case comes from a create call on appComponent, not a provider.
    // injectDocumentConvertViewActivity uses the same call.
    CalendarListActivityMembersInjector.injectAdBannerUseCase(activity, appComponent.createAdBannerUseCase());
    CalendarListActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
    CalendarListActivityMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepositoryProvider.get())));
  }

  @Override
  public void injectCalendarWriteActivity(CalendarWriteActivity activity) {
    CalendarWriteActivityMembersInjector.injectCalendarRepository(activity, ((CalendarRepository) (calendarRepositoryProvider.get())));
    CalendarWriteActivityMembersInjector.injectOAuthTokenRepository(activity, ((TokenStorage) (appComponent.oAuthTokenRepositoryProvider.get())));
    CalendarWriteActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepositoryProvider.get())));
    CalendarWriteActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
    CalendarWriteActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    CalendarWriteActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCallListChildActivity(CallListChildActivity activity) {
    CallListChildActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCallListTeacherActivity(CallListTeacherActivity activity) {
    CallListTeacherMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCallingPollListActivity(CallingPollListActivity activity) {
    CallingPollListMembersInjector.injectNoticeRepository(activity, ((NoticeRepository) (appComponent.noticeRepositoryProvider.get())));
    CallingPollListMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectFenvaTroFakeActivity(FenvaTroFakeActivity activity) {
    FenvaTroFakeActivity_MembersInjector.injectFenvaTroManager(activity, ((FenvaTroManager) (appComponent.fenvaTroManagerProvider.get())));
  }

  @Override
  public void injectChildGraduationActivity(ChildGraduationActivity activity) {
    ChildGraduationActivityInjector2.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepositoryProvider.get())));
    ChildGraduationActivityInjector2.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    ChildGraduationActivityInjector2.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
    ChildGraduationActivityInjector2.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCnErpActivity(CnErpActivity activity) {
    // Members of the bridge base screen are set first, then those of the CnErp screen. Both sets
    // are written to the same object, so all ten fields are filled before this method returns.
    BridgeActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
    BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(activity, ((TokenUseCase) (appComponent.thirdPartyTokenUseCaseProvider.get())));
    BridgeActivityMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.appServiceProvider.get())));
    BridgeActivityMembersInjector.injectInAppPaymentModule(activity, ((InAppPaymentModule) (appComponent.inAppPaymentModuleProvider.get())));
    // As in injectBabyRegisterActivity, the login member is cast to SettingsRepository.
    CnErpActivityMembersInjector.injectLoginUseCase(activity, ((SettingsRepository) (appComponent.loginUseCaseProvider.get())));
    CnErpActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCaseProvider.get())));
    CnErpActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
    CnErpActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    CnErpActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    CnErpActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectCommentModifyActivity(CommentModifyActivity activity) {
    // Both emoticon members come from providers on this component, not from appComponent.
    CommentModifyActivity_MembersInjector.injectEmoticonUseCase(activity, ((EmoticonUseCase) (emoticonUseCaseProvider.get())));
    CommentModifyActivity_MembersInjector.injectEmoticonRepository(activity, ((EmoticonRepository) (emoticonRepositoryProvider.get())));
    CommentModifyActivity_MembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    CommentModifyActivity_MembersInjector.injectGlobalSettingRepository(activity, ((AppConfigRepository) (appComponent.globalSettingRepositoryProvider.get())));
  }

  @Override
  public void injectConsBoardDetailActivity(ConsBoardDetailActivity activity) {
    // Members set through WebFragmentMembersInjector come first, then the board screen's own debug
    // preference. injectConsBoardListActivity does the same.
    WebFragmentMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.appServiceProvider.get())));
    WebFragmentMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    WebFragmentMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
    ConsBoardDetailActivity_MembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
  }

  @Override
  public void injectConsBoardListActivity(ConsBoardListActivity activity) {
    // Same three shared members as in injectConsBoardDetailActivity; only the last injector call
    // differs between the two board screens.
    WebFragmentMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.appServiceProvider.get())));
    WebFragmentMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
    WebFragmentMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
    ConsBoardListActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreferenceProvider.get())));
  }

  @Override
  public void injectDataCallUserGuideActivity(DataCallUserGuideActivity activity) {
    DataCallUserGuideActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
    DataCallUserGuideActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCaseProvider.get())));
    DataCallUserGuideActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectDateSettingActivity(DateSettingActivity activity) {
    DateSettingActivityMembersInjector.injectUserPreference(activity, ((UserPreference) (appComponent.userPreferenceProvider.get())));
  }

  @Override
  public void injectDeleteChildActivity(DeleteChildActivity activity) {
    // This provider's get() result is cast to PasswordTokenUseCase, even though the field is named
    // oAuthTokenUseCaseProvider.
    DeleteChildActivityMembersInjector.injectOAuthTokenUseCase(activity, ((PasswordTokenUseCase) (oAuthTokenUseCaseProvider.get())));
    DeleteChildActivityMembersInjector.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    DeleteChildActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepositoryProvider.get())));
  }

  @Override
  public void injectDeliveredAlbumListActivity(DeliveredAlbumListActivity activity) {
    DeliveredAlbumListMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListRepositoryProvider.get())));
    DeliveredAlbumListMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
  }

  @Override
  public void injectDeliveredListActivity(DeliveredListActivity activity) {
    // The parent notice list use case comes from this component's provider, while the notice
    // repository on the next line comes from appComponent.
    DeliveredListActivityMembersInjector.injectGetNoticeParentListAllUseCase(activity, ((NoticeParentListUseCase) (noticeParentListUseCaseProvider.get())));
    DeliveredListActivityMembersInjector.injectNoticeRepository(activity, ((NoticeRepository) (appComponent.noticeRepositoryProvider.get())));
    DeliveredListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
    DeliveredListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }

  @Override
  public void injectDocumentConvertViewActivity(DocumentConvertViewActivity activity) {
    // The file convert repository comes from this component's provider and is cast to
    // FileToImagesApi.
    DocumentConvertViewActivityMembersInjector.injectFileConvertRepository(activity, ((FileToImagesApi) (fileConvertRepositoryProvider.get())));
    DocumentConvertViewActivityMembersInjector.injectAdBannerUseCase(activity, appComponent.createAdBannerUseCase());
    // Built through a create call on appComponent, like the ad banner use case above it.
    DocumentConvertViewActivityMembersInjector.injectAdReportUseCase(activity, appComponent.createAdReportUseCase());
    DocumentConvertViewActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
  }

  @Override
  public void injectEditImageWithUpload(EditImageWithUpload upload) {
    // The parameter is named upload, but it is injected the same way as the activities here.
    EditImageWithUploadMembersInjector.injectKageUseCase(upload, appComponent.getKageUseCase());
  }

  @Override
  public void injectEditablePreviewActivity(EditablePreviewActivity activity) {
    EditablePreviewActivityMembersInjector.injectHapticService(activity, ((HapticService) (appComponent.hapticServiceProvider.get())));
  }

  @Override
  public void injectEducationListActivity(EducationListActivity activity) {
    // Seven members. The contracts repository comes from this component's provider and is typed
    // ContractRepository. The contract model repository comes from appComponent and is typed
    // ContractCache. These are two separate bindings, so neither should be swapped for the other.
    EducationListActivityMembersInjector.injectAfterSchoolRepository(activity, ((AfterSchoolRepository) (appComponent.afterSchoolRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectContractsRepository(activity, ((ContractRepository) (contractsRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreferenceProvider.get())));
    EducationListActivityMembersInjector.injectActivityModelRepository(activity, ((ActivityList2) (appComponent.activityModelRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectContractModelRepository(activity, ((ContractCache) (appComponent.contractModelRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepositoryProvider.get())));
  }
}
