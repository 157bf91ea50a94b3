/*
 * Builds and holds the object graph for one view-model scope tied to one SavedStateHandle. The
 * constructor creates one SwitchingProvider per binding, told apart only by an integer id from 0
 * to 177, and wraps every use case, repository, data source and event bus field in DoubleCheck so
 * each is cached per component, while view-model fields stay unwrapped. The static builder and
 * inject methods take a component as an argument and draw their inputs from its cached providers
 * or from the app-wide TalsaroComponent, casting each untyped get() result to the type expected.
 * getHiltViewModelMap exposes only the view-model providers under fully qualified class-name keys,
 * and getHiltViewModelAssistedMap reports none.
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;
import api.ApiService;
import board.cache.AppPreference;
import board.cache.UserPreference;
import com.google.common.collect.ImmutableMap;
import com.talsaro.data.datasource.emoticon.EmoticonLocalDataSource;
import com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSource;
import com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSourceImpl;
import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl;
import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.BodyTemperatureView;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TemperatureRepository;
import com.talsaro.data.repository.TemperatureRepositoryFactory;
import com.talsaro.data.repository.TemperatureRepositoryImpl;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.TranslateRepositoryFactory;
import com.talsaro.data.repository.TranslateRepositoryImpl;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl2;
import com.talsaro.data.usecase.BodyTemperatureRecordUseCaseImpl;
import com.talsaro.data.usecase.ClassDeleteUseCaseImpl;
import com.talsaro.data.usecase.ClassEditUseCaseImpl;
import com.talsaro.data.usecase.ClassUseCaseImpl;
import com.talsaro.data.usecase.EmoticonUseCase;
import com.talsaro.data.usecase.EmoticonUseCaseImpl;
import com.talsaro.data.usecase.ChildrenBirthdaySource;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TemperatureMeasureUseCaseImpl;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModel;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;
import com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel;
import emoticon.EmoticonRepository;
import app.talsaro.facade.CommunityPostUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import app.local.CommunityRepository;

import java.util.Map;

/** View-model scoped component: holds the providers for the view models and their scoped dependencies. */
public final class ScopeComponent extends ViewModelFactoriesBase {

  /**
   * Every provider below is given this same instance, and every static builder and injector reads
   * singleton-scoped services through this field, so all bindings of one ScopeComponent resolve
   * against one app-wide graph.
   */
  public final TalsaroComponent singletonComponent;

