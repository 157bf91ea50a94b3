/*
 * Fills the injectable members of each fragment type with shared objects, working as a
 * fragment-level layer below an activity component and a singleton component. Each public inject
 * method forwards to a private helper, and the helper calls static MembersInjector setters in
 * turn, base-class members first. Most values come from the singleton component's provider fields,
 * a few come from the activity component's providers, and two come from providers owned here.
 * Those two are wrapped in DoubleCheck, so every fragment injected through the same component
 * instance shares them. Both parent components must be passed to the constructor before any inject
 * call, because every helper reads from them.
 */
package com.dradalia.talsaro;

import com.talsaro.data.repository.MemoryExportApi;
import com.talsaro.data.usecase.UpdateCheckUseCase;
import com.dradalia.talsaro.lorsalio.LorsaLioFragment;
import com.dradalia.talsaro.lorsalio.LorsaLioFragmentMembersInjector;
import com.dradalia.talsaro.lorsalio.MainLorsaLioFragment;
import com.dradalia.talsaro.lorsalio.MainLorsaLioFragmentMembersInjector;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallFragmentInjector;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment_MembersInjector;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment_MembersInjector;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEtcFragmentMembersInjector;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugEventPopupMembersInjector;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.debug.DebugGcmMembersInjector;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.fragment.FilterClassVoteFragment;
import com.dradalia.talsaro.fragment.FilterClassVoteFragment_MembersInjector;
import com.dradalia.talsaro.fragment.FilterSelectChildFragment;
import com.dradalia.talsaro.fragment.FilterSelectChildFragmentMembersInjector;
import com.dradalia.talsaro.fragment.FilterSelectChildWithoutClassFragment;
import com.dradalia.talsaro.fragment.FilterSelectChildWithoutClassFragment_MembersInjector;
import com.dradalia.talsaro.fragment.FilterSelectClassFragment;
import com.dradalia.talsaro.fragment.FilterSelectClassFragment_MembersInjector;
import com.dradalia.talsaro.fragment.ReportDetailFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainBenefitFragment;
import com.dradalia.talsaro.fragment.MainBenefitFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainHomeFragment;
import com.dradalia.talsaro.fragment.MainHomeFragmentMembersInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.PodShopFragment;
import com.dradalia.talsaro.fragment.PodShopFragmentInjector;
import com.dradalia.talsaro.fragment.PodShopFragment_MembersInjector;
import com.dradalia.talsaro.fragment.ReportDetailFragment;
import com.dradalia.talsaro.fragment.StoreFragment;
import com.dradalia.talsaro.fragment.StoreFragmentMembersInjector;
import com.dradalia.talsaro.fragment.EventFragment;
import com.dradalia.talsaro.fragment.MainNewsFragmentMembersInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainStoreFragmentMembersInjector;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragment_MembersInjector;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment_MembersInjector;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragment;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumArchiveFragment;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVMMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewFragment_MembersInjector;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragment_MembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationDraftListFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.miscsub.AppIssueCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLabFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragmentMembersInjector;
import com.dradalia.talsaro.presentation.miscsub.FontSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragmentMembersInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingMembersInjector;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment_MembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadMembersInjector;
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragment;
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragment;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFirstFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerLastFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFragmentMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportArchiveListMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportListFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.rollbook.qr.RollbookFragment;
import com.dradalia.talsaro.rollbook.qr.RollbookFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentMembersInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewFragment;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewMainFragment;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewMainFragment_MembersInjector;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewFragment_MembersInjector;
import com.dradalia.talsaro.ui.main.lorsalio.NewsFragment;
import com.dradalia.talsaro.ui.main.lorsalio.NewsFragment_MembersInjector;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;
import com.dradalia.talsaro.webview.KWebFragmentMembersInjector;
import com.dradalia.talsaro.webview.ErrorHandlingMembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.talsaro.facade.FamilyInviteHelper;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import emoticon.EmoticonRepository;
import app.config.AppConfig;
import app.local.RemoteConfig;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.UploadRepository;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AlarmUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.LorsaLioApi;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.talsaro.platform.service.NotificationChannelManager;
import haptic.HapticService;

/**
 * Every field is final and set in the constructor, so the wiring of an instance never changes
 * after creation. The only state that changes later is inside the two DoubleCheck providers, each
 * of which fills once, on its first get().
 */
public final class FragmentComponentImpl extends FragmentInjectorBase {
  /**
   * Activity-level component. This class reads it for the view model factory-factory and for three
   * providers: family invites for LoginFragment, emoticons for MainHomeFragment and password
   * tokens for MyInfoResetPasswordFragment.
   */
  public final ActivityInjectorImpl parentComponent;

  /**
   * Source of nearly every injected value. Its provider fields are read with get() on each
   * injection, so whether two fragments receive the same object is decided by how those providers
   * are built there, not by anything in this class.
   */
  public final TalsaroComponent singletonComponent;

  /**
   * Scoped to this component instance by DoubleCheck. The MainDataCallFragment helper is its only
   * reader here.
   */
  public final Provider<UpdateCheckUseCase> kinoLinkCheckUpdateUseCaseProvider;

  /**
   * Scoped the same way as the update-check provider above. The MainHomeFragment helper is its
   * only reader here.
   */
  public final Provider<MemoryExportApi> memoryRepositoryProvider;

  /**
   * The activity-retained argument is accepted but no field keeps it. Only the singleton and
   * activity components are stored, and both are stored before the providers are created.
   */
  public FragmentComponentImpl(TalsaroComponent singletonComponent,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityInjectorImpl parentComponent) {
    // Assigned before the providers below are created, because each KinoLinkProvider is handed
    // this and can reach the component's fields once asked for a value.
    this.singletonComponent = singletonComponent;
    this.parentComponent = parentComponent;

      // Index 0 picks which binding KinoLinkProvider builds. DoubleCheck makes the first get()
      // create it and every later get() return that object. For example, if MainDataCallFragment
      // is injected twice through one instance, the first get() builds the use case and the second
      // returns the same one.
      this.kinoLinkCheckUpdateUseCaseProvider = DoubleCheck.provider(new KinoLinkProvider(this, 0));
      // Index 1 picks the memory export binding and follows the same single-instance rule. The two
      // providers are independent, so a get() on one never triggers construction of the other.
      // Nothing is built at constructor time.
      this.memoryRepositoryProvider = DoubleCheck.provider(new KinoLinkProvider(this, 1));
  }