  /**
   * The one handle of this scope: injectReadViewPagerViewModel passes this instance to each
   * read-view-pager model it fills, and getSavedStateHandle returns it as is, so those models and
   * any getter caller hold the same object.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Fields come in two shapes. View-model entries are stored as bare SwitchingProvider values. Use
   * cases, repositories and data sources are stored as dagger.internal.Provider values. Changing a field from one
   * shape to the other changes its declared type, and every reader of that field must change with
   * it.
   */
  public final SwitchingProvider absenceNotificationSettingViewModelProvider;
  /**
   * Wrapped in DoubleCheck, so the first get() result is kept and returned to every later caller
   * of this component, including callers that obtain the wrapper through getClassUseCaseProvider.
   */
  public final dagger.internal.Provider classUseCaseProvider;
  /**
   * Delete and edit each have their own cached provider with their own id, so the three class use
   * cases are separate bindings even though classDeleteUseCaseImpl and classEditUseCaseImpl read
   * the same singleton classService.
   */
  public final dagger.internal.Provider classDeleteUseCaseProvider;
  public final dagger.internal.Provider classEditUseCaseProvider;
  /**
   * Not wrapped, so this component keeps no instance of the view model; each get() goes straight
   * to the SwitchingProvider created with id 1.
   */
  public final SwitchingProvider adminClassListViewModelProvider;
  public final SwitchingProvider adminMenuViewModelProvider;
  public final SwitchingProvider lorsaLioNewViewModelProvider;
  /**
   * Read by injectReadViewPagerViewModel as TranslateApi; because of the DoubleCheck cache, every
   * read-view-pager model built from one component receives the same translate repository
   * instance.
   */
  public final dagger.internal.Provider translateRepositoryProvider;
  /**
   * The remote and local data sources are the two inputs of emoticonRepositoryImpl, which takes
   * them local first and remote second.
   */
  public final dagger.internal.Provider emoticonRemoteDataSourceProvider;
  public final dagger.internal.Provider emoticonLocalDataSourceProvider;
  /**
   * Has two readers: emoticonUseCaseImpl passes it into the use case, and
   * injectReadViewPagerViewModel injects it straight into the model, so with the cache the model
   * and its emoticon use case hold one repository instance.
   */
  public final dagger.internal.Provider emoticonRepositoryProvider;
  /**
   * Injected into read-view-pager models as EmoticonUseCase; cached, so album and medication
   * models built from the same component share it.
   */
  public final dagger.internal.Provider emoticonUseCaseProvider;
  public final SwitchingProvider albumReadViewModelProvider;
  public final SwitchingProvider appAlarmSettingViewModelProvider;
  public final SwitchingProvider appLoggingViewModelProvider;
  public final SwitchingProvider appPushProblemViewModelProvider;
  public final SwitchingProvider attdDetailTagChildViewModelProvider;
  public final SwitchingProvider attdManReaderViewModelProvider;
  public final SwitchingProvider attdManTagViewModelProvider;
  public final SwitchingProvider attdSettingPartnerViewModelProvider;
  public final SwitchingProvider attdSettingViewModelProvider;
  public final SwitchingProvider attendanceNotificationSettingViewModelProvider;
  /**
   * Read as BodyTemperatureView by both bodyTemperatureDetailUseCaseImpl and
   * bodyTemperatureRecordUseCaseImpl; being cached, it makes the detail and record use cases of
   * one component wrap one repository object.
   */
  public final dagger.internal.Provider bodyTemperatureRepositoryProvider;
  /**
   * Returned unchanged by getBodyTemperatureDetailUseCaseProvider; putting an uncached provider
   * here would give each caller of that getter its own use case instead of the shared one.
   */
  public final dagger.internal.Provider bodyTemperatureDetailUseCaseProvider;
  /**
   * A separate binding from bodyTemperatureRepositoryProvider, with its own id (26) and its own
   * DoubleCheck; temperatureMeasureUseCaseImpl reads it as TemperatureRepository.
   */
  public final dagger.internal.Provider temperatureRepositoryProvider;
  public final dagger.internal.Provider temperatureMeasureUseCaseProvider;
  /**
   * Id order differs from field order: this view model is id 22 while the cached entries declared
   * just above it use ids 23 to 26, so an id cannot be inferred from a field's position.
   */
  public final SwitchingProvider bodyTemperatureDetailRecordViewModelProvider;
  public final dagger.internal.Provider bodyTemperatureInputUseCaseProvider;
  public final SwitchingProvider bodyTemperatureInputViewModelProvider;
  public final dagger.internal.Provider bodyTemperatureRecordUseCaseProvider;
  public final dagger.internal.Provider bodyTemperatureSettingUseCaseProvider;
  /**
   * The stats and child pairs each give the repository the id one above its use case (33 over 32,
   * 35 over 34), the same layout the emoticon chain (10 over 9) and the entry chain (62 over 61)
   * use.
   */
  public final dagger.internal.Provider bodyTemperatureStatsRepositoryProvider;
  public final dagger.internal.Provider bodyTemperatureStatsUseCaseProvider;
  public final dagger.internal.Provider bodyTemperatureChildRepositoryProvider;
  public final dagger.internal.Provider bodyTemperatureChildUseCaseProvider;
  public final dagger.internal.Provider bodyTemperatureAlarmUseCaseProvider;
  public final SwitchingProvider bodyTemperatureRecordViewModelProvider;
  /**
   * Here the numbering runs the other way: the call-list use case is id 38 and the call repository
   * id 39, so do not assume a repository always has the higher id.
   */
  public final dagger.internal.Provider callListUseCaseProvider;
  public final dagger.internal.Provider callRepositoryProvider;
  public final SwitchingProvider callListChildViewModelProvider;
  public final SwitchingProvider callListTeacherViewModelProvider;
  public final SwitchingProvider centerUniqueKeyViewModelProvider;
  /**
   * Community remote and local data sources (ids 44 and 45) and the repository (id 43) are all
   * cached; communityPostUseCase reads the repository as CommunityRepository.
   */
  public final dagger.internal.Provider communityRemoteDataSourceProvider;
  public final dagger.internal.Provider communityLocalDataSourceProvider;
  public final dagger.internal.Provider communityRepositoryProvider;
  public final SwitchingProvider communityHomeViewModelProvider;
  public final SwitchingProvider communityModifyPostViewModelProvider;
  public final SwitchingProvider communityMyPostViewModelProvider;
  public final SwitchingProvider communityPostDetailViewModelProvider;
  public final SwitchingProvider communityPostSearchViewModelProvider;
  public final SwitchingProvider communityPostWriteViewModelProvider;
  public final SwitchingProvider communityReportViewModelProvider;
  public final SwitchingProvider communityTutorialViewModelProvider;
  /**
   * Registered in getHiltViewModelMap under the key community.CommunityProfileViewModel, which,
   * unlike the other keys, has no com.dradalia.talsaro prefix; lookups compare that text with the
   * class name exactly as written.
   */
  public final SwitchingProvider composeViewModelProvider;
  public final SwitchingProvider connectingViewModelProvider;
  public final SwitchingProvider consultationSettingViewModelProvider;
  /**
   * The map key, not the field name, decides which class this provider serves: it is registered
   * for presentation.widget.DateSettingViewModel.
   */
  public final SwitchingProvider widgetViewModelProvider;
  public final dagger.internal.Provider deleteAccountUseCaseProvider;
  public final SwitchingProvider deleteAccountViewModelProvider;
  public final SwitchingProvider educationTopicReadViewModelProvider;
  public final dagger.internal.Provider entryRemoteDataSourceProvider;
  public final dagger.internal.Provider entryLocalDataSourceProvider;
  public final dagger.internal.Provider entryRepositoryProvider;
  public final dagger.internal.Provider entryUseCaseProvider;
  public final SwitchingProvider entryViewModelProvider;
  /**
   * Served to presentation.kinolink.ExperienceVideoViewModel; the field name and the class name do
   * not match, so search the map keys when tracing a class to its provider.
   */
  public final SwitchingProvider kinolinkViewModelProvider;
  public final dagger.internal.Provider extraServiceUseCaseProvider;
  public final SwitchingProvider extraServiceSettingViewModelProvider;
  public final dagger.internal.Provider folderUseCaseProvider;
  public final SwitchingProvider folderSelectViewModelProvider;
  public final SwitchingProvider folderSettingViewModelProvider;
  public final SwitchingProvider fontSettingViewModelProvider;
  public final dagger.internal.Provider grammarCheckUseCaseProvider;
  public final SwitchingProvider grammarCheckViewModelProvider;
  public final SwitchingProvider helpViewModelProvider;
  public final dagger.internal.Provider inviteUseCaseProvider;
  /**
   * Registered for presentation.invite.FamilyInviteViewModel; inviteUseCaseProvider, cached with
   * id 76, sits beside it.
   */
  public final SwitchingProvider inviteViewModelProvider;
  public final SwitchingProvider joinAdminNewViewModelProvider;
  public final dagger.internal.Provider joinRepositoryProvider;
  public final dagger.internal.Provider joinUseCaseProvider;
  public final SwitchingProvider joinConditionAgreeViewModelProvider;
  public final SwitchingProvider joinIdPwdViewModelProvider;
  public final SwitchingProvider joinPurposeViewModelProvider;
  public final SwitchingProvider joinRegisterClassNewViewModelProvider;
  public final SwitchingProvider joinSelectMenuViewModelProvider;
  public final dagger.internal.Provider joinTermsUseCaseProvider;
  /**
   * Serves presentation.join.JoinViewModel, not a class named after terms;
   * joinTermsUseCaseProvider (id 86) is assigned before it.
   */
  public final SwitchingProvider joinTermsViewModelProvider;
  public final SwitchingProvider kidConnectionManagementViewModelProvider;
  /**
   * Registered for autoattd.talsaro.TalsaroChildrenViewModel.
   */
  public final SwitchingProvider childrenViewModelProvider;
  public final dagger.internal.Provider loginUseCaseProvider;
  public final SwitchingProvider loginViewModelProvider;
  public final dagger.internal.Provider mainMenuUseCaseProvider;
  public final dagger.internal.Provider mainChildUseCaseProvider;
  /**
   * Cached like every dagger.internal.Provider field here, so all readers within one component get
   * the same event bus object.
   */
  public final dagger.internal.Provider mainEventBusProvider;
  public final dagger.internal.Provider mainBadgeRepositoryProvider;
  public final dagger.internal.Provider mainBannerRepositoryProvider;
  public final dagger.internal.Provider mainPopupDataSourceProvider;
  public final dagger.internal.Provider mainPopupRepositoryProvider;
  public final dagger.internal.Provider mainNoticeRepositoryProvider;
  public final dagger.internal.Provider mainAlarmRepositoryProvider;
  public final dagger.internal.Provider mainUpdateRepositoryProvider;
  /**
   * The main view model is id 91, and the ten cached main entries declared above it take ids 92 to
   * 101.
   */
  public final SwitchingProvider mainViewModelProvider;
  public final dagger.internal.Provider mealRepositoryProvider;
  public final SwitchingProvider mealListViewModelProvider;
  public final SwitchingProvider mealReadViewModelProvider;
  public final SwitchingProvider mealWriteViewModelProvider;
  public final SwitchingProvider composeMediaSelectViewModelProvider;
  public final SwitchingProvider mediaSelectViewModelProvider;
  public final SwitchingProvider medicationReadViewModelProvider;
  public final SwitchingProvider menuAlignViewModelProvider;
  public final SwitchingProvider miscSubViewModelProvider;
  public final SwitchingProvider moreMenuViewModelProvider;
  public final SwitchingProvider myInfoViewModelProvider;
  public final SwitchingProvider myInfoResetPasswordViewModelProvider;
  /**
   * Serves myinfo.MyInfoChangeViewModel, while myInfoViewModelProvider and
   * myInfoResetPasswordViewModelProvider serve the classes their names suggest.
   */
  public final SwitchingProvider myInfoSettingViewModelProvider;
  public final dagger.internal.Provider noticeRepositoryProvider;
  public final SwitchingProvider noticeReadViewModelProvider;
  public final SwitchingProvider notifyAbsenceOperatingDaysViewModelProvider;
  public final SwitchingProvider notifyAbsenceToParentsViewModelProvider;
  public final SwitchingProvider openBoardReadViewModelProvider;
  public final SwitchingProvider participationViewModelProvider;
  public final SwitchingProvider photoDetailViewModelProvider;
  public final SwitchingProvider photoPurchaseBuyDetailViewModelProvider;
  /**
   * Several photo-purchase fields serve classes with other names: this one serves
   * PhotoPurchaseBuySelectMonthViewModel, the cart field PhotoPurchaseBuySelectPreviewViewModel,
   * the gallery field ChildSelectViewModel and the select field PhotoPurchaseSendLinkViewModel.
   */
  public final SwitchingProvider photoPurchaseBuyListViewModelProvider;
  /**
   * The only cached entry in the photo-purchase group, id 125; the cart view model beside it is id
   * 124.
   */
  public final dagger.internal.Provider photoPurchaseCartRepositoryProvider;
  public final SwitchingProvider photoPurchaseCartViewModelProvider;
  public final SwitchingProvider photoPurchaseDetailViewModelProvider;
  public final SwitchingProvider photoPurchaseGalleryViewModelProvider;
  public final SwitchingProvider photoPurchaseHistoryViewModelProvider;
  public final SwitchingProvider photoPurchaseMainViewModelProvider;
  public final SwitchingProvider photoPurchaseSelectViewModelProvider;
  public final SwitchingProvider belvoRaViewModelProvider;
  public final dagger.internal.Provider pinNoticeRepositoryProvider;
  public final SwitchingProvider pinNoticeSettingViewModelProvider;
  /**
   * Registered for autoattd.reader.qrcode.QRScanReaderViewModel, alongside
   * qrScanTagViewModelProvider for the tag variant.
   */
  public final SwitchingProvider qrCodeReaderViewModelProvider;
  public final SwitchingProvider qrScanTagViewModelProvider;
  public final dagger.internal.Provider qrAttdDataSourceProvider;
  public final dagger.internal.Provider qrAttdRepositoryProvider;
  public final SwitchingProvider qrAttdSettingViewModelProvider;
  /**
   * Serves rollbook.qr.QrRollBookSelectClassViewModel; the QR attendance data source (138) and
   * repository (137) above it are cached.
   */
  public final SwitchingProvider qrAttendanceViewModelProvider;
  public final SwitchingProvider recentHistoryViewModelProvider;
  /**
   * Serves presentation.miscsub.alarmsetting.AlarmSettingViewModel, while
   * appAlarmSettingViewModelProvider serves AlarmSettingViewModel2 in the same package; keep the
   * two keys apart when editing either.
   */
  public final SwitchingProvider reminderSettingViewModelProvider;
  public final SwitchingProvider reportReadViewModelProvider;
  public final dagger.internal.Provider returnHomeRepositoryProvider;
  public final SwitchingProvider returnHomeReadViewModelProvider;
  public final SwitchingProvider rollBookAddMemberViewModelProvider;
  public final dagger.internal.Provider rollBookDetailRepositoryProvider;
  public final SwitchingProvider rollBookDetailViewModelProvider;
  public final SwitchingProvider rollBookRequestViewModelProvider;
  public final dagger.internal.Provider rollbookAttendanceRepositoryProvider;
  public final SwitchingProvider rollbookAttendanceAdjustViewModelProvider;
  /**
   * Serves rollbook.qr.AttendanceAdjustFormViewModel; the similarly named
   * rollbookAttendanceAdjustViewModelProvider serves RollbookAttendanceAdjustViewModel.
   */
  public final SwitchingProvider rollbookAttendanceViewModelProvider;
  public final SwitchingProvider rollbookCalendarViewModelProvider;
  public final SwitchingProvider rollbookMainViewModelProvider;
  public final SwitchingProvider rollbookNonCheckedAllSignViewModelProvider;
  public final SwitchingProvider rollbookStatsViewModelProvider;
  public final SwitchingProvider rollbookTimeSettingViewModelProvider;
  public final SwitchingProvider searchNoticeViewModelProvider;
  public final dagger.internal.Provider simpleAttdDataSourceProvider;
  public final dagger.internal.Provider simpleAttdRepositoryProvider;
  public final SwitchingProvider simpleAttdChildDetailViewModelProvider;
  public final SwitchingProvider simpleAttdClassDetailViewModelProvider;
  public final SwitchingProvider simpleAttdClassListViewModelProvider;
  public final SwitchingProvider simpleAttdNotificationSettingViewModelProvider;
  public final SwitchingProvider simpleAttdParentViewModelProvider;
  public final SwitchingProvider simpleAttdRollbookManageViewModelProvider;
  /**
   * Registered under presentation.facilityadmin.attitude.SimpleAttdSettingViewModel, a different
   * package from the other simple-attendance keys, and distinct from
   * simpleAttdSettingsMenuViewModelProvider, which serves SimpleAttdSettingsViewModel.
   */
  public final SwitchingProvider simpleAttdSettingViewModelProvider;
  public final SwitchingProvider simpleAttdSettingsMenuViewModelProvider;
  public final SwitchingProvider simpleAttdStatisticsViewModelProvider;
  public final dagger.internal.Provider teacherCheersRepositoryProvider;
  /**
   * Both teacher-cheers view models follow the cached teacherCheersRepositoryProvider (id 170);
   * this one is id 169 and the other id 171.
   */
  public final SwitchingProvider miscSubTeacherCheersViewModelProvider;
  public final SwitchingProvider teacherCheersViewModelProvider;
  public final SwitchingProvider topAppBarViewModelProvider;
  /**
   * Serves presentation.miscsub.MiscSettingViewModel.
   */
  public final SwitchingProvider translationSettingViewModelProvider;
  /**
   * Holds id 177, the highest used in the constructor.
   */
  public final SwitchingProvider translateOptionViewModelProvider;
  public final dagger.internal.Provider urgentNoticeRepositoryProvider;
  public final SwitchingProvider urgentNoticeViewModelProvider;
  /**
   * Serves presentation.join.VerificationViewModel, id 176.
   */
  public final SwitchingProvider joinVerificationViewModelProvider;

  /**
   * Builds every provider eagerly but resolves none: no get() is called here, so creating a
   * component creates no use case, repository or view model.
   */
  public ScopeComponent(TalsaroComponent singletonComponent,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
    // Static builders read component.singletonComponent rather than any constructor argument, so
    // this field must hold the same object the providers below are given.
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // Id 0; as a bare SwitchingProvider it has no cache, and every view-model field below is
    // stored the same way.
    absenceNotificationSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 0);
    // DoubleCheck.provider keeps the first result of the wrapped provider and returns it on later
    // calls from any thread; ids 2, 3 and 4 are assigned ahead of id 1, since fields are ordered
    // by what reads what, not by id.
    classUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 2));
    classDeleteUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 3));
    classEditUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 4));
    adminClassListViewModelProvider = new SwitchingProvider(singletonComponent, this, 1);
    adminMenuViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
    lorsaLioNewViewModelProvider = new SwitchingProvider(singletonComponent, this, 6);
    // Id 8, placed before the emoticon chain and the album model (id 7);
    // injectReadViewPagerViewModel reads this field when filling read-view-pager models.
    translateRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 8));
    emoticonRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 11));
    emoticonLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 12));
    // The repository (id 10) is assigned after its two data sources (ids 11 and 12), which
    // emoticonRepositoryImpl reads through their fields.
    emoticonRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 10));
    // The use case (id 9) follows the repository because emoticonUseCaseImpl reads
    // emoticonRepositoryProvider.
    emoticonUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 9));
    // Id 7 comes only after the three fields injectReadViewPagerViewModel reads from this
    // component: translate (8), emoticon use case (9) and emoticon repository (10).
    albumReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 7);
    appAlarmSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 13);
    appLoggingViewModelProvider = new SwitchingProvider(singletonComponent, this, 14);
    appPushProblemViewModelProvider = new SwitchingProvider(singletonComponent, this, 15);
    attdDetailTagChildViewModelProvider = new SwitchingProvider(singletonComponent, this, 16);
    attdManReaderViewModelProvider = new SwitchingProvider(singletonComponent, this, 17);
    attdManTagViewModelProvider = new SwitchingProvider(singletonComponent, this, 18);
    attdSettingPartnerViewModelProvider = new SwitchingProvider(singletonComponent, this, 19);
    attdSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 20);
    attendanceNotificationSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 21);
    bodyTemperatureRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 24));
    // The detail use case (23) follows the repository (24) that bodyTemperatureDetailUseCaseImpl
    // reads.
    bodyTemperatureDetailUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 23));
    temperatureRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 26));
    // The measure use case (25) follows temperatureRepositoryProvider (26), which
    // temperatureMeasureUseCaseImpl reads.
    temperatureMeasureUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 25));
    // Id 22 is set after all four cached body-temperature entries with ids 23 to 26.
    bodyTemperatureDetailRecordViewModelProvider = new SwitchingProvider(singletonComponent, this, 22);
    bodyTemperatureInputUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 28));
    bodyTemperatureInputViewModelProvider = new SwitchingProvider(singletonComponent, this, 27);
    bodyTemperatureRecordUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 30));
    bodyTemperatureSettingUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 31));
    bodyTemperatureStatsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 33));
    bodyTemperatureStatsUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 32));
    bodyTemperatureChildRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 35));
    bodyTemperatureChildUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 34));
    bodyTemperatureAlarmUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 36));
    // Id 29 follows the seven cached record entries, ids 30 to 36, assigned in the lines before
    // it.
    bodyTemperatureRecordViewModelProvider = new SwitchingProvider(singletonComponent, this, 29);
    callListUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 38));
    callRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 39));
    callListChildViewModelProvider = new SwitchingProvider(singletonComponent, this, 37);
    callListTeacherViewModelProvider = new SwitchingProvider(singletonComponent, this, 40);
    centerUniqueKeyViewModelProvider = new SwitchingProvider(singletonComponent, this, 41);
    communityRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 44));
    communityLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 45));
    // The community repository (43) is assigned after both data sources (44, 45); the community
    // home model (42) comes next.
    communityRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 43));
    communityHomeViewModelProvider = new SwitchingProvider(singletonComponent, this, 42);
    communityModifyPostViewModelProvider = new SwitchingProvider(singletonComponent, this, 46);
    communityMyPostViewModelProvider = new SwitchingProvider(singletonComponent, this, 47);
    communityPostDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 48);
    communityPostSearchViewModelProvider = new SwitchingProvider(singletonComponent, this, 49);
    communityPostWriteViewModelProvider = new SwitchingProvider(singletonComponent, this, 50);
    communityReportViewModelProvider = new SwitchingProvider(singletonComponent, this, 51);
    communityTutorialViewModelProvider = new SwitchingProvider(singletonComponent, this, 52);
    composeViewModelProvider = new SwitchingProvider(singletonComponent, this, 53);
    connectingViewModelProvider = new SwitchingProvider(singletonComponent, this, 54);
    consultationSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 55);
    widgetViewModelProvider = new SwitchingProvider(singletonComponent, this, 56);
    deleteAccountUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 58));
    deleteAccountViewModelProvider = new SwitchingProvider(singletonComponent, this, 57);
    educationTopicReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 59);
    entryRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 63));
    entryLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 64));
    // Entry chain: data sources 63 and 64, then repository 62, then use case 61, then the view
    // model 60, each id one lower than the binding before it in the chain.
    entryRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 62));
    entryUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 61));
    entryViewModelProvider = new SwitchingProvider(singletonComponent, this, 60);
    kinolinkViewModelProvider = new SwitchingProvider(singletonComponent, this, 65);
    extraServiceUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 67));
    extraServiceSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 66);
    folderUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 69));
    folderSelectViewModelProvider = new SwitchingProvider(singletonComponent, this, 68);
    folderSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 70);
    fontSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 71);
    grammarCheckUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 73));
    grammarCheckViewModelProvider = new SwitchingProvider(singletonComponent, this, 72);
    helpViewModelProvider = new SwitchingProvider(singletonComponent, this, 74);
    inviteUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 76));
    inviteViewModelProvider = new SwitchingProvider(singletonComponent, this, 75);
    joinAdminNewViewModelProvider = new SwitchingProvider(singletonComponent, this, 77);
    // Join chain: repository 80, then use case 79, then joinConditionAgreeViewModelProvider with
    // 78.
    joinRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 80));
    joinUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 79));
    joinConditionAgreeViewModelProvider = new SwitchingProvider(singletonComponent, this, 78);
    joinIdPwdViewModelProvider = new SwitchingProvider(singletonComponent, this, 81);
    joinPurposeViewModelProvider = new SwitchingProvider(singletonComponent, this, 82);
    joinRegisterClassNewViewModelProvider = new SwitchingProvider(singletonComponent, this, 83);
    joinSelectMenuViewModelProvider = new SwitchingProvider(singletonComponent, this, 84);
    joinTermsUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 86));
    joinTermsViewModelProvider = new SwitchingProvider(singletonComponent, this, 85);
    kidConnectionManagementViewModelProvider = new SwitchingProvider(singletonComponent, this, 87);
    childrenViewModelProvider = new SwitchingProvider(singletonComponent, this, 88);
    loginUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 90));
    loginViewModelProvider = new SwitchingProvider(singletonComponent, this, 89);
    mainMenuUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 92));
    mainChildUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 93));
    mainEventBusProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 94));
    mainBadgeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 95));
    mainBannerRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 96));
    // The popup data source (98) is assigned before the popup repository (97).
    mainPopupDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 98));
    mainPopupRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 97));
    mainNoticeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 99));
    mainAlarmRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 100));
    mainUpdateRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 101));
    // Id 91 is set once all ten cached main entries (92 to 101) are in place.
    mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 91);
    mealRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 103));
    mealListViewModelProvider = new SwitchingProvider(singletonComponent, this, 102);
    mealReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 104);
    mealWriteViewModelProvider = new SwitchingProvider(singletonComponent, this, 105);
    composeMediaSelectViewModelProvider = new SwitchingProvider(singletonComponent, this, 106);
    mediaSelectViewModelProvider = new SwitchingProvider(singletonComponent, this, 107);
    medicationReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 108);
    menuAlignViewModelProvider = new SwitchingProvider(singletonComponent, this, 109);
    miscSubViewModelProvider = new SwitchingProvider(singletonComponent, this, 110);
    moreMenuViewModelProvider = new SwitchingProvider(singletonComponent, this, 111);
    myInfoViewModelProvider = new SwitchingProvider(singletonComponent, this, 112);
    myInfoResetPasswordViewModelProvider = new SwitchingProvider(singletonComponent, this, 113);
    myInfoSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 114);
    noticeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 116));
    noticeReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 115);
    notifyAbsenceOperatingDaysViewModelProvider = new SwitchingProvider(singletonComponent, this, 117);
    notifyAbsenceToParentsViewModelProvider = new SwitchingProvider(singletonComponent, this, 118);
    openBoardReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 119);
    participationViewModelProvider = new SwitchingProvider(singletonComponent, this, 120);
    photoDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 121);
    photoPurchaseBuyDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 122);
    photoPurchaseBuyListViewModelProvider = new SwitchingProvider(singletonComponent, this, 123);
    // The cart repository (125) is assigned before the cart view model (124).
    photoPurchaseCartRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 125));
    photoPurchaseCartViewModelProvider = new SwitchingProvider(singletonComponent, this, 124);
    photoPurchaseDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 126);
    photoPurchaseGalleryViewModelProvider = new SwitchingProvider(singletonComponent, this, 127);
    photoPurchaseHistoryViewModelProvider = new SwitchingProvider(singletonComponent, this, 128);
    photoPurchaseMainViewModelProvider = new SwitchingProvider(singletonComponent, this, 129);
    photoPurchaseSelectViewModelProvider = new SwitchingProvider(singletonComponent, this, 130);
    belvoRaViewModelProvider = new SwitchingProvider(singletonComponent, this, 131);
    pinNoticeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 133));
    pinNoticeSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 132);
    qrCodeReaderViewModelProvider = new SwitchingProvider(singletonComponent, this, 134);
    qrScanTagViewModelProvider = new SwitchingProvider(singletonComponent, this, 135);
    qrAttdDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 138));
    // QR attendance chain: data source 138, repository 137, then qrAttdSettingViewModelProvider
    // with 136.
    qrAttdRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 137));
    qrAttdSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 136);
    qrAttendanceViewModelProvider = new SwitchingProvider(singletonComponent, this, 139);
    recentHistoryViewModelProvider = new SwitchingProvider(singletonComponent, this, 140);
    reminderSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 141);
    reportReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 142);
    returnHomeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 144));
    returnHomeReadViewModelProvider = new SwitchingProvider(singletonComponent, this, 143);
    rollBookAddMemberViewModelProvider = new SwitchingProvider(singletonComponent, this, 145);
    rollBookDetailRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 147));
    rollBookDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 146);
    rollBookRequestViewModelProvider = new SwitchingProvider(singletonComponent, this, 148);
    rollbookAttendanceRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 150));
    rollbookAttendanceAdjustViewModelProvider = new SwitchingProvider(singletonComponent, this, 149);
    rollbookAttendanceViewModelProvider = new SwitchingProvider(singletonComponent, this, 151);
    rollbookCalendarViewModelProvider = new SwitchingProvider(singletonComponent, this, 152);
    rollbookMainViewModelProvider = new SwitchingProvider(singletonComponent, this, 153);
    rollbookNonCheckedAllSignViewModelProvider = new SwitchingProvider(singletonComponent, this, 154);
    rollbookStatsViewModelProvider = new SwitchingProvider(singletonComponent, this, 155);
    rollbookTimeSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 156);
    searchNoticeViewModelProvider = new SwitchingProvider(singletonComponent, this, 157);
    simpleAttdDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 160));
    // Simple-attendance chain: data source 160, repository 159, then the child-detail view model
    // 158; the remaining simple-attendance models take 161 to 168.
    simpleAttdRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 159));
    simpleAttdChildDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 158);
    simpleAttdClassDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 161);
    simpleAttdClassListViewModelProvider = new SwitchingProvider(singletonComponent, this, 162);
    simpleAttdNotificationSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 163);
    simpleAttdParentViewModelProvider = new SwitchingProvider(singletonComponent, this, 164);
    simpleAttdRollbookManageViewModelProvider = new SwitchingProvider(singletonComponent, this, 165);
    simpleAttdSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 166);
    simpleAttdSettingsMenuViewModelProvider = new SwitchingProvider(singletonComponent, this, 167);
    simpleAttdStatisticsViewModelProvider = new SwitchingProvider(singletonComponent, this, 168);
    // Teacher-cheers repository 170 is assigned before both teacher-cheers view models, 169 and
    // 171.
    teacherCheersRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 170));
    miscSubTeacherCheersViewModelProvider = new SwitchingProvider(singletonComponent, this, 169);
    teacherCheersViewModelProvider = new SwitchingProvider(singletonComponent, this, 171);
    topAppBarViewModelProvider = new SwitchingProvider(singletonComponent, this, 172);
    translationSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 173);
    // Ids do not rise here: 177, then 175, 174 and 176. The next id not used anywhere in this
    // constructor is 178.
    translateOptionViewModelProvider = new SwitchingProvider(singletonComponent, this, 177);
    // The urgent-notice repository (175) is assigned before its view model (174).
    urgentNoticeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 175));
    urgentNoticeViewModelProvider = new SwitchingProvider(singletonComponent, this, 174);
    joinVerificationViewModelProvider = new SwitchingProvider(singletonComponent, this, 176);
  }

  /**
   * Sets only the error handler; kApiErrorHandler is fetched from the singleton on each call and
   * cast from the untyped provider, so a binding of the wrong type surfaces here as a
   * ClassCastException.
   */
  public static void injectAttdSettingViewModel(ScopeComponent component, AttdSettingViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * Touches no field of this component, only the singleton, so it does not depend on any scoped
   * use case having been resolved.
   */
  public static void injectAttendanceNotificationSettingViewModel(ScopeComponent component, AttendanceNotificationSettingViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectBodyTemperatureDetailRecordViewModel(ScopeComponent component, BodyTemperatureDetailRecordViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * The input view model for body temperature. It is keyed under its class name in
   * getHiltViewModelMap, so renaming the class means editing that key as well.
   */
  public static void injectBodyTemperatureInputViewModel(ScopeComponent component, BodyTemperatureInputViewModel model) {
    // Unlike the read-view-pager models, this model gets no SavedStateHandle or repositories here;
    // the error handler is its only injected member.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * Same single-member injection as the other body-temperature models.
   */
  public static void injectBodyTemperatureRecordViewModel(ScopeComponent component, BodyTemperatureRecordViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * Supplies the two base-repository members the same way temperatureRepositoryImpl and
   * translateRepositoryImpl do. createRoleChange() is a method call on the singleton, not a provider
   * get(), so it runs again on every injection.
   */
  public static void injectEmoticonRemoteDataSourceImpl(ScopeComponent component, EmoticonRemoteDataSourceImpl impl) {
    // Held in a local so both injections read the same singleton reference.
    TalsaroComponent singletonComponent = component.singletonComponent;
    BaseRepositoryMembersInjector.injectRoleChange(impl, singletonComponent.createRoleChange());
    // Role change first, dispatcher second, the same order temperatureRepositoryImpl and
    // translateRepositoryImpl use; the instance comes from the caller instead of being created
    // here.
    BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) singletonComponent.ioDispatcher.get());
  }

  public static void injectMedicationReadViewModel(ScopeComponent component, MedicationReadViewModel model) {
    // Delegates entirely to injectReadViewPagerViewModel, so a new member of
    // ReadViewPagerBaseViewModel needs an edit in that one method for this model and the album
    // model alike.
    injectReadViewPagerViewModel(component, model);
  }

  /**
   * The read-view-pager family (album, medication, notice, report, open board, return home,
   * education topic): the error handler and the sixteen read-view-pager members.
   */
  public static void injectReadViewPagerViewModel(ScopeComponent component, ReadViewPagerBaseViewModel model) {
    TalsaroComponent singletonComponent = component.singletonComponent;
    // Error handler first, as in every view-model injector in this class, then the read-view-pager
    // members.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) singletonComponent.kApiErrorHandler.get());
    // The only member taken from a component field rather than a provider get(); it ties the model
    // to this scope's handle.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(model, component.savedStateHandle);
    ReadViewPagerBaseViewModelMembersInjector.injectPref(model, (AppPreference) singletonComponent.appPreference.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(model, (UserPreference) singletonComponent.userPreference.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(model, (ScheduledService) singletonComponent.scheduledRepository.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(model, (UserApi) singletonComponent.userRepository.get());
    // This and the next two come from this component's cached providers, not from the singleton,
    // so two models built from the same ScopeComponent share the translate repository, emoticon
    // use case and emoticon repository.
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(model, (TranslateApi) component.translateRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(model, (EmoticonUseCase) component.emoticonUseCaseProvider.get());
    // The same cached repository that emoticonUseCaseImpl placed inside the use case injected just
    // above.
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(model, (EmoticonRepository) component.emoticonRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(model, (UserSession) singletonComponent.memberInfoRepository.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(model, (RoleUseCase) singletonComponent.roleUseCase.get());
    ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(model, (WorkTimeUseCase) singletonComponent.workTimeUseCase.get());
    ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(model, (AppConfigRepository) singletonComponent.globalSettingRepository.get());
    ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(model, (ClassRepository) singletonComponent.classListRepository.get());
    // The injector method says all-info but the cast is ChildUseCase; trace by the cast type.
    ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(model, (ChildUseCase) singletonComponent.allInfoUseCase.get());
    // roleInfoRepository also feeds classUseCaseImpl, classEditUseCaseImpl and
    // readViewPagerUseCaseImpl, all through the singleton component.
    ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(model, (UserRoleState) singletonComponent.roleInfoRepository.get());
    ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(model, (CenterCache) singletonComponent.centerInfoRepository.get());
  }

  public static TemperatureMeasureUseCaseImpl temperatureMeasureUseCaseImpl(ScopeComponent component) {
    // A new use case on each call; only the repository comes from the cached provider, so repeated
    // calls wrap the same repository object.
    return new TemperatureMeasureUseCaseImpl((TemperatureRepository) component.temperatureRepositoryProvider.get());
  }

  public static TemperatureRepositoryImpl temperatureRepositoryImpl(ScopeComponent component) {
    TalsaroComponent singletonComponent = component.singletonComponent;
    // Creates through the factory first; the two base-repository injections below run on that
    // instance before it is returned.
    TemperatureRepositoryImpl impl = TemperatureRepositoryFactory.newInstance((ApiService) singletonComponent.kApiService.get());
    BaseRepositoryMembersInjector.injectRoleChange(impl, singletonComponent.createRoleChange());
    BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) singletonComponent.ioDispatcher.get());
    // Returned only after both members are set, so callers never see an instance without its role
    // change and dispatcher.
    return impl;
  }

  public static TranslateRepositoryImpl translateRepositoryImpl(ScopeComponent component) {
    TalsaroComponent singletonComponent = component.singletonComponent;
    // Same three steps as temperatureRepositoryImpl, through TranslateRepositoryFactory; both
    // repositories take the singleton kApiService cast to ApiService.
    TranslateRepositoryImpl impl = TranslateRepositoryFactory.newInstance((ApiService) singletonComponent.kApiService.get());
    BaseRepositoryMembersInjector.injectRoleChange(impl, singletonComponent.createRoleChange());
    BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) singletonComponent.ioDispatcher.get());
    return impl;
  }

  public static dagger.internal.Provider getBodyTemperatureDetailUseCaseProvider(ScopeComponent component) {
    // Returns the DoubleCheck wrapper itself, so get() on the result yields the use case cached in
    // this component.
    return component.bodyTemperatureDetailUseCaseProvider;
  }

  public static dagger.internal.Provider getClassUseCaseProvider(ScopeComponent component) {
    // The three class use-case getters likewise return their cached wrappers, one per use case.
    return component.classUseCaseProvider;
  }

  public static dagger.internal.Provider getClassDeleteUseCaseProvider(ScopeComponent component) {
    return component.classDeleteUseCaseProvider;
  }

  public static dagger.internal.Provider getClassEditUseCaseProvider(ScopeComponent component) {
    return component.classEditUseCaseProvider;
  }

  public static SavedStateHandle getSavedStateHandle(ScopeComponent component) {
    // The same handle that injectReadViewPagerViewModel injects.
    return component.savedStateHandle;
  }

  public static BodyTemperatureUseCaseImpl2 bodyTemperatureDetailUseCaseImpl(ScopeComponent component) {
    // Builds BodyTemperatureUseCaseImpl2 around the cached bodyTemperatureRepositoryProvider
    // instance, the one bodyTemperatureRecordUseCaseImpl also receives.
    return new BodyTemperatureUseCaseImpl2((BodyTemperatureView) component.bodyTemperatureRepositoryProvider.get());
  }

  public static BodyTemperatureRecordUseCaseImpl bodyTemperatureRecordUseCaseImpl(ScopeComponent component) {
    // New use case per call, but the repository is the component's cached one.
    return new BodyTemperatureRecordUseCaseImpl((BodyTemperatureView) component.bodyTemperatureRepositoryProvider.get());
  }

  public static ClassUseCaseImpl classUseCaseImpl(ScopeComponent component) {
    TalsaroComponent singletonComponent;
    // Java evaluates arguments left to right, so the assignment inside the first argument runs
    // before the second argument reads the local; placing roleInfoRepository first would not
    // compile, because the local would not yet be definitely assigned.
    return new ClassUseCaseImpl((com.talsaro.data.repository.ClassService) (singletonComponent = component.singletonComponent).classService.get(),
        (UserRoleState) singletonComponent.roleInfoRepository.get());
  }

  public static ClassDeleteUseCaseImpl classDeleteUseCaseImpl(ScopeComponent component) {
    // Needs only classService; unlike classUseCaseImpl and classEditUseCaseImpl it receives no
    // UserRoleState.
    return new ClassDeleteUseCaseImpl((com.talsaro.data.repository.ClassService) component.singletonComponent.classService.get());
  }

  public static ClassEditUseCaseImpl classEditUseCaseImpl(ScopeComponent component) {
    TalsaroComponent singletonComponent;
    // Same assign-in-first-argument pattern as classUseCaseImpl, with the same two singleton
    // inputs in the same order.
    return new ClassEditUseCaseImpl((com.talsaro.data.repository.ClassService) (singletonComponent = component.singletonComponent).classService.get(),
        (UserRoleState) singletonComponent.roleInfoRepository.get());
  }

  public static CommunityPostUseCase communityPostUseCase(ScopeComponent component) {
    // A new CommunityPostUseCase on each call around the one cached community repository; no field
    // of this component caches the use case itself.
    return new CommunityPostUseCase((CommunityRepository) component.communityRepositoryProvider.get());
  }

  public static EmoticonRepositoryImpl emoticonRepositoryImpl(ScopeComponent component) {
    // Local comes first, remote second; get() is untyped here, so the casts compile for any
    // provider and a swapped pair would show only at run time.
    return new EmoticonRepositoryImpl((EmoticonLocalDataSource) component.emoticonLocalDataSourceProvider.get(),
        (EmoticonRemoteDataSource) component.emoticonRemoteDataSourceProvider.get());
  }

  public static EmoticonUseCaseImpl emoticonUseCaseImpl(ScopeComponent component) {
    // Dispatcher first, repository second; the dispatcher is the singleton ioDispatcher also
    // injected into the repositories, and the repository is the cached one read-view-pager models
    // receive.
    return new EmoticonUseCaseImpl((CoroutineDispatcher) component.singletonComponent.ioDispatcher.get(), (EmoticonRepository) component.emoticonRepositoryProvider.get());
  }

  public static ChildrenBirthdaySource readViewPagerUseCaseImpl(ScopeComponent component) {
    TalsaroComponent singletonComponent;
    // Same assign-in-first-argument pattern as classUseCaseImpl; all eight inputs come from the
    // singleton, a subset of those injectReadViewPagerViewModel uses, with scheduledRepository,
    // userRepository, workTimeUseCase and classListRepository not passed.
    return new ChildrenBirthdaySource((AppPreference) (singletonComponent = component.singletonComponent).appPreference.get(),
        (UserPreference) singletonComponent.userPreference.get(), (UserSession) singletonComponent.memberInfoRepository.get(),
        (RoleUseCase) singletonComponent.roleUseCase.get(), (AppConfigRepository) singletonComponent.globalSettingRepository.get(),
        (CenterCache) singletonComponent.centerInfoRepository.get(),
        (ChildUseCase) singletonComponent.allInfoUseCase.get(), (UserRoleState) singletonComponent.roleInfoRepository.get());
  }

  public static void injectAbsenceNotificationSettingViewModel(ScopeComponent component, AbsenceNotificationSettingViewModel model) {
    // Only the error handler, like the other autoattd and rollbook setting injectors.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAdminClassListViewModel(ScopeComponent component, AdminClassListViewModel model) {
    // Receives only the error handler; the class use cases from this component are not passed to
    // it here.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAdminMenuViewModel(ScopeComponent component, AdminMenuViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectLorsaLioNewViewModel(ScopeComponent component, LorsaLioNewViewModel model) {
    // Error handler only, taken from the singleton as in every single-member injector here.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAlbumReadViewModel(ScopeComponent component, AlbumReadViewModel model) {
    // Delegates to injectReadViewPagerViewModel, the same as the medication model.
    injectReadViewPagerViewModel(component, model);
  }

  /**
   * Keyed under its own class name in getHiltViewModelMap. Moving or renaming the class means
   * updating that string key.
   */
  public static void injectAppAlarmSettingViewModel(ScopeComponent component, AlarmSettingViewModel2 model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAppLoggingViewModel(ScopeComponent component, AppLoggingViewModel model) {
    // The logging and push-problem injectors are identical apart from their parameter type.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAppPushProblemViewModel(ScopeComponent component, AppPushProblemViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * Its key in the view-model map has to match the class name exactly.
   */
  public static void injectAttdDetailTagChildViewModel(ScopeComponent component, AttdDetailTagChildViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAttdManReaderViewModel(ScopeComponent component, AttdManReaderViewModel model) {
    // The reader, tag, partner and setting models in the autoattd packages all take the error
    // handler from the same singleton provider.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAttdManTagViewModel(ScopeComponent component, AttdManTagViewModel model) {
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  public static void injectAttdSettingPartnerViewModel(ScopeComponent component, AttdSettingPartnerViewModel model) {
    // Same single-member injection; nothing from this component's cached providers is read.
    BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) component.singletonComponent.kApiErrorHandler.get());
  }

  /**
   * No view model here uses assisted injection, so this map is empty.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // ImmutableMap.of() returns an unmodifiable empty map, so callers cannot add entries to it;
    // getHiltViewModelMap, by contrast, builds a new map on every call and registers only the
    // SwitchingProvider view-model fields, none of the cached dagger.internal.Provider ones.
    return ImmutableMap.of();
  }

  // Keys are fully qualified class names, matched lazily against the view-model classes.
  @Override
  public Map getHiltViewModelMap() {
    // The expected size, 117, equals both the number of put calls and the number of
    // SwitchingProvider fields. Guava treats it only as a capacity hint, so a mismatch does not
    // fail, but keep it equal when adding or removing entries. build() throws
    // IllegalArgumentException on a duplicate key. The two TeacherCheersViewModel entries and the
    // two MediaSelectViewModel entries are still distinct because their package prefixes differ. A
    // key must match its class name exactly, including short names such as "miscsub.b0". A class that is
    // moved without its key being edited will find no provider.
    return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(117)
        .put("com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel", absenceNotificationSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel", adminClassListViewModelProvider)
        .put("com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel", adminMenuViewModelProvider)
        .put("com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel", lorsaLioNewViewModelProvider)
        .put("com.dradalia.talsaro.presentation.album.AlbumReadViewModel", albumReadViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2", appAlarmSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel", appLoggingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel", appPushProblemViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel", attdDetailTagChildViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel", attdManReaderViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel", attdManTagViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel", attdSettingPartnerViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.AttdSettingViewModel", attdSettingViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel", attendanceNotificationSettingViewModelProvider)
        .put("com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel", bodyTemperatureDetailRecordViewModelProvider)
        .put("com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel", bodyTemperatureInputViewModelProvider)
        .put("com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel", bodyTemperatureRecordViewModelProvider)
        .put("com.dradalia.talsaro.datacall.call.child.CallListChildViewModel", callListChildViewModelProvider)
        .put("com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel", callListTeacherViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel", centerUniqueKeyViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel", communityHomeViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel", communityModifyPostViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel", communityMyPostViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailViewModel", communityPostDetailViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModel", communityPostSearchViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel", communityPostWriteViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel", communityReportViewModelProvider)
        .put("com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialViewModel", communityTutorialViewModelProvider).put("community.CommunityProfileViewModel", composeViewModelProvider)
        .put("com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel", connectingViewModelProvider)
        .put("com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel", consultationSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.widget.DateSettingViewModel", widgetViewModelProvider)
        .put("com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel", deleteAccountViewModelProvider)
        .put("com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel", educationTopicReadViewModelProvider)
        .put("com.dradalia.talsaro.presentation.entry.EntryViewModel", entryViewModelProvider)
        .put("com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel", kinolinkViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel", extraServiceSettingViewModelProvider)
        .put("com.dradalia.talsaro.folder.select.FolderSelectViewModel", folderSelectViewModelProvider)
        .put("com.dradalia.talsaro.folder.setting.FolderSettingViewModel", folderSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel", fontSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel", grammarCheckViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.b0", helpViewModelProvider)
        .put("com.dradalia.talsaro.presentation.invite.FamilyInviteViewModel", inviteViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.JoinAdminNewViewModel", joinAdminNewViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel", joinConditionAgreeViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel", joinIdPwdViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.purpose.JoinPurposeViewModel", joinPurposeViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel", joinRegisterClassNewViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuViewModel", joinSelectMenuViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.JoinViewModel", joinTermsViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel", kidConnectionManagementViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel", childrenViewModelProvider)
        .put("com.dradalia.talsaro.presentation.login.LoginViewModel", loginViewModelProvider)
        .put("com.dradalia.talsaro.presentation.main.screen.MainViewModel", mainViewModelProvider)
        .put("com.dradalia.talsaro.meal.MealListViewModel", mealListViewModelProvider)
        .put("com.dradalia.talsaro.presentation.meal.MealReadViewModel", mealReadViewModelProvider)
        .put("com.dradalia.talsaro.meal.MealWriteViewModel", mealWriteViewModelProvider)
        .put("com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel", composeMediaSelectViewModelProvider)
        .put("com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel", mediaSelectViewModelProvider)
        .put("com.dradalia.talsaro.presentation.medication.MedicationReadViewModel", medicationReadViewModelProvider)
        .put("com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModel", menuAlignViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel", miscSubViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.w0", moreMenuViewModelProvider).put("com.dradalia.talsaro.myinfo.MyInfoViewModel", myInfoViewModelProvider)
        .put("com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel", myInfoResetPasswordViewModelProvider)
        .put("com.dradalia.talsaro.myinfo.MyInfoChangeViewModel", myInfoSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.notice.NoticeReadViewModel", noticeReadViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel", notifyAbsenceOperatingDaysViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel", notifyAbsenceToParentsViewModelProvider)
        .put("com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel", openBoardReadViewModelProvider)
        .put("com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel", participationViewModelProvider)
        .put("com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel", photoDetailViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel", photoPurchaseBuyDetailViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel", photoPurchaseBuyListViewModelProvider).put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel", photoPurchaseCartViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel", photoPurchaseDetailViewModelProvider).put("com.dradalia.talsaro.photopurchase.ChildSelectViewModel", photoPurchaseGalleryViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel", photoPurchaseHistoryViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel", photoPurchaseMainViewModelProvider)
        .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel", photoPurchaseSelectViewModelProvider)
        .put("com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel", belvoRaViewModelProvider)
        .put("com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel", pinNoticeSettingViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel", qrCodeReaderViewModelProvider)
        .put("com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel", qrScanTagViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel", qrAttdSettingViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel", qrAttendanceViewModelProvider)
        .put("com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel", recentHistoryViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel", reminderSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.report.ReportReadViewModel", reportReadViewModelProvider)
        .put("com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel", returnHomeReadViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel", rollBookAddMemberViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel", rollBookDetailViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel", rollBookRequestViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel", rollbookAttendanceAdjustViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.AttendanceAdjustFormViewModel", rollbookAttendanceViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel", rollbookCalendarViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel", rollbookMainViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel", rollbookNonCheckedAllSignViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel", rollbookStatsViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel", rollbookTimeSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel", searchNoticeViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel", simpleAttdChildDetailViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel", simpleAttdClassDetailViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel", simpleAttdClassListViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel",
        simpleAttdNotificationSettingViewModelProvider).put("com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel", simpleAttdParentViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel",
        simpleAttdRollbookManageViewModelProvider).put("com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel", simpleAttdSettingViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel", simpleAttdSettingsMenuViewModelProvider)
        .put("com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel", simpleAttdStatisticsViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel", miscSubTeacherCheersViewModelProvider)
        .put("com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel", teacherCheersViewModelProvider)
        .put("com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel", topAppBarViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel", translationSettingViewModelProvider)
        .put("com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel", translateOptionViewModelProvider)
        .put("com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel", urgentNoticeViewModelProvider)
        .put("com.dradalia.talsaro.presentation.join.VerificationViewModel", joinVerificationViewModelProvider).build());
  }
}