  /**
   * Fragments reuse the activity's factory-factory instead of building their own, so view models
   * requested from a fragment come from the same factory setup as the activity's.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegation only. No per-fragment state is added, so a null parent here would fail on the
    // first view model request instead of during construction.
    return parentComponent.getHiltInternalFactoryFactory();
  }

  /**
   * Each public inject method below only forwards to the private helper for its fragment type and
   * discards the returned instance. The helper does all the work, so any change to what a fragment
   * receives belongs in the helper.
   */
  @Override
  public void injectAdminClassListFragment(AdminClassListFragment adminClassListFragment) {
    injectAdminClassListFragment2(adminClassListFragment);
  }

  /**
   * LorsaLioFragment and LorsaLioNewFragment are separate types with separate helpers. Only the
   * first receives the LorsaLio repository and the ad banner use case, and only the second
   * receives the app preference.
   */
  @Override
  public void injectLorsaLioFragment(LorsaLioFragment lorsaLioFragment) {
    injectLorsaLioFragment2(lorsaLioFragment);
  }

  @Override
  public void injectLorsaLioNewFragment(LorsaLioNewFragment lorsaLioNewFragment) {
    injectLorsaLioNewFragment2(lorsaLioNewFragment);
  }

  /**
   * LorsaLioNewMainFragment and MainLorsaLioFragment have different types, but their helpers set
   * the same three members from the same providers.
   */
  @Override
  public void injectLorsaLioNewMainFragment(LorsaLioNewMainFragment lorsaLioNewMainFragment) {
    injectLorsaLioNewMainFragment2(lorsaLioNewMainFragment);
  }

  /**
   * The interface name mentions a list, but the fragment type is AlbumArchiveFragment and the call
   * goes to injectAlbumArchiveFragment. That helper applies the shared archive-list members and
   * then the album's class list.
   */
  @Override
  public void injectAlbumArchiveListFragment(AlbumArchiveFragment albumArchiveFragment) {
    injectAlbumArchiveFragment(albumArchiveFragment);
  }

  @Override
  public void injectAlbumReadFragment(AlbumReadFragment albumReadFragment) {
    injectAlbumReadFragment2(albumReadFragment);
  }

  @Override
  public void injectAppAlarmSettingFragment(AppAlarmSettingFragment appAlarmSettingFragment) {
    injectAppAlarmSettingFragment2(appAlarmSettingFragment);
  }

  @Override
  public void injectAppIssueCheckFragment(AppIssueCheckFragment appIssueCheckFragment) {
    injectAppIssueCheckFragment2(appIssueCheckFragment);
  }

  @Override
  public void injectAppLabFragment(AppLabFragment appLabFragment) {
    injectAppLabFragment2(appLabFragment);
  }

  @Override
  public void injectAppLinkFragment(AppLinkFragment appLinkFragment) {
    injectAppLinkFragment2(appLinkFragment);
  }

  @Override
  public void injectAppPushProblemFragment(AppPushProblemFragment appPushProblemFragment) {
    injectAppPushProblemFragment2(appPushProblemFragment);
  }

  @Override
  public void injectAppVersionCheckFragment(AppVersionCheckFragment appVersionCheckFragment) {
    injectAppVersionCheckFragment2(appVersionCheckFragment);
  }

  /**
   * The two call fragments differ by one member: the connecting helper also sets role info, while
   * the receive helper sets only the error handler and the app preference.
   */
  @Override
  public void injectCallConnectingFragment(CallConnectingFragment callConnectingFragment) {
    injectCallConnectingFragment2(callConnectingFragment);
  }

  @Override
  public void injectCallReceiveFragment(CallReceiveFragment callReceiveFragment) {
    injectCallReceiveFragment2(callReceiveFragment);
  }

  @Override
  public void injectDateSettingFragment(DateSettingFragment dateSettingFragment) {
    injectDateSettingFragment2(dateSettingFragment);
  }

  @Override
  public void injectDebugEtcFragment(DebugEtcFragment debugEtcFragment) {
    injectDebugEtcFragment2(debugEtcFragment);
  }

  @Override
  public void injectDebugEventPopupFragment(DebugEventPopupFragment debugEventPopupFragment) {
    injectDebugEventPopupFragment2(debugEventPopupFragment);
  }

  @Override
  public void injectDebugGcmFragment(DebugGcmFragment debugGcmFragment) {
    injectDebugGcmFragment2(debugGcmFragment);
  }

  @Override
  public void injectDeleteAccountGuideFragment(
      DeleteAccountGuideFragment deleteAccountGuideFragment) {
    injectDeleteAccountGuideFragment2(deleteAccountGuideFragment);
  }

  @Override
  public void injectEducationTopicReadFragment(EducationTopicReadFragment educationTopicReadFragment) {
    injectEducationTopicReadFragment2(educationTopicReadFragment);
  }

  @Override
  public void injectExtraServiceSettingDetailFragment(
      ExtraServiceSettingDetailFragment extraServiceSettingDetailFragment) {
    injectExtraServiceSettingDetailFragment2(extraServiceSettingDetailFragment);
  }

  @Override
  public void injectExtraServiceSettingFragment(
      ExtraServiceSettingFragment extraServiceSettingFragment) {
    injectExtraServiceSettingFragment2(extraServiceSettingFragment);
  }

  /**
   * The four filter fragments each get a different slice of the class, enrollment, center and
   * child data. The helper for each one decides which slice it gets, so the interface method name
   * says nothing about their members.
   */
  @Override
  public void injectFilterClassVoteFragment(FilterClassVoteFragment filterClassVoteFragment) {
    injectFilterClassVoteFragment2(filterClassVoteFragment);
  }

  @Override
  public void injectFilterSelectChildFragment(FilterSelectChildFragment filterSelectChildFragment) {
    injectFilterSelectChildFragment2(filterSelectChildFragment);
  }

  @Override
  public void injectFilterSelectChildWithoutClassFragment(
      FilterSelectChildWithoutClassFragment filterSelectChildWithoutClassFragment) {
    injectFilterSelectChildWithoutClassFragment2(filterSelectChildWithoutClassFragment);
  }

  @Override
  public void injectFilterSelectClassFragment(
      FilterSelectClassFragment filterSelectClassFragment) {
    injectFilterSelectClassFragment2(filterSelectClassFragment);
  }

  @Override
  public void injectFontSettingFragment(FontSettingFragment fontSettingFragment) {
    injectFontSettingFragment2(fontSettingFragment);
  }

  @Override
  public void injectGrammarCheckFragment(GrammarCheckFragment grammarCheckFragment) {
    injectGrammarCheckFragment2(grammarCheckFragment);
  }

  @Override
  public void injectImageSettingFragment(ImageSettingFragment imageSettingFragment) {
    injectImageSettingFragment2(imageSettingFragment);
  }

  @Override
  public void injectImageVideoSettingFragment(ImageVideoSettingFragment imageVideoSettingFragment) {
    injectImageVideoSettingFragment2(imageVideoSettingFragment);
  }

  @Override
  public void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment joinConditionAgreeFragment) {
    injectJoinConditionAgreeFragment2(joinConditionAgreeFragment);
  }

  @Override
  public void injectJoinIdPwdFragment(JoinIdPwdFragment joinIdPwdFragment) {
    injectJoinIdPwdFragment2(joinIdPwdFragment);
  }

  @Override
  public void injectJoinRegisterClassNewFragment(
      JoinRegisterClassNewFragment joinRegisterClassNewFragment) {
    injectJoinRegisterClassNewFragment2(joinRegisterClassNewFragment);
  }

  @Override
  public void injectJoinUserInfoFragment(JoinUserInfoFragment joinUserInfoFragment) {
    injectJoinUserInfoFragment2(joinUserInfoFragment);
  }

  @Override
  public void injectJoinVerificationFragment(JoinVerificationFragment joinVerificationFragment) {
    injectJoinVerificationFragment2(joinVerificationFragment);
  }

  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    injectLoginFragment2(loginFragment);
  }

  /**
   * MainLorsaLioFragment, in a different package from LorsaLioNewMainFragment, receives an
   * identical member set from its own injector class.
   */
  @Override
  public void injectMainLorsaLioFragment(MainLorsaLioFragment mainLorsaLioFragment) {
    injectMainLorsaLioFragment2(mainLorsaLioFragment);
  }

  @Override
  public void injectMainBenefitFragment(MainBenefitFragment mainBenefitFragment) {
    injectMainBenefitFragment2(mainBenefitFragment);
  }

  @Override
  public void injectMainDataCallFragment(MainDataCallFragment mainDataCallFragment) {
    injectMainDataCallFragment2(mainDataCallFragment);
  }

  @Override
  public void injectMainErpFragment(MainErpFragment mainErpFragment) {
    injectMainErpFragment2(mainErpFragment);
  }

  @Override
  public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {
    injectMainHomeFragment2(mainHomeFragment);
  }

  /**
   * The interface method is named for news, but it takes an EventFragment. Overload resolution
   * sends it to the private injectNewsFragment(EventFragment), not to the public
   * injectNewsFragment(NewsFragment) further down.
   */
  @Override
  public void injectMainNewsFragment(EventFragment eventFragment) {
    injectNewsFragment(eventFragment);
  }

  @Override
  public void injectMainPhotoMallFragment(MainPhotoMallFragment mainPhotoMallFragment) {
    injectMainPhotoMallFragment2(mainPhotoMallFragment);
  }

  @Override
  public void injectMainStoreFragment(MainStoreFragment mainStoreFragment) {
    injectMainStoreFragment2(mainStoreFragment);
  }

  /**
   * Named for an archive list, but the fragment type is MedicationDraftListFragment. Its helper
   * applies only the shared archive-list members and adds no class list repository, unlike the
   * album, notice, open board and report list helpers.
   */
  @Override
  public void injectMedicationArchiveListFragment(
      MedicationDraftListFragment medicationDraftListFragment) {
    injectMedicationDraftListFragment(medicationDraftListFragment);
  }

  @Override
  public void injectMedicationReadFragment(MedicationReadFragment medicationReadFragment) {
    injectMedicationReadFragment2(medicationReadFragment);
  }

  @Override
  public void injectMiscSubListFragment(MiscSubListFragment miscSubListFragment) {
    injectMiscSubListFragment2(miscSubListFragment);
  }

  @Override
  public void injectMyInfoChangeFragment(MyInfoChangeFragment myInfoChangeFragment) {
    injectMyInfoChangeFragment2(myInfoChangeFragment);
  }

  @Override
  public void injectMyInfoFragment(MyInfoFragment myInfoFragment) {
    injectMyInfoFragment2(myInfoFragment);
  }

  @Override
  public void injectMyInfoResetPasswordFragment(
      MyInfoResetPasswordFragment myInfoResetPasswordFragment) {
    injectMyInfoResetPasswordFragment2(myInfoResetPasswordFragment);
  }

  /**
   * Same name as the private EventFragment helper but a different parameter type. Java picks the
   * overload by the static argument type, so a NewsFragment always ends up in injectNewsFragment2.
   */
  @Override
  public void injectNewsFragment(NewsFragment newsFragment) {
    injectNewsFragment2(newsFragment);
  }

  @Override
  public void injectNonParticipationListFragment(
      NonParticipationListFragment nonParticipationListFragment) {
    injectNonParticipationListFragment2(nonParticipationListFragment);
  }

  @Override
  public void injectNoticeArchiveListFragment(NoticeArchiveListFragment noticeArchiveListFragment) {
    injectNoticeArchiveListFragment2(noticeArchiveListFragment);
  }

  @Override
  public void injectNoticeReadFragment(NoticeReadFragment noticeReadFragment) {
    injectNoticeReadFragment2(noticeReadFragment);
  }

  /**
   * The helper below injects the fragment with the shared archive-list members plus a class list
   * repository.
   */
  @Override
  public void injectOpenBoardArchiveListFragment(
      OpenBoardArchiveListFragment openBoardArchiveListFragment) {
    injectOpenBoardArchiveListInjector(openBoardArchiveListFragment);
  }

  @Override
  public void injectOpenBoardReadFragment(OpenBoardReadFragment openBoardReadFragment) {
    injectOpenBoardReadFragment2(openBoardReadFragment);
  }

  @Override
  public void injectParticipationListFragment(ParticipationListFragment participationListFragment) {
    injectParticipationListFragment2(participationListFragment);
  }

  /**
   * PodShopFragment and StoreFragment receive the same seven members from matching injectors. If a
   * member is added to one of them, check whether the other needs it too.
   */
  @Override
  public void injectPodShopFragment(PodShopFragment podShopFragment) {
    injectPodShopFragment2(podShopFragment);
  }

  /**
   * Named for loading the previous post but typed to ReadViewPagerLastFragment. The body is empty,
   * so an instance of that type gets nothing from this component.
   */
  @Override
  public void injectPagerLoadingPrevPostFragment(
      ReadViewPagerLastFragment readViewPagerLastFragment) {
    // No members to inject.
  }

  /**
   * Named for loading the following post but typed to ReadViewPagerFirstFragment. It stays empty
   * like its counterpart above.
   */
  @Override
  public void injectPagerLoadingAfterPostFragment(
      ReadViewPagerFirstFragment readViewPagerFirstFragment) {
    // No members to inject.
  }

  @Override
  public void injectReasonForDeleteAccountFragment(
      ReasonForDeleteAccountFragment reasonForDeleteAccountFragment) {
    injectReasonForDeleteAccountFragment2(reasonForDeleteAccountFragment);
  }

  @Override
  public void injectReminderSettingFragment(ReminderSettingFragment reminderSettingFragment) {
    injectReminderSettingFragment2(reminderSettingFragment);
  }

  /**
   * The interface method takes ReportListFragment and calls injectReportListFragment, which adds a
   * class list repository on top of the shared archive-list members.
   */
  @Override
  public void injectReportArchiveListFragment(
      ReportListFragment reportListFragment) {
    injectReportListFragment(reportListFragment);
  }

  /**
   * The helper for the detail screen sets only center info and role info, both from the singleton
   * component.
   */
  @Override
  public void injectReportDetailFragment(ReportDetailFragment reportDetailFragment) {
    injectReportDetailFragment2(reportDetailFragment);
  }

  @Override
  public void injectReportReadFragment(ReportReadFragment reportReadFragment) {
    injectReportReadFragment2(reportReadFragment);
  }

  @Override
  public void injectReturnHomeReadFragment(ReturnHomeReadFragment returnHomeReadFragment) {
    injectReturnHomeReadFragment2(returnHomeReadFragment);
  }

  @Override
  public void injectRollbookFragment(RollbookFragment rollbookFragment) {
    injectRollbookFragment2(rollbookFragment);
  }

  @Override
  public void injectSimpleAttdChildDetailFragment(
      SimpleAttdChildDetailFragment simpleAttdChildDetailFragment) {
    injectSimpleAttdChildDetailFragment2(simpleAttdChildDetailFragment);
  }

  @Override
  public void injectSimpleAttdClassDetailFragment(
      SimpleAttdClassDetailFragment simpleAttdClassDetailFragment) {
    injectSimpleAttdClassDetailFragment2(simpleAttdClassDetailFragment);
  }

  @Override
  public void injectSimpleAttdClassListFragment(
      SimpleAttdClassListFragment simpleAttdClassListFragment) {
    injectSimpleAttdClassListFragment2(simpleAttdClassListFragment);
  }

  @Override
  public void injectSimpleAttdNotificationSettingFragment(
      SimpleAttdNotificationSettingFragment simpleAttdNotificationSettingFragment) {
    injectSimpleAttdNotificationSettingFragment2(simpleAttdNotificationSettingFragment);
  }

  @Override
  public void injectSimpleAttdParentFragment(SimpleAttdParentFragment simpleAttdParentFragment) {
    injectSimpleAttdParentFragment2(simpleAttdParentFragment);
  }

  @Override
  public void injectSimpleAttdRollbookManageFragment(
      SimpleAttdRollbookManageFragment simpleAttdRollbookManageFragment) {
    injectSimpleAttdRollbookManageFragment2(simpleAttdRollbookManageFragment);
  }

  @Override
  public void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment simpleAttdSettingsFragment) {
    injectSimpleAttdSettingsFragment2(simpleAttdSettingsFragment);
  }

  @Override
  public void injectSimpleAttdStatisticsFragment(
      SimpleAttdStatisticsFragment simpleAttdStatisticsFragment) {
    injectSimpleAttdStatisticsFragment2(simpleAttdStatisticsFragment);
  }

  @Override
  public void injectStoreFragment(StoreFragment storeFragment) {
    injectStoreFragment2(storeFragment);
  }

  @Override
  public void injectTeacherCheersFragment(TeacherCheersFragment teacherCheersFragment) {
    injectTeacherCheersFragment2(teacherCheersFragment);
  }

  @Override
  public void injectTranslateSelectLangFragment(
      TranslateSelectLangFragment translateSelectLangFragment) {
    injectTranslateSelectLangFragment2(translateSelectLangFragment);
  }

  @Override
  public void injectTranslateSettingFragment(TranslateSettingFragment translateSettingFragment) {
    injectTranslateSettingFragment2(translateSettingFragment);
  }

  @Override
  public void injectUrgentNoticeListFragment(UrgentNoticeListFragment urgentNoticeListFragment) {
    injectUrgentNoticeListFragment2(urgentNoticeListFragment);
  }

  @Override
  public void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment urgentNoticeReadFragment) {
    injectUrgentNoticeReadFragment2(urgentNoticeReadFragment);
  }

  @Override
  public void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment urgentNoticeWriteFragment) {
    injectUrgentNoticeWriteFragment2(urgentNoticeWriteFragment);
  }

  @Override
  public void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment) {
    injectVerificationCodeFragment2(verificationCodeFragment);
  }

  /**
   * A new ViewComponentBuilderImpl is returned on each call, so no builder state carries over from
   * one view to the next.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewComponentBuilderImpl();
  }

  /**
   * Sets the error handler, then the haptic service, then the two admin-list members. It returns
   * the same object it was given, and the public caller ignores that return value.
   */
  private AdminClassListFragment injectAdminClassListFragment2(
      AdminClassListFragment instance) {
    // Most helpers start with this call. The error handler is a BaseFragment member, so it is set
    // before any subclass member, following the class hierarchy from base to subclass.
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // In most helpers the haptic service comes through BaseFragmentBVMMembersInjector.
    // LorsaLioFragment, LorsaLioNewFragment and DebugEtcFragment receive it through their own
    // injector classes instead.
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    // The cast narrows the provider's result to the member's declared type. A provider yielding
    // some other type would throw ClassCastException here, during injection, not later at the
    // point of use.
    AdminClassListFragmentMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    AdminClassListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Sets ten members in all, the widest set among the LorsaLio helpers. Two values come from
   * sources other than a plain provider read plus cast, as noted on their lines.
   */
  private LorsaLioFragment injectLorsaLioFragment2(LorsaLioFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // The LorsaLio repository is set only in this helper. LorsaLioNewFragment and both main
    // LorsaLio fragments receive no repository of this type.
    LorsaLioFragmentMembersInjector.injectLorsaLioRepository(instance, (LorsaLioApi) singletonComponent.lorsaLioApi.get());
    // No cast here: the value comes from a method on the singleton component, not a provider
    // field. That method decides whether each call gives a new use case or a shared one.
    LorsaLioFragmentMembersInjector.injectAdBannerUseCase(instance, singletonComponent.adBannerUseCase());
    // The member called the login use case is filled with a SettingsRepository from the
    // loginUseCase provider. The same pairing appears in the LorsaLioNew and MainHome helpers.
    LorsaLioFragmentMembersInjector.injectLoginUseCase(instance, (SettingsRepository) singletonComponent.loginUseCase.get());
    LorsaLioFragmentMembersInjector.injectRoleUseCase(instance, (RoleUseCase) singletonComponent.roleUseCase.get());
    LorsaLioFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    LorsaLioFragmentMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    LorsaLioFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    LorsaLioFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    LorsaLioFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Nine members, with the haptic service set through this fragment's own injector. Unlike the
   * older LorsaLio helper, it adds the app preference and leaves out the repository and ad banner
   * use case.
   */
  private LorsaLioNewFragment injectLorsaLioNewFragment2(
      LorsaLioNewFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    LorsaLioNewFragment_MembersInjector.injectLoginUseCase(instance, (SettingsRepository) singletonComponent.loginUseCase.get());
    LorsaLioNewFragment_MembersInjector.injectRoleUseCase(instance, (RoleUseCase) singletonComponent.roleUseCase.get());
    LorsaLioNewFragment_MembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    LorsaLioNewFragment_MembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    LorsaLioNewFragment_MembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    LorsaLioNewFragment_MembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    LorsaLioNewFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    LorsaLioNewFragment_MembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Only the error handler, the child data use case and role state are set. That is the smallest
   * set among the LorsaLio helpers and matches injectMainLorsaLioFragment2 exactly.
   */
  private LorsaLioNewMainFragment injectLorsaLioNewMainFragment2(
      LorsaLioNewMainFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    LorsaLioNewMainFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    LorsaLioNewMainFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * The error handler plus nine ArchiveListFragmentMembersInjector calls form the shared
   * archive-list set. It is repeated unchanged in the medication, notice, open board and report
   * list helpers, so a change to the set must be made in all five.
   */
  private AlbumArchiveFragment injectAlbumArchiveFragment(AlbumArchiveFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // Enrollment, scheduled and draft-box data are set first among the archive-list members. The
    // same order is kept in each helper that repeats this set.
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonComponent.enrollmentRepository.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledService) singletonComponent.scheduledRepository.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) singletonComponent.draftBoxRepository.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    // The class list is the album-specific addition, set only after the whole shared archive-list
    // set.
    AlbumArchiveListFragmentMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    return instance;
  }

  /**
   * The read-view-pager set is the error handler, the haptic service, then seven
   * ReadViewPagerFragmentMembersInjector members. The same sequence appears in the education
   * topic, medication, notice, open board, report and return home read helpers.
   */
  private AlbumReadFragment injectAlbumReadFragment2(AlbumReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    // The seven reader members start with the app preference and end with the user preference.
    // Every reader helper keeps this order.
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * Beyond the error handler and haptic service, only the notification channel manager is added.
   * This is the only helper that sets it.
   */
  private AppAlarmSettingFragment injectAppAlarmSettingFragment2(
      AppAlarmSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    AppAlarmSettingFragmentMembersInjector.injectNotificationChannelUtil(instance, (NotificationChannelManager) singletonComponent.notificationChannelUtil.get());
    return instance;
  }

  /**
   * Only the two base members, the error handler and the haptic service. Several settings, join
   * and attendance screens below use the same pair.
   */
  private AppIssueCheckFragment injectAppIssueCheckFragment2(AppIssueCheckFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the error handler. No haptic service is set, unlike the issue-check and push-problem
   * screens that share its package.
   */
  private AppLabFragment injectAppLabFragment2(AppLabFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Same single-member body as the lab screen above.
   */
  private AppLinkFragment injectAppLinkFragment2(AppLinkFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the base pair, matching the issue-check helper.
   */
  private AppPushProblemFragment injectAppPushProblemFragment2(
      AppPushProblemFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Sets five members besides the error handler, mixing configuration sources: the mobile config
   * use case, app config, remote config, the contact use case and child data.
   */
  private AppVersionCheckFragment injectAppVersionCheckFragment2(
      AppVersionCheckFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    AppVersionCheckFragmentMembersInjector.injectCdnGlobalUseCase(instance, (MobileConfigUseCase) singletonComponent.cdnGlobalUseCase.get());
    AppVersionCheckFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    AppVersionCheckFragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    // The contact use case is produced by a static call that takes the singleton component, not by
    // a provider get(). The join class-registration helper fills its contact member the same way.
    AppVersionCheckFragmentMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(singletonComponent));
    AppVersionCheckFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    return instance;
  }

  /**
   * The app preference and role state follow the error handler. Role state is the only member this
   * screen has that the receive screen lacks.
   */
  private CallConnectingFragment injectCallConnectingFragment2(
      CallConnectingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    CallConnectingFragment_MembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    CallConnectingFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Two members: the error handler and the app preference.
   */
  private CallReceiveFragment injectCallReceiveFragment2(CallReceiveFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    CallReceiveFragment_MembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private DateSettingFragment injectDateSettingFragment2(DateSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * The font use case, both preference stores and the haptic service are set through
   * DebugEtcFragmentMembersInjector. The only base-class member set is the error handler.
   */
  private DebugEtcFragment injectDebugEtcFragment2(DebugEtcFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    DebugEtcFragmentMembersInjector.injectTeacherFontUseCase(instance, (TeacherFontUseCase) singletonComponent.teacherFontUseCase.get());
    DebugEtcFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    DebugEtcFragmentMembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    DebugEtcFragmentMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the debug preference beyond the error handler.
   */
  private DebugEventPopupFragment injectDebugEventPopupFragment2(
      DebugEventPopupFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    DebugEventPopupMembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    return instance;
  }

  /**
   * Sets five members: app config, token storage, remote config, then member and role state. The
   * token storage value comes from the same provider that the login and main home helpers read.
   */
  private DebugGcmFragment injectDebugGcmFragment2(DebugGcmFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    DebugGcmMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    DebugGcmMembersInjector.injectOAuthTokenRepository(instance, (TokenStorage) singletonComponent.oAuthTokenRepository.get());
    DebugGcmMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    DebugGcmMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    DebugGcmMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private DeleteAccountGuideFragment injectDeleteAccountGuideFragment2(
      DeleteAccountGuideFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * A reader screen: it gets the full read-view-pager sequence and nothing else.
   */
  private EducationTopicReadFragment injectEducationTopicReadFragment2(
      EducationTopicReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * Only the error handler. The settings screen above it also gets the haptic service.
   */
  private ExtraServiceSettingDetailFragment injectExtraServiceSettingDetailFragment2(
      ExtraServiceSettingDetailFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private ExtraServiceSettingFragment injectExtraServiceSettingFragment2(
      ExtraServiceSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Four members follow the error handler: class list, center info, child data and role state. Of
   * the filter helpers, only this one sets role state.
   */
  private FilterClassVoteFragment injectFilterClassVoteFragment2(
      FilterClassVoteFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    FilterClassVoteFragment_MembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    FilterClassVoteFragment_MembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    FilterClassVoteFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    FilterClassVoteFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Sets the enrollment list store, class list and center info. The without-class variant below
   * keeps only the enrollment list store.
   */
  private FilterSelectChildFragment injectFilterSelectChildFragment2(
      FilterSelectChildFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    FilterSelectChildFragmentMembersInjector.injectEnrollmentListRepository(instance, (EnrollmentListStore) singletonComponent.enrollmentListStore.get());
    FilterSelectChildFragmentMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    FilterSelectChildFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Only the enrollment list store beyond the error handler. It is the single member shared with
   * the child-selection helper above.
   */
  private FilterSelectChildWithoutClassFragment injectFilterSelectChildWithoutClassFragment2(
      FilterSelectChildWithoutClassFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    FilterSelectChildWithoutClassFragment_MembersInjector.injectEnrollmentListRepository(instance, (EnrollmentListStore) singletonComponent.enrollmentListStore.get());
    return instance;
  }

  /**
   * Sets the class list and child data. Unlike the child-selection helper, it sets no enrollment
   * list or center info.
   */
  private FilterSelectClassFragment injectFilterSelectClassFragment2(
      FilterSelectClassFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    FilterSelectClassFragment_MembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    FilterSelectClassFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    return instance;
  }

  /**
   * Only the base pair, as in the other display settings helpers below.
   */
  private FontSettingFragment injectFontSettingFragment2(FontSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private GrammarCheckFragment injectGrammarCheckFragment2(GrammarCheckFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private ImageSettingFragment injectImageSettingFragment2(ImageSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private ImageVideoSettingFragment injectImageVideoSettingFragment2(
      ImageVideoSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair. The join screens other than class registration all receive just these two
   * members.
   */
  private JoinConditionAgreeFragment injectJoinConditionAgreeFragment2(
      JoinConditionAgreeFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private JoinIdPwdFragment injectJoinIdPwdFragment2(JoinIdPwdFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Adds the contact use case, built by the same static call as in the version check helper, plus
   * child data.
   */
  private JoinRegisterClassNewFragment injectJoinRegisterClassNewFragment2(
      JoinRegisterClassNewFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    JoinRegisterClassNewFragment_MembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(singletonComponent));
    JoinRegisterClassNewFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private JoinUserInfoFragment injectJoinUserInfoFragment2(JoinUserInfoFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private JoinVerificationFragment injectJoinVerificationFragment2(
      JoinVerificationFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * The one helper that needs the activity's family-invite provider. The token storage and child
   * data come from the singleton component as usual.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    // Read from parentComponent, not singletonComponent. Whether two fragments share this object
    // depends on that activity component's provider.
    LoginFragment_MembersInjector.injectFamilyInviteUseCase(instance, (FamilyInviteHelper) parentComponent.familyInviteUseCaseProvider.get());
    LoginFragment_MembersInjector.injectOAuthTokenRepository(instance, (TokenStorage) singletonComponent.oAuthTokenRepository.get());
    LoginFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    return instance;
  }

  /**
   * Sets three members, identical to the LorsaLioNewMainFragment helper.
   */
  private MainLorsaLioFragment injectMainLorsaLioFragment2(
      MainLorsaLioFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    MainLorsaLioFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    MainLorsaLioFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * The app config is set through KWebFragmentMembersInjector, a shared web-fragment setter. The
   * EventFragment, PodShop and Store helpers call it the same way.
   */
  private MainBenefitFragment injectMainBenefitFragment2(MainBenefitFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    KWebFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    MainBenefitFragment_MembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    // The third-party token use case is also set in the ERP, PodShop and Store helpers, always
    // from the same singleton provider.
    MainBenefitFragment_MembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) singletonComponent.thirdPartyTokenUseCase.get());
    return instance;
  }

  /**
   * Ten members. It is the only helper that reads kinoLinkCheckUpdateUseCaseProvider, this
   * component's own scoped provider.
   */
  private MainDataCallFragment injectMainDataCallFragment2(MainDataCallFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // The member called the kinolink repository is filled with a SendBirdCallRepository, read
    // through a provider field and cast like the other singleton values.
    MainDataCallFragmentInjector.injectKinolinkRepository(instance, (SendBirdCallRepository) singletonComponent.kinolinkRepository.get());
    // No cast: the field is typed as Provider of UpdateCheckUseCase. Because of DoubleCheck,
    // repeated injections through one component instance receive the same use case.
    MainDataCallFragmentInjector.injectKinoLinkCheckUpdateUseCase(instance, kinoLinkCheckUpdateUseCaseProvider.get());
    MainDataCallFragmentInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) singletonComponent.sendBirdInitializeUseCase.get());
    MainDataCallFragmentInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    MainDataCallFragmentInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    MainDataCallFragmentInjector.injectRoleUseCase(instance, (RoleUseCase) singletonComponent.roleUseCase.get());
    MainDataCallFragmentInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    MainDataCallFragmentInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    MainDataCallFragmentInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Sets its app config through its own injector rather than KWebFragmentMembersInjector, and sets
   * role state, which the benefit screen does not.
   */
  private MainErpFragment injectMainErpFragment2(MainErpFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    MainErpFragment_MembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    MainErpFragment_MembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) singletonComponent.thirdPartyTokenUseCase.get());
    MainErpFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    MainErpFragment_MembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    return instance;
  }

  /**
   * Twenty-six setter calls, the largest set here. Values come from all three sources: this
   * component's memory provider, the activity's emoticon provider and the singleton component for
   * the rest.
   */
  private MainHomeFragment injectMainHomeFragment2(MainHomeFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // Typed provider owned by this component, so no cast. It is built once per component instance
    // and then reused.
    MainHomeFragmentMembersInjector.injectMemoryRepository(instance, memoryRepositoryProvider.get());
    // Obtained from a method on the singleton component rather than a provider field, like the ad
    // banner use case in the LorsaLio helper.
    MainHomeFragmentMembersInjector.injectAdShoppingBoxUseCase(instance, singletonComponent.adShoppingBoxUseCase());
    MainHomeFragmentMembersInjector.injectUploadVideoOnKageUseCase(instance, (UploadRepository) singletonComponent.uploadVideoOnKageUseCase.get());
    MainHomeFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    MainHomeFragmentMembersInjector.injectAlarmUseCase(instance, (AlarmUseCase) singletonComponent.alarmUseCase.get());
    // The emoticon repository comes from the activity component's provider. Only this helper reads
    // it.
    MainHomeFragmentMembersInjector.injectEmoticonRepository(instance, (EmoticonRepository) parentComponent.emoticonRepositoryProvider.get());
    MainHomeFragmentMembersInjector.injectLoginUseCase(instance, (SettingsRepository) singletonComponent.loginUseCase.get());
    MainHomeFragmentMembersInjector.injectRoleUseCase(instance, (RoleUseCase) singletonComponent.roleUseCase.get());
    MainHomeFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    MainHomeFragmentMembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    // The FenvaTro manager is also set in the photo mall and misc list helpers, always from the
    // same singleton provider.
    MainHomeFragmentMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) singletonComponent.fenvaTroManager.get());
    MainHomeFragmentMembersInjector.injectOAuthTokenRepository(instance, (TokenStorage) singletonComponent.oAuthTokenRepository.get());
    MainHomeFragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    MainHomeFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    MainHomeFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    MainHomeFragmentMembersInjector.injectFavoriteProgramRepository(instance, (FavoriteProgramList) singletonComponent.favoriteProgramList.get());
    MainHomeFragmentMembersInjector.injectPartnersRepository(instance, (PartnersItemList) singletonComponent.partnersRepository.get());
    MainHomeFragmentMembersInjector.injectEmploymentListRepository(instance, (EmploymentListStore) singletonComponent.employmentListRepository.get());
    MainHomeFragmentMembersInjector.injectChildListRepository(instance, (ChildList) singletonComponent.childListRepository.get());
    MainHomeFragmentMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    MainHomeFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    MainHomeFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    MainHomeFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    // The member called the rollbook manager receives an AttendanceCache. Only this helper sets
    // it.
    MainHomeFragmentMembersInjector.injectRollbookManager(instance, (AttendanceCache) singletonComponent.rollbookManager.get());
    // App config is set last here, after the rollbook manager. The ERP screen likewise sets it
    // through its own injector.
    MainHomeFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    return instance;
  }

  /**
   * This EventFragment overload serves injectMainNewsFragment. It sets the web app config, an ad
   * URL query from adParamsBuilder() and the global settings.
   */
  private EventFragment injectNewsFragment(EventFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    KWebFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    // The ad URL query is obtained by calling adParamsBuilder() on the singleton component, not
    // from a provider field.
    MainNewsFragmentMembersInjector.injectAdUrlQuery(instance, singletonComponent.adParamsBuilder());
    MainNewsFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    return instance;
  }

  /**
   * Two members follow the error handler: the FenvaTro manager and the global settings.
   */
  private MainPhotoMallFragment injectMainPhotoMallFragment2(MainPhotoMallFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    MainPhotoMallFragment_MembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) singletonComponent.fenvaTroManager.get());
    MainPhotoMallFragment_MembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    return instance;
  }

  /**
   * Exactly three members, all from the singleton component: member info, center info and role
   * state.
   */
  private MainStoreFragment injectMainStoreFragment2(MainStoreFragment instance) {
    MainStoreFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    MainStoreFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    MainStoreFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Only the error handler and the shared archive-list members, with no list-specific addition.
   */
  private MedicationDraftListFragment injectMedicationDraftListFragment(
      MedicationDraftListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonComponent.enrollmentRepository.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledService) singletonComponent.scheduledRepository.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) singletonComponent.draftBoxRepository.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * A reader screen with the full read-view-pager sequence and nothing else.
   */
  private MedicationReadFragment injectMedicationReadFragment2(MedicationReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * After the base pair, six members are set through MiscSubListFragmentMembersInjector. The app
   * preference goes through injectPref, not an injectAppPreference method.
   */
  private MiscSubListFragment injectMiscSubListFragment2(MiscSubListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    MiscSubListFragmentMembersInjector.injectPref(instance, (AppPreference) singletonComponent.appPreference.get());
    MiscSubListFragmentMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) singletonComponent.fenvaTroManager.get());
    MiscSubListFragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    MiscSubListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    MiscSubListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    MiscSubListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private MyInfoChangeFragment injectMyInfoChangeFragment2(MyInfoChangeFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Adds member info. It is the only member that separates this screen from the info-change screen
   * above.
   */
  private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    MyInfoFragment_MembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    return instance;
  }

  /**
   * The password token use case comes from the activity component's provider. Device, user API and
   * member info come from the singleton component.
   */
  private MyInfoResetPasswordFragment injectMyInfoResetPasswordFragment2(
      MyInfoResetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    // Read from parentComponent. The cast to PasswordTokenUseCase throws ClassCastException if
    // that provider yields another type.
    MyInfoResetPasswordFragment_MembersInjector.injectOAuthTokenUseCase(instance, (PasswordTokenUseCase) parentComponent.oAuthTokenUseCaseProvider.get());
    MyInfoResetPasswordFragment_MembersInjector.injectDeviceRepository(instance, (DeviceRepository) singletonComponent.deviceRepository.get());
    MyInfoResetPasswordFragment_MembersInjector.injectUserRepository(instance, (UserApi) singletonComponent.userRepository.get());
    MyInfoResetPasswordFragment_MembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    return instance;
  }

  /**
   * The app config is set through ErrorHandlingMembersInjector rather than
   * KWebFragmentMembersInjector, followed by the debug preference and the global settings.
   */
  private NewsFragment injectNewsFragment2(NewsFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    ErrorHandlingMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    NewsFragment_MembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    NewsFragment_MembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    return instance;
  }

  /**
   * Member info and center info follow the base pair. The participation helper below sets the same
   * two members.
   */
  private NonParticipationListFragment injectNonParticipationListFragment2(
      NonParticipationListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    NonParticipationListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    NonParticipationListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * The shared archive-list set plus the notice class list, set last.
   */
  private NoticeArchiveListFragment injectNoticeArchiveListFragment2(
      NoticeArchiveListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonComponent.enrollmentRepository.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledService) singletonComponent.scheduledRepository.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) singletonComponent.draftBoxRepository.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    NoticeArchiveMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    return instance;
  }

  /**
   * The full read-view-pager sequence, then one extra member. Of the read helpers, only this one
   * adds anything after the shared sequence.
   */
  private NoticeReadFragment injectNoticeReadFragment2(NoticeReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    // The use case comes from a method on the singleton component rather than a provider field,
    // and it is set after all reader members.
    NoticeReadMembersInjector.injectKageUseCase(instance, singletonComponent.getKageUseCase());
    return instance;
  }

  /**
   * Called only from injectOpenBoardArchiveListFragment. It applies the same shared archive-list
   * set as the album helper and ends with the open-board class list.
   */
  private OpenBoardArchiveListFragment injectOpenBoardArchiveListInjector(
      OpenBoardArchiveListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonComponent.enrollmentRepository.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledService) singletonComponent.scheduledRepository.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) singletonComponent.draftBoxRepository.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    OpenBoardArchiveListFragmentMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    return instance;
  }

  /**
   * A reader screen with the full read-view-pager sequence and nothing else.
   */
  private OpenBoardReadFragment injectOpenBoardReadFragment2(OpenBoardReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * Same two extra members as the non-participation helper: member info and center info.
   */
  private ParticipationListFragment injectParticipationListFragment2(
      ParticipationListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ParticipationListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ParticipationListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Seven members in total. The set matches the Store helper member for member, with the app
   * config set through the shared web-fragment setter.
   */
  private PodShopFragment injectPodShopFragment2(PodShopFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    KWebFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    PodShopFragment_MembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    PodShopFragment_MembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) singletonComponent.thirdPartyTokenUseCase.get());
    PodShopFragment_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    PodShopFragment_MembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    PodShopFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Only the base pair, like the account-deletion guide helper.
   */
  private ReasonForDeleteAccountFragment injectReasonForDeleteAccountFragment2(
      ReasonForDeleteAccountFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Sets the user preference, center info and the alarm scheduler, the last through
   * injectKnAlarmManager. Only this helper reads the alarm scheduler provider.
   */
  private ReminderSettingFragment injectReminderSettingFragment2(
      ReminderSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReminderSettingMembersInjector.injectUserPref(instance, (UserPreference) singletonComponent.userPreference.get());
    ReminderSettingMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReminderSettingMembersInjector.injectKnAlarmManager(instance, (AlarmScheduler) singletonComponent.alarmScheduler.get());
    return instance;
  }

  /**
   * The shared archive-list set plus the report class list, set last.
   */
  private ReportListFragment injectReportListFragment(ReportListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonComponent.enrollmentRepository.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledService) singletonComponent.scheduledRepository.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) singletonComponent.draftBoxRepository.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) singletonComponent.uploadDataUseCase.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReportArchiveListMembersInjector.injectClassListRepository(instance, (ClassRepository) singletonComponent.classListRepository.get());
    return instance;
  }

  /**
   * Two members only, center info and role state, both through
   * ReportDetailFragment_MembersInjector.
   */
  private ReportDetailFragment injectReportDetailFragment2(ReportDetailFragment instance) {
    ReportDetailFragment_MembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReportDetailFragment_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * A reader screen with the full read-view-pager sequence and nothing else.
   */
  private ReportReadFragment injectReportReadFragment2(ReportReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * A reader screen with the full read-view-pager sequence and nothing else.
   */
  private ReturnHomeReadFragment injectReturnHomeReadFragment2(ReturnHomeReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    ReadViewPagerFragmentMembersInjector.injectAppPreference(instance, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectGlobalSettingRepository(instance, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    ReadViewPagerFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerFragmentMembersInjector.injectUserPreference(instance, (UserPreference) singletonComponent.userPreference.get());
    return instance;
  }

  /**
   * After the base pair it adds remote config, role state and center info, in that order.
   */
  private RollbookFragment injectRollbookFragment2(RollbookFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    RollbookFragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    RollbookFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    RollbookFragmentMembersInjector.injectCenterInfoRepository(instance, (CenterCache) singletonComponent.centerInfoRepository.get());
    return instance;
  }

  /**
   * Only the base pair. Of the attendance helpers, only the parent screen adds more.
   */
  private SimpleAttdChildDetailFragment injectSimpleAttdChildDetailFragment2(
      SimpleAttdChildDetailFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdClassDetailFragment injectSimpleAttdClassDetailFragment2(
      SimpleAttdClassDetailFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdClassListFragment injectSimpleAttdClassListFragment2(
      SimpleAttdClassListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdNotificationSettingFragment injectSimpleAttdNotificationSettingFragment2(
      SimpleAttdNotificationSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Adds child data and role state after the base pair. It is the only attendance helper with
   * extra members.
   */
  private SimpleAttdParentFragment injectSimpleAttdParentFragment2(
      SimpleAttdParentFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    SimpleAttdParentMembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    SimpleAttdParentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdRollbookManageFragment injectSimpleAttdRollbookManageFragment2(
      SimpleAttdRollbookManageFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdSettingsFragment injectSimpleAttdSettingsFragment2(
      SimpleAttdSettingsFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private SimpleAttdStatisticsFragment injectSimpleAttdStatisticsFragment2(
      SimpleAttdStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Same seven members as the PodShop helper, read from the same providers in the same order.
   */
  private StoreFragment injectStoreFragment2(StoreFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    KWebFragmentMembersInjector.injectAppService(instance, (AppConfig) singletonComponent.apiConfig.get());
    StoreFragmentMembersInjector.injectDebugPreference(instance, (DebugPreference) singletonComponent.debugPreference.get());
    StoreFragmentMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) singletonComponent.thirdPartyTokenUseCase.get());
    StoreFragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) singletonComponent.remoteConfigRepository.get());
    StoreFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) singletonComponent.memberInfoRepository.get());
    StoreFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) singletonComponent.roleInfoRepository.get());
    return instance;
  }

  /**
   * Adds child data after the base pair.
   */
  private TeacherCheersFragment injectTeacherCheersFragment2(TeacherCheersFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    TeacherCheersFragment_MembersInjector.injectAllInfoUseCase(instance, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    return instance;
  }

  /**
   * Only the error handler. The translation settings helper below also sets the haptic service.
   */
  private TranslateSelectLangFragment injectTranslateSelectLangFragment2(
      TranslateSelectLangFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private TranslateSettingFragment injectTranslateSettingFragment2(
      TranslateSettingFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }

  /**
   * Only the error handler. All three urgent notice helpers have this same body.
   */
  private UrgentNoticeListFragment injectUrgentNoticeListFragment2(
      UrgentNoticeListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the error handler, as in the list helper above.
   */
  private UrgentNoticeReadFragment injectUrgentNoticeReadFragment2(
      UrgentNoticeReadFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the error handler, as in the other urgent notice helpers.
   */
  private UrgentNoticeWriteFragment injectUrgentNoticeWriteFragment2(
      UrgentNoticeWriteFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    return instance;
  }

  /**
   * Only the base pair.
   */
  private VerificationCodeFragment injectVerificationCodeFragment2(
      VerificationCodeFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    BaseFragmentBVMMembersInjector.injectHapticService(instance, (HapticService) singletonComponent.hapticService.get());
    return instance;
  }
}
