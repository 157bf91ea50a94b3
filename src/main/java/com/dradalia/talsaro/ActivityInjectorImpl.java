/*
 * Supplies dependencies to the app's activities through one activity-level Dagger/Hilt component
 * that sits below an application component and an activity-retained component. The constructor
 * creates a numbered DependencyProvider for each binding id from 0 to 30, memoizing ids 6 and 7,
 * and then points one descriptive alias field at each of the other 29. Each inject method gets its
 * values from the application component's provider fields, from those aliases, or from factory
 * methods on the application component, casts them, and passes them to static members-injector
 * helpers or to the activity's own setters. The component also creates fragment, view-model and
 * view component builders and the view-model key map that Hilt's default factories use. Many
 * inject methods are empty, and some delegate to private helpers that return the activity they
 * were given.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import java.util.Map;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.google.common.collect.ImmutableMap;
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
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomePageActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity_MembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity_MembersInjector;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import app.local.RemoteConfig;
import app.talsaro.facade.MaterialSearchHistoryStore;
import app.talsaro.facade.SettingsRepository;
import bodytemperature.UserGuideMembersInjector;
import com.talsaro.data.repository.CalendarRepository;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ContractCache;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.FileToImagesApi;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.EmoticonUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.NoticeParentListUseCase;
import com.talsaro.data.usecase.PasswordTokenUseCase;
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
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;
import emoticon.EmoticonRepository;
import app.talsaro.facade.SessionManager;
import haptic.HapticService;
import androidx.core.app.NotificationManagerCompat;
import board.cache.UserPreference;

import com.talsaro.data.repository.RecommendationApi;
import com.talsaro.data.repository.CenterService;
import com.dradalia.talsaro.erp.ErpInterviewActivity;
import com.dradalia.talsaro.erp.ErpPlusActivity;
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
import com.dradalia.talsaro.presentation.FilterClassChildActivityMembersInjector;
import com.dradalia.talsaro.presentation.GalleryDirectoryActivityMembersInjector;
import app.meal.ui.MealListAdapter;
import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.NoticePinRepository;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.dradalia.talsaro.domain.usecase.PostUploadUseCase;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.meal.MealWriteMembersInjector;
import com.dradalia.talsaro.presentation.MyMapActivity;
import com.dradalia.talsaro.presentation.PhotoChooser;
import com.dradalia.talsaro.presentation.MyMapActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.BoardActivityUserPreferenceInjector;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivityMembersInjector;
import com.dradalia.talsaro.presentation.PhotoChooserMembersInjector;
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignActivity;
import com.dradalia.talsaro.presentation.main.menualign.RoleInfoRepositoryMembersInjector;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.meal.MealReadMembersInjector;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity_MembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivityMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteMembersInjector;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivityMembersInjector;
import app.talsaro.facade.FamilyInviteHelper;
import ads.AdSdkInitializer;
import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.ReportApi;
import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.AttendanceCache;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryCenterInfoInjector;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingMembersInjector;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.poll.PollWriteMembersInjector;
import com.dradalia.talsaro.presentation.PreviewMovieActivity;
import com.dradalia.talsaro.presentation.PreviewMovieActivityMembersInjector;
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity;
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivityMembersInjector;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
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
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivityMembersInjector;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.UploadRepository;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import com.talsaro.data.repository.AdmissionInfoApi;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.TokenStore;
import com.talsaro.data.usecase.PostReadUseCase;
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
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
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


/**
 * Overrides the component's view model key lookup with a fixed table built fresh on every call;
 * nothing is cached between calls.
 */
// Hands each activity the dependencies it is injected with.
/**
 * Component that injects dependencies into activities: the album, baby register,
 * calendar, call list, poll, CnErp, comment, board, delete child, delivered and
 * education screens among others.
 */
/** Injects the members of activities and popups from the app component's providers. */
// Injects dependencies from the app-level component into activities.
/**
 * Activity injector: the member-injection overrides for the app's activities,
 * each pulling its dependencies from the application component or from this
 * component's own providers.
 */
public final class ActivityInjectorImpl extends TalsaroHiltComponent {
  /**
   * Alias of this, passed to FragmentComponentBuilder2 so fragment components can reach this
   * activity component. It is set by a field initializer, so it already holds this when the
   * constructor body starts.
   */
  public final ActivityInjectorImpl self = this;

  /**
   * Application-wide component. Nearly every inject method reads its provider fields or calls its
   * factory methods, and it is also passed to each DependencyProvider and to each fragment and
   * view-model builder this class creates.
   */
  public final TalsaroComponent appComponent;

  /**
   * Activity-retained component. No inject method reads it; it is only forwarded to the fragment
   * and view-model component builders, so those child components are built against the same
   * retained parent as this one.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  // Each provider is named after the binding id it is created with.
  public final Provider switchingProvider0;

  /**
   * Id 1, reached through the calendarRepositoryProvider alias.
   */
  public final Provider switchingProvider1;

  /**
   * Id 2, reached through the fileConvertRepositoryProvider alias.
   */
  public final Provider switchingProvider2;

  /**
   * Id 3, reached through the childRepositoryProvider alias, which more inject methods in this
   * class read than any other alias.
   */
  public final Provider switchingProvider3;

  /**
   * Id 6 is wrapped in DoubleCheck by the constructor and has no alias; no method in this class
   * calls get() on it directly.
   */
  public final Provider switchingProvider6;

  /**
   * Id 7 is memoized and has no alias, like id 6; no inject method here reads it directly.
   */
  public final Provider switchingProvider7;

  /**
   * Id 5, reached through the emoticonRepositoryProvider alias. It is declared after 6 and 7, in
   * the same order in which the constructor assigns these fields.
   */
  public final Provider switchingProvider5;

  /**
   * Id 4, reached through the emoticonUseCaseProvider alias.
   */
  public final Provider switchingProvider4;

  /**
   * Id 8, reached through the oAuthTokenUseCaseProvider alias.
   */
  public final Provider switchingProvider8;

  /**
   * Id 9, reached through the noticeParentListUseCaseProvider alias.
   */
  public final Provider switchingProvider9;

  /**
   * Id 10, reached through the contractsRepositoryProvider alias.
   */
  public final Provider switchingProvider10;

  /**
   * Id 11, reached through the joinRepository alias.
   */
  public final Provider switchingProvider11;

  /**
   * Id 12, reached through the inviteRepositoryProvider alias.
   */
  public final Provider switchingProvider12;

  /**
   * Id 13, reached through the employmentRepository alias.
   */
  public final Provider switchingProvider13;

  /**
   * Id 14, reached through the erpRepository alias.
   */
  public final Provider switchingProvider14;

  /**
   * Id 15, reached through the getArchiveListUseCaseProvider alias.
   */
  public final Provider switchingProvider15;

  /**
   * Id 16, reached through the requestClassChildUseCaseProvider alias.
   */
  public final Provider switchingProvider16;

  /**
   * Id 17, reached through the materialSearchHistoryUseCaseProvider alias.
   */
  public final Provider switchingProvider17;

  /**
   * Id 18, reached through the getEnrollmentsGroupByUseCaseProvider alias.
   */
  public final Provider switchingProvider18;

  /**
   * Id 19, reached through the noticeTalkRepositoryProvider alias.
   */
  public final Provider switchingProvider19;

  /**
   * Id 20, reached through the getContractsGroupByUseCaseProvider alias.
   */
  public final Provider switchingProvider20;

  /**
   * Id 21, reached through the teacherRepositoryProvider alias.
   */
  public final Provider switchingProvider21;

  /**
   * Id 22, reached through the getEmploymentsGroupByUseCaseProvider alias.
   */
  public final Provider switchingProvider22;

  /**
   * Id 23, reached through the recommendRepositoryProvider alias.
   */
  public final Provider switchingProvider23;

  /**
   * Id 24, reached through the pinNoticeRepositoryProvider alias.
   */
  public final Provider switchingProvider24;

  /**
   * Id 25, reached through the noticeFolderRepositoryProvider alias.
   */
  public final Provider switchingProvider25;

  /**
   * Id 26, reached through the familyInviteUseCaseProvider alias.
   */
  public final Provider switchingProvider26;

  /**
   * Id 27, reached through the weatherRepositoryProvider alias.
   */
  public final Provider switchingProvider27;

  /**
   * Id 28, reached through the returnHomeRepositoryProvider alias.
   */
  public final Provider switchingProvider28;

  /**
   * Id 29, reached through the attendanceRepositoryProvider alias.
   */
  public final Provider switchingProvider29;

  /**
   * Id 30 is the highest id the constructor creates, reached through the
   * defaultTimeRepositoryProvider alias.
   */
  public final Provider switchingProvider30;

  // The providers the inject methods read by name. Each is one of the switching providers above,
  // assigned in the constructor.
  public final Provider contractsRepositoryProvider;

  /**
   * Same object as switchingProvider12. The admin baby, admin instructor, admin teacher, invite
   * user and join select role injections cast its result to InviteService.
   */
  public final Provider inviteRepositoryProvider;

  /**
   * Provider typed as dagger.internal.Provider and cast at each use site to ChildService; the cast is unchecked at
   * compile time, so a provider bound to another type fails only when MedicationListActivity is
   * injected.
   */
  public final Provider childRepositoryProvider;

  /**
   * Same object as switchingProvider15. All five archive list screens (album, medication, notice,
   * open board and report) cast its result to ContentListUseCase, each through its own
   * screen-specific injector.
   */
  public final Provider getArchiveListUseCaseProvider;

  /**
   * Same object as switchingProvider18. Only the admin baby detail injection reads it, casting the
   * result to EnrollmentsUseCase.
   */
  public final Provider getEnrollmentsGroupByUseCaseProvider;

  /**
   * Same object as switchingProvider17. Only the material search injection reads it, casting the
   * result to MaterialSearchHistoryStore from the facade package.
   */
  public final Provider materialSearchHistoryUseCaseProvider;

  /**
   * Same object as switchingProvider13. The admin teacher, admin teacher detail and teacher
   * register injections cast its result to EmploymentRepository.
   */
  public final Provider employmentRepository;

  /**
   * Same object as switchingProvider19. Only the admin feature injection reads it, as a
   * NoticeTalkRepository.
   */
  public final Provider noticeTalkRepositoryProvider;

  /**
   * Same object as switchingProvider20. Only the admin instructor detail injection reads it, as a
   * ContractsUseCase.
   */
  public final Provider getContractsGroupByUseCaseProvider;

  /**
   * Same object as switchingProvider22. Only the admin teacher detail injection reads it, as an
   * EmploymentsUseCase.
   */
  public final Provider getEmploymentsGroupByUseCaseProvider;

  /**
   * Same object as switchingProvider21. Only the admin teacher injection reads it, as a
   * TeacherRepository.
   */
  public final Provider teacherRepositoryProvider;

  /**
   * Same object as switchingProvider1. The calendar list and calendar write injections cast its
   * result to CalendarRepository. Id 1 is not memoized here, so whether both screens receive one
   * instance depends on DependencyProvider.
   */
  public final Provider calendarRepositoryProvider;

  /**
   * Same object as switchingProvider2. Only the document convert view injection reads it, as a
   * FileToImagesApi.
   */
  public final Provider fileConvertRepositoryProvider;

  /**
   * Same object as switchingProvider5. Only the comment modify injection reads it, as an
   * EmoticonRepository.
   */
  public final Provider emoticonRepositoryProvider;

  /**
   * Same object as switchingProvider4. The comment modify injection reads it as an
   * EmoticonUseCase, fetching it before the emoticon repository.
   */
  public final Provider emoticonUseCaseProvider;

  /**
   * Same object as switchingProvider8. Only the delete child injection reads it, casting the
   * result to PasswordTokenUseCase.
   */
  public final Provider oAuthTokenUseCaseProvider;

  /**
   * Same object as switchingProvider9. Only the delivered list injection reads it, as a
   * NoticeParentListUseCase.
   */
  public final Provider noticeParentListUseCaseProvider;

  /**
   * Same object as switchingProvider16. The album write, notice write and open board write
   * injections cast its result to RequestCallbackUseCase.
   */
  public final Provider requestClassChildUseCaseProvider;

  /**
   * Same object as switchingProvider23. Only the invite nursery injection reads it, as a
   * RecommendationApi.
   */
  public final Provider recommendRepositoryProvider;

  /**
   * Same object as switchingProvider11. The join abroad admin, join admin detail and search admin
   * injections cast its result to CenterService.
   */
  public final Provider joinRepository;

  /**
   * Same object as switchingProvider24. Only the notice list injection reads it, as a
   * NoticePinRepository.
   */
  public final Provider pinNoticeRepositoryProvider;

  /**
   * Same object as switchingProvider25. The notice list injection reads it as a FolderApi, right
   * after the pin notice provider.
   */
  public final Provider noticeFolderRepositoryProvider;

  /**
   * Same object as switchingProvider26. Only the onboarding injection reads it, passing the result
   * to a setter as a FamilyInviteHelper.
   */
  public final Provider familyInviteUseCaseProvider;

  /**
   * Same object as switchingProvider27. The report write and weather select injections cast its
   * result to WeatherService.
   */
  public final Provider weatherRepositoryProvider;

  /**
   * Same object as switchingProvider28. The return home list and return home write injections cast
   * its result to ReturnHomeApi.
   */
  public final Provider returnHomeRepositoryProvider;

  /**
   * Same object as switchingProvider29. The rollbook request injection and the rollbook stats
   * helper cast its result to AttendanceRepository.
   */
  public final Provider attendanceRepositoryProvider;

  /**
   * Same object as switchingProvider30. Only the set default time injection reads it, as an
   * AttendanceAdjustFormApi.
   */
  public final Provider defaultTimeRepositoryProvider;

  /**
   * Same object as switchingProvider0. Only the scheduled comment detail helper reads it, as a
   * PostReadUseCase.
   */
  public final Provider scheduledCommentUseCaseProvider;

  /**
   * Same object as switchingProvider14. Only the user profile helper reads it, as an
   * AdmissionInfoApi.
   */
  public final Provider erpRepository;


  /**
   * Stores both parent components first. Each DependencyProvider receives appComponent directly
   * and also this component, whose parent fields are therefore already set when the providers are
   * built. Next it creates one provider per id, and last it points each alias at its switching
   * provider. An alias and its switching provider are the same object, so get() through either one
   * reaches the same DependencyProvider.
   */
  public ActivityInjectorImpl(TalsaroComponent appComponent,
      ActivityRetainedCImpl activityRetainedCImpl) {
    // Assigned before any provider is created, because every DependencyProvider below receives
    // this component and may read this field through it.
    this.appComponent = appComponent;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // Id 0 is created first but is read only through scheduledCommentUseCaseProvider.
    switchingProvider0 = new DependencyProvider(appComponent, this, 0);
    switchingProvider1 = new DependencyProvider(appComponent, this, 1);
    switchingProvider2 = new DependencyProvider(appComponent, this, 2);
    switchingProvider3 = new DependencyProvider(appComponent, this, 3);
    // Ids 6 and 7 are assigned before 5 and 4, and only they are wrapped in DoubleCheck.provider
    // rather than used bare. Keep this order when adding or moving ids. Every provider
    // receives this object before the constructor returns, so a provider that reads another
    // provider field while it is being built sees null if that field is assigned later.
    switchingProvider6 = DoubleCheck.provider(new DependencyProvider(appComponent, this, 6));
    // DoubleCheck calls the wrapped provider on the first get() under a lock and returns that
    // cached result on every later get(), for as long as this component lives.
    switchingProvider7 = DoubleCheck.provider(new DependencyProvider(appComponent, this, 7));
    // Id 5 is not wrapped, unlike 6 and 7, so whether repeated get() calls share one instance is
    // left to DependencyProvider.
    switchingProvider5 = new DependencyProvider(appComponent, this, 5);
    // Id 4 is assigned after 5, so by the time the constructor returns both emoticon providers are
    // set, no matter which one a get() call reaches first.
    switchingProvider4 = new DependencyProvider(appComponent, this, 4);
    // Ids 8 to 30 are created bare, in ascending order; none of them is memoized here.
    switchingProvider8 = new DependencyProvider(appComponent, this, 8);
    switchingProvider9 = new DependencyProvider(appComponent, this, 9);
    switchingProvider10 = new DependencyProvider(appComponent, this, 10);
    switchingProvider11 = new DependencyProvider(appComponent, this, 11);
    switchingProvider12 = new DependencyProvider(appComponent, this, 12);
    switchingProvider13 = new DependencyProvider(appComponent, this, 13);
    switchingProvider14 = new DependencyProvider(appComponent, this, 14);
    switchingProvider15 = new DependencyProvider(appComponent, this, 15);
    switchingProvider16 = new DependencyProvider(appComponent, this, 16);
    switchingProvider17 = new DependencyProvider(appComponent, this, 17);
    switchingProvider18 = new DependencyProvider(appComponent, this, 18);
    switchingProvider19 = new DependencyProvider(appComponent, this, 19);
    switchingProvider20 = new DependencyProvider(appComponent, this, 20);
    switchingProvider21 = new DependencyProvider(appComponent, this, 21);
    switchingProvider22 = new DependencyProvider(appComponent, this, 22);
    switchingProvider23 = new DependencyProvider(appComponent, this, 23);
    switchingProvider24 = new DependencyProvider(appComponent, this, 24);
    switchingProvider25 = new DependencyProvider(appComponent, this, 25);
    switchingProvider26 = new DependencyProvider(appComponent, this, 26);
    switchingProvider27 = new DependencyProvider(appComponent, this, 27);
    switchingProvider28 = new DependencyProvider(appComponent, this, 28);
    switchingProvider29 = new DependencyProvider(appComponent, this, 29);
    // Last switching provider. After this line every id-based field is non-null, and the alias
    // assignments below only copy these references.
    switchingProvider30 = new DependencyProvider(appComponent, this, 30);
    // Each named provider takes the switching provider whose id DependencyProvider builds its
    // binding from; ids 6 and 7 (the emoticon data sources) are read only by id 5.
    contractsRepositoryProvider = switchingProvider10;
    inviteRepositoryProvider = switchingProvider12;
    // The value this alias yields is cast to ChildService in most injections and to
    // ChildRepository in the report list injection. The object that id 3 produces must be of both
    // types, or the report list injection throws ClassCastException.
    childRepositoryProvider = switchingProvider3;
    getArchiveListUseCaseProvider = switchingProvider15;
    getEnrollmentsGroupByUseCaseProvider = switchingProvider18;
    materialSearchHistoryUseCaseProvider = switchingProvider17;
    employmentRepository = switchingProvider13;
    noticeTalkRepositoryProvider = switchingProvider19;
    getContractsGroupByUseCaseProvider = switchingProvider20;
    getEmploymentsGroupByUseCaseProvider = switchingProvider22;
    teacherRepositoryProvider = switchingProvider21;
    calendarRepositoryProvider = switchingProvider1;
    fileConvertRepositoryProvider = switchingProvider2;
    // Id 5 becomes the emoticon repository alias and id 4 the emoticon use case alias, the reverse
    // of their creation order.
    emoticonRepositoryProvider = switchingProvider5;
    emoticonUseCaseProvider = switchingProvider4;
    oAuthTokenUseCaseProvider = switchingProvider8;
    noticeParentListUseCaseProvider = switchingProvider9;
    requestClassChildUseCaseProvider = switchingProvider16;
    recommendRepositoryProvider = switchingProvider23;
    joinRepository = switchingProvider11;
    pinNoticeRepositoryProvider = switchingProvider24;
    noticeFolderRepositoryProvider = switchingProvider25;
    familyInviteUseCaseProvider = switchingProvider26;
    weatherRepositoryProvider = switchingProvider27;
    returnHomeRepositoryProvider = switchingProvider28;
    attendanceRepositoryProvider = switchingProvider29;
    defaultTimeRepositoryProvider = switchingProvider30;
    // Id 0 is assigned last among the aliases, although it was the first provider created; the
    // order of these lines does not matter, since they only copy references.
    scheduledCommentUseCaseProvider = switchingProvider0;
    erpRepository = switchingProvider14;
  }

  /**
   * Returns a new builder on each call. The builder receives both parent components and this
   * component through self, so each fragment component is nested under this activity's component.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder2(appComponent, activityRetainedCImpl, self);
  }

  /**
   * Builds a Hilt factory from two parts: the key map that getViewModelKeys builds fresh, and a
   * new SavedStateComponentBuilder2 over the same two parents. getViewModelKeys puts each fully
   * qualified view-model class name into a Guava ImmutableMap builder sized for 117 entries. Some
   * entries use a literal true; the others use whatever their module's provide() returns at that
   * moment. LazyClassKeyMap.of then wraps the map built from those string keys.
   */
  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Every call to this method runs every provide() in getViewModelKeys again. Guava rejects null
    // values, and build() throws IllegalArgumentException if any key is added twice, so a new
    // entry must use a class name not already in the map.
    Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
    // Copies the two final fields into locals. Because the fields are final, the locals hold the
    // same references.
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    TalsaroComponent appComponent = this.appComponent;
    // A fresh view-model component builder is made per call, so no builder state carries over between factory
    // requests.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
        new SavedStateComponentBuilder2(appComponent, activityRetainedCImpl));
  }

  /**
   * Returns a new SavedStateComponentBuilder2 on each call. It is built from the same two parents
   * as the one inside getHiltInternalFactoryFactory, but no key map comes with it, and the two
   * builders share no state.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    TalsaroComponent appComponent = this.appComponent;
    return new SavedStateComponentBuilder2(appComponent, activityRetainedCImpl);
  }

    // Keys are the fully qualified view model class names, as ScopeComponent.getHiltViewModelMap names them; each
    // value comes from that view model's key module (all answer true; true stands in where no key module stands).
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call runs every provide() below in the order written, before dagger.internal.LazyClassKeyMap.of receives the
        // finished map.
        return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(117)
                .put("com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel", com.dradalia.talsaro.rollbook.absence.AbsenceFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel", com.dradalia.talsaro.presentation.admin.classlist.AdminClassListModule.provide())
                .put("com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel", com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuModule.provide())
                .put("com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel", true)
                .put("com.dradalia.talsaro.presentation.album.AlbumReadViewModel", com.dradalia.talsaro.presentation.album.AlbumModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2", com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingFlagModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel", com.dradalia.talsaro.presentation.miscsub.PushFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel", com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingModule.provide())
                .put("com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel", com.dradalia.talsaro.autoattd.tag.child.TagChildModule.provide())
                .put("com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel", com.dradalia.talsaro.autoattd.reader.AttdManReaderModule.provide())
                .put("com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel", com.dradalia.talsaro.autoattd.tag.AttdManTagModule.provide())
                .put("com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel", com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerModule.provide())
                .put("com.dradalia.talsaro.autoattd.AttdSettingViewModel", com.dradalia.talsaro.autoattd.AttdSettingModule.provide())
                .put("com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel", com.dradalia.talsaro.autoattd.attendance.AttendanceModule.provide())
                .put("com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel", com.dradalia.talsaro.body.temperature.detail.FeatureFlagModule.provide())
                .put("com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel", com.dradalia.talsaro.body.temperature.input.FeatureFlags.provide())
                .put("com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel", com.dradalia.talsaro.body.temperature.record.BluetoothFeatureGate.provide())
                .put("com.dradalia.talsaro.datacall.call.child.CallListChildViewModel", com.dradalia.talsaro.datacall.call.child.CallListChildModule.provide())
                .put("com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel", com.dradalia.talsaro.datacall.call.teacher.CallTeacherModule.provide())
                .put("com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel", com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyModule.provide())
                .put("com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel", com.dradalia.talsaro.presentation.community.home.CommunityHomeFeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel", com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyModule.provide())
                .put("com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel", com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostModule.provide())
                .put("com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailViewModel", com.dradalia.talsaro.presentation.community.post.detail.PostDetailFeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModel", com.dradalia.talsaro.presentation.community.post.search.SearchFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel", com.dradalia.talsaro.presentation.community.post.write.PostWriteFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel", com.dradalia.talsaro.presentation.community.post.report.ReportFeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialViewModel", com.dradalia.talsaro.presentation.community.tutorial.TutorialModule.provide())
                .put("community.CommunityProfileViewModel", true)
                .put("com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel", com.dradalia.talsaro.datacall.call.connect.ConnectingFeatureGate.provide())
                .put("com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel", com.dradalia.talsaro.datacall.consultation.ConsultationFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.widget.DateSettingViewModel", com.dradalia.talsaro.presentation.widget.WidgetModule.provide())
                .put("com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel", true)
                .put("com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel", com.dradalia.talsaro.presentation.education.EducationFeatureProvider.provide())
                .put("com.dradalia.talsaro.presentation.entry.EntryViewModel", com.dradalia.talsaro.presentation.entry.EntryModule.provide())
                .put("com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel", com.dradalia.talsaro.presentation.kinolink.ExperienceVideoModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel", com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceFlagModule.provide())
                .put("com.dradalia.talsaro.folder.select.FolderSelectViewModel", com.dradalia.talsaro.folder.select.FolderSelectModule.provide())
                .put("com.dradalia.talsaro.folder.setting.FolderSettingViewModel", com.dradalia.talsaro.folder.setting.FolderSettingModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel", com.dradalia.talsaro.presentation.miscsub.MiscSubModule.provide())
                .put("com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel", com.dradalia.talsaro.presentation.grammar.GrammarCheckModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.b0", com.dradalia.talsaro.presentation.miscsub.FenvaTroFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.invite.FamilyInviteViewModel", com.dradalia.talsaro.presentation.invite.InviteFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.join.JoinAdminNewViewModel", com.dradalia.talsaro.presentation.join.JoinAdminModule.provide())
                .put("com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel", com.dradalia.talsaro.presentation.join.JoinAlwaysEnabledModule.provide())
                .put("com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel", com.dradalia.talsaro.presentation.join.JoinIdPwdModule.provide())
                .put("com.dradalia.talsaro.presentation.join.purpose.JoinPurposeViewModel", com.dradalia.talsaro.presentation.join.purpose.JoinPurposeModule.provide())
                .put("com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel", com.dradalia.talsaro.presentation.join.JoinFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuViewModel", com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuModule.provide())
                .put("com.dradalia.talsaro.presentation.join.JoinViewModel", com.dradalia.talsaro.presentation.join.JoinAlwaysEnabledProvider.provide())
                .put("com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel", com.dradalia.talsaro.autoattd.connection.KidConnectionModule.provide())
                .put("com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel", com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenModule.provide())
                .put("com.dradalia.talsaro.presentation.login.LoginViewModel", com.dradalia.talsaro.presentation.login.LoginFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.main.screen.MainViewModel", com.dradalia.talsaro.presentation.main.screen.ScreenFlags.provide())
                .put("com.dradalia.talsaro.meal.MealListViewModel", com.dradalia.talsaro.meal.FeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.meal.MealReadViewModel", com.dradalia.talsaro.presentation.meal.MealModule.provide())
                .put("com.dradalia.talsaro.meal.MealWriteViewModel", com.dradalia.talsaro.meal.MealFeatureToggle.provide())
                .put("com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel", com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectProvider.provide())
                .put("com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel", com.dradalia.talsaro.presentation.mediaselect.MediaSelectModule.provide())
                .put("com.dradalia.talsaro.presentation.medication.MedicationReadViewModel", com.dradalia.talsaro.presentation.medication.FragmentContextFixModule.provide())
                .put("com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModel", com.dradalia.talsaro.presentation.main.menualign.FeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel", com.dradalia.talsaro.presentation.miscsub.MiscSubFlagModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.w0", com.dradalia.talsaro.presentation.miscsub.MiscSubListFlagModule.provide())
                .put("com.dradalia.talsaro.myinfo.MyInfoViewModel", true)
                .put("com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel", com.dradalia.talsaro.myinfo.MyInfoModule.provide())
                .put("com.dradalia.talsaro.myinfo.MyInfoChangeViewModel", com.dradalia.talsaro.myinfo.MyInfoFlagModule.provide())
                .put("com.dradalia.talsaro.presentation.notice.NoticeReadViewModel", com.dradalia.talsaro.presentation.notice.NoticeFeatureToggle.provide())
                .put("com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel", com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysModule.provide())
                .put("com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel", com.dradalia.talsaro.autoattd.absent.AbsentModuleProvider.provide())
                .put("com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel", com.dradalia.talsaro.presentation.openboard.OpenBoardModule.provide())
                .put("com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel", com.dradalia.talsaro.presentation.notice.participation.ParticipationFeatureModule.provide())
                .put("com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel", com.dradalia.talsaro.presentation.photo.PhotoFeatureFlagsModule.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel", com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryModule.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel", com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailModule.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel", com.dradalia.talsaro.photopurchase.PurchaseFeatureFlagA.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel", com.dradalia.talsaro.photopurchase.PhotoPurchaseBillingModule.provide())
                .put("com.dradalia.talsaro.photopurchase.ChildSelectViewModel", com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildModule.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel", com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewModule.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel", com.dradalia.talsaro.photopurchase.PurchaseFeatureFlagB.provide())
                .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel", true)
                .put("com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel", com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaModule.provide())
                .put("com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel", com.dradalia.talsaro.pin.notice.PinNoticeSettingModule.provide())
                .put("com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel", com.dradalia.talsaro.autoattd.reader.qrcode.QRScanModule.provide())
                .put("com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel", com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel", com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingProvider.provide())
                .put("com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel", com.dradalia.talsaro.rollbook.qr.RollbookFeatureModule.provide())
                .put("com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel", com.dradalia.talsaro.datacall.recenthistory.RecentHistoryModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel", com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingModule.provide())
                .put("com.dradalia.talsaro.presentation.report.ReportReadViewModel", com.dradalia.talsaro.presentation.report.ReportFeatureGate.provide())
                .put("com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel", com.dradalia.talsaro.presentation.returnhome.ReturnHomeFeatureModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel", com.dradalia.talsaro.rollbook.qr.RollbookAttendanceFeatureModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel", com.dradalia.talsaro.rollbook.qr.RollbookFlagModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel", com.dradalia.talsaro.rollbook.qr.RollbookRequestFeatureModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel", com.dradalia.talsaro.rollbook.qr.RollBookDetailFeatureModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.AttendanceAdjustFormViewModel", true)
                .put("com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel", true)
                .put("com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel", com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingModule.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel", true)
                .put("com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel", com.dradalia.talsaro.rollbook.qr.RollbookFeatureFlags.provide())
                .put("com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel", com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingModule.provide())
                .put("com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel", com.dradalia.talsaro.presentation.notice.search.SearchNoticeModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.ChildDetailModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.ClassDetailFlagModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.classList.ClassListFeatureToggle.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.NotificationSettingFlagModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.parent.ParentFeatureModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.RollbookManageModule.provide())
                .put("com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel", com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsModule.provide())
                .put("com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel", com.dradalia.talsaro.rollbook.simpleAttendance.statistics.StatisticsFeatureFlags.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel", com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersModule.provide())
                .put("com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel", com.dradalia.talsaro.presentation.teacher.TeacherCheersModule.provide())
                .put("com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel", com.dradalia.talsaro.presentation.core.compose.ui.appbar.AppBarProvider.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel", com.dradalia.talsaro.presentation.miscsub.AppVersionCheckModule.provide())
                .put("com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel", true)
                .put("com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel", com.dradalia.talsaro.urgentnotice.UrgentNoticeModule.provide())
                .put("com.dradalia.talsaro.presentation.join.VerificationViewModel", com.dradalia.talsaro.presentation.join.JoinRepositoryModule.provide()).build());
    }

    /**
     * Fetches all five values from application-level provider fields and casts each one to the
     * parameter type of AdSchemeActivity_MembersInjector. A binding of some other type shows up as
     * a ClassCastException at this call, when the activity is injected, and not when the project
     * is compiled.
     */
    @Override
    public void injectAdSchemeActivity(AdSchemeActivity adSchemeActivity) {
        // The ad lead form use case is also given to EndingInterstitialAdsPopup from the same
        // application field, so the two screens share whatever scoping that binding has.
        AdSchemeActivity_MembersInjector.injectAdLeadFormUseCase(adSchemeActivity, (AdLeadFormUseCase) appComponent.adLeadFormUseCase.get());

        AdSchemeActivity_MembersInjector.injectDebugPreference(adSchemeActivity, (DebugPreference) appComponent.debugPreference.get());

        AdSchemeActivity_MembersInjector.injectMemberInfoRepository(adSchemeActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdSchemeActivity_MembersInjector.injectRoleInfoRepository(adSchemeActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        AdSchemeActivity_MembersInjector.injectRemoteConfigRepository(adSchemeActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
    }

    /**
     * Two values, both from the application component. The after-school repository binding is also
     * read by the favorite setting, education list, education manage, education topic list and
     * instructor register injections.
     */
    @Override
    public void injectASMaterialListActivity(ASMaterialListActivity aSMaterialListActivity) {
        ASMaterialListActivityMembersInjector.injectAfterSchoolRepository(aSMaterialListActivity, (AfterSchoolRepository) appComponent.afterSchoolRepository.get());

        ASMaterialListActivityMembersInjector.injectRoleInfoRepository(aSMaterialListActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    @Override
    public void injectASMaterialListSearchActivity(ASMaterialListSearchActivity aSMaterialListSearchActivity) {
        // This is the only screen-specific value here, taken from id 17 and not from the
        // application component. Whether two search screens share one history store depends on
        // DependencyProvider, since id 17 is not memoized.
        ASMaterialListSearchActivityMembersInjector.injectMaterialSearchHistoryUseCase(aSMaterialListSearchActivity, (MaterialSearchHistoryStore) materialSearchHistoryUseCaseProvider.get());

        ASMaterialListSearchActivityMembersInjector.injectRoleInfoRepository(aSMaterialListSearchActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * The favorite program list comes from the application component, like the copies given to the
     * favorite setting, education topic write and report write screens. A scoped binding means all
     * of them see one list.
     */
    @Override
    public void injectASProgramFavoriteListActivity(ASProgramFavoriteListActivity aSProgramFavoriteListActivity) {
        ASProgramFavoriteListActivityMembersInjector.injectFavoriteProgramRepository(aSProgramFavoriteListActivity, (FavoriteProgramList) appComponent.favoriteProgramList.get());

        ASProgramFavoriteListActivityMembersInjector.injectRoleInfoRepository(aSProgramFavoriteListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        ASProgramFavoriteListActivityMembersInjector.injectAppPreference(aSProgramFavoriteListActivity, (AppPreference) appComponent.appPreference.get());
    }

    /**
     * Four application-level values. The user repository cast to UserApi is the same field used by
     * the nursery push, instructor register, report write, teacher register and user profile
     * injections.
     */
    @Override
    public void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity aSProgramFavoriteSettingActivity) {
        ASProgramFavoriteSettingActivityMembersInjector.injectAfterSchoolRepository(aSProgramFavoriteSettingActivity, (AfterSchoolRepository) appComponent.afterSchoolRepository.get());

        ASProgramFavoriteSettingActivityMembersInjector.injectUserRepository(aSProgramFavoriteSettingActivity, (UserApi) appComponent.userRepository.get());

        ASProgramFavoriteSettingActivityMembersInjector.injectFavoriteProgramRepository(aSProgramFavoriteSettingActivity, (FavoriteProgramList) appComponent.favoriteProgramList.get());

        ASProgramFavoriteSettingActivityMembersInjector.injectRoleInfoRepository(aSProgramFavoriteSettingActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Mixes one component-local alias (the child repository, id 3) with three application-level
     * bindings. get() is called once per value, in the order written.
     */
    @Override
    public void injectAddClassesActivity(AddClassesActivity addClassesActivity) {
        AddClassesActivityMembersInjector.injectChildRepository(addClassesActivity, (ChildService) childRepositoryProvider.get());

        AddClassesActivityMembersInjector.injectEnrollmentRepository(addClassesActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        AddClassesActivityMembersInjector.injectClassListRepository(addClassesActivity, (ClassRepository) appComponent.classListRepository.get());

        AddClassesActivityMembersInjector.injectRoleInfoRepository(addClassesActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Nine values, all from the application component; no alias is needed here. The remote config
     * field passed to injectRemoteConfig is the one other screens read as remoteConfigRepository.
     */
    @Override
    public void injectAdminActivity(AdminActivity adminActivity) {
        AdminActivityMembersInjector.injectCenterRepository(adminActivity, (CenterApi) appComponent.centerRepository.get());

        AdminActivityMembersInjector.injectClassRepository(adminActivity, (ClassService) appComponent.classService.get());

        // The attendance setting use case comes from the application component. The empty
        // attendance setting injections further down take nothing from it.
        AdminActivityMembersInjector.injectAttdSettingUseCase(adminActivity, (AttdSettingUseCase) appComponent.attdSettingUseCase.get());

        AdminActivityMembersInjector.injectPref(adminActivity, (AppPreference) appComponent.appPreference.get());

        AdminActivityMembersInjector.injectRemoteConfig(adminActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AdminActivityMembersInjector.injectMemberInfoRepository(adminActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminActivityMembersInjector.injectCenterInfoRepository(adminActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminActivityMembersInjector.injectAllInfoUseCase(adminActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminActivityMembersInjector.injectRoleInfoRepository(adminActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Eleven values. Two come from this component's aliases (child repository id 3, invite
     * repository id 12); the rest come from the application component. A failed get() or cast
     * stops the method part-way, leaving the earlier values already passed on.
     */
    @Override
    public void injectAdminBabyActivity(AdminBabyActivity adminBabyActivity) {
        AdminBabyMembersInjector.injectClassRepository(adminBabyActivity, (ClassService) appComponent.classService.get());

        AdminBabyMembersInjector.injectChildRepository(adminBabyActivity, (ChildService) childRepositoryProvider.get());

        AdminBabyMembersInjector.injectCenterRepository(adminBabyActivity, (CenterApi) appComponent.centerRepository.get());

        AdminBabyMembersInjector.injectInviteRepository(adminBabyActivity, (InviteService) inviteRepositoryProvider.get());

        AdminBabyMembersInjector.injectEnrollmentRepository(adminBabyActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        // The binding named loginUseCase is cast to SettingsRepository. The same field is cast
        // that way in every injection in this class that reads it.
        AdminBabyMembersInjector.injectLoginUseCase(adminBabyActivity, (SettingsRepository) appComponent.loginUseCase.get());

        AdminBabyMembersInjector.injectMemberInfoRepository(adminBabyActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminBabyMembersInjector.injectRoleUseCase(adminBabyActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AdminBabyMembersInjector.injectClassListRepository(adminBabyActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminBabyMembersInjector.injectCenterInfoRepository(adminBabyActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminBabyMembersInjector.injectRoleInfoRepository(adminBabyActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Combines the enrollments group-by use case from id 18 with six application-level values and
     * one contact use case built by a static factory.
     */
    @Override
    public void injectAdminBabyDetailActivity(AdminBabyDetailActivity adminBabyDetailActivity) {
        AdminBabyDetailActivityMembersInjector.injectEnrollmentRepository(adminBabyDetailActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        AdminBabyDetailActivityMembersInjector.injectGetEnrollmentsGroupByUseCase(adminBabyDetailActivity, (EnrollmentsUseCase) getEnrollmentsGroupByUseCaseProvider.get());

        AdminBabyDetailActivityMembersInjector.injectMemberInfoRepository(adminBabyDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminBabyDetailActivityMembersInjector.injectClassListRepository(adminBabyDetailActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminBabyDetailActivityMembersInjector.injectCenterInfoRepository(adminBabyDetailActivity, (CenterCache) appComponent.centerInfoRepository.get());

        // The contact use case is obtained by calling
        // TalsaroComponent.createContactUseCase(appComponent) at injection time, not through a
        // provider field, so it gets no get() or cast.
        AdminBabyDetailActivityMembersInjector.injectContactUseCase(adminBabyDetailActivity, TalsaroComponent.createContactUseCase(appComponent));

        AdminBabyDetailActivityMembersInjector.injectAllInfoUseCase(adminBabyDetailActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminBabyDetailActivityMembersInjector.injectRoleInfoRepository(adminBabyDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * The notice talk repository comes from id 19 and is fetched first; the other five come from
     * the application component.
     */
    @Override
    public void injectAdminFeatureActivity(AdminFeatureActivity adminFeatureActivity) {
        AdminFeatureActivityMembersInjector.injectNoticeTalkRepository(adminFeatureActivity, (NoticeTalkRepository) noticeTalkRepositoryProvider.get());

        AdminFeatureActivityMembersInjector.injectCenterRepository(adminFeatureActivity, (CenterApi) appComponent.centerRepository.get());

        AdminFeatureActivityMembersInjector.injectRemoteConfig(adminFeatureActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AdminFeatureActivityMembersInjector.injectCenterInfoRepository(adminFeatureActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminFeatureActivityMembersInjector.injectAllInfoUseCase(adminFeatureActivity, (ChildUseCase) appComponent.allInfoUseCase.get());

        AdminFeatureActivityMembersInjector.injectRoleInfoRepository(adminFeatureActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Goes through WebFragmentMembersInjector only. The consultation board, browser and webview
     * popup injections use the same three-value group (app config, member info, role info).
     */
    @Override
    public void injectAdminHomePageActivity(AdminHomePageActivity adminHomePageActivity) {
        WebFragmentMembersInjector.injectAppService(adminHomePageActivity, (AppConfig) appComponent.apiConfig.get());

        WebFragmentMembersInjector.injectMemberInfoRepository(adminHomePageActivity, (UserSession) appComponent.memberInfoRepository.get());

        WebFragmentMembersInjector.injectRoleInfoRepository(adminHomePageActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * A single value. The admin homepage setting screen receives only the center info cache.
     */
    @Override
    public void injectAdminHomepageSettingActivity(AdminHomepageSettingActivity adminHomepageSettingActivity) {
        AdminHomepageSettingActivityMembersInjector.injectCenterInfoRepository(adminHomepageSettingActivity, (CenterCache) appComponent.centerInfoRepository.get());
    }

    /**
     * Two aliases (contracts repository id 10, invite repository id 12) plus four
     * application-level values. The activity list binding is cast to ActivityList2 here and in the
     * instructor detail, education list and invite user injections.
     */
    @Override
    public void injectAdminInstructorActivity(AdminInstructorActivity adminInstructorActivity) {
        AdminInstructorMembersInjector.injectCenterRepository(adminInstructorActivity, (CenterApi) appComponent.centerRepository.get());

        AdminInstructorMembersInjector.injectContractsRepository(adminInstructorActivity, (ContractRepository) contractsRepositoryProvider.get());

        AdminInstructorMembersInjector.injectInviteRepository(adminInstructorActivity, (InviteService) inviteRepositoryProvider.get());

        AdminInstructorMembersInjector.injectActivityModelRepository(adminInstructorActivity, (ActivityList2) appComponent.activityList.get());

        AdminInstructorMembersInjector.injectCenterInfoRepository(adminInstructorActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminInstructorMembersInjector.injectRoleInfoRepository(adminInstructorActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Reads two different aliases for contracts: the repository (id 10) and the group-by use case
     * (id 20). They are separate providers, so nothing here links the objects they return.
     */
    @Override
    public void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity adminInstructorDetailActivity) {
        AdminInstructorDetailActivity_MembersInjector.injectContractsRepository(adminInstructorDetailActivity, (ContractRepository) contractsRepositoryProvider.get());

        AdminInstructorDetailActivity_MembersInjector.injectGetContractsGroupByUseCase(adminInstructorDetailActivity, (ContractsUseCase) getContractsGroupByUseCaseProvider.get());

        AdminInstructorDetailActivity_MembersInjector.injectMemberInfoRepository(adminInstructorDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminInstructorDetailActivity_MembersInjector.injectActivityModelRepository(adminInstructorDetailActivity, (ActivityList2) appComponent.activityList.get());

        AdminInstructorDetailActivity_MembersInjector.injectRoleInfoRepository(adminInstructorDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Builds a new AdminMenuAdapter on every injection from two application-level values, then
     * fetches the center info cache again for the activity's own field. The adapter and the
     * activity hold the same cache object only if that binding is scoped.
     */
    @Override
    public void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity) {
        AdminMenuActivityMembersInjector.injectAdminMenuAdapter(adminMenuActivity, new AdminMenuAdapter((ChildUseCase) appComponent.allInfoUseCase.get(), (CenterCache) appComponent.centerInfoRepository.get()));

        AdminMenuActivityMembersInjector.injectCenterInfoRepository(adminMenuActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminMenuActivityMembersInjector.injectRoleInfoRepository(adminMenuActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Three application-level values, with no alias or factory call.
     */
    @Override
    public void injectAdminNurseryPushActivity(AdminNurseryPushActivity adminNurseryPushActivity) {
        AdminNurseryPushActivity_MembersInjector.injectUserRepository(adminNurseryPushActivity, (UserApi) appComponent.userRepository.get());

        AdminNurseryPushActivity_MembersInjector.injectCenterInfoRepository(adminNurseryPushActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminNurseryPushActivity_MembersInjector.injectRoleInfoRepository(adminNurseryPushActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * Ten values. The teacher repository (id 21), invite repository (id 12) and employment
     * repository (id 13) come from this component; the rest come from the application component.
     */
    @Override
    public void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity) {
        AdminTeacherActivityMembersInjector.injectTeacherRepository(adminTeacherActivity, (TeacherRepository) teacherRepositoryProvider.get());

        AdminTeacherActivityMembersInjector.injectCenterRepository(adminTeacherActivity, (CenterApi) appComponent.centerRepository.get());

        AdminTeacherActivityMembersInjector.injectInviteRepository(adminTeacherActivity, (InviteService) inviteRepositoryProvider.get());

        AdminTeacherActivityMembersInjector.injectEmploymentRepository(adminTeacherActivity, (EmploymentRepository) employmentRepository.get());

        AdminTeacherActivityMembersInjector.injectMemberInfoRepository(adminTeacherActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminTeacherActivityMembersInjector.injectLoginUseCase(adminTeacherActivity, (SettingsRepository) appComponent.loginUseCase.get());

        AdminTeacherActivityMembersInjector.injectRoleUseCase(adminTeacherActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AdminTeacherActivityMembersInjector.injectClassListRepository(adminTeacherActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminTeacherActivityMembersInjector.injectCenterInfoRepository(adminTeacherActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminTeacherActivityMembersInjector.injectRoleInfoRepository(adminTeacherActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * The employments group-by use case (id 22) is fetched before the employment repository (id
     * 13). These are separate switching providers, so the order matters only if DependencyProvider
     * builds one of them from the other.
     */
    @Override
    public void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity adminTeacherDetailActivity) {
        AdminTeacherDetailActivityMembersInjector.injectGetEmploymentsGroupByUseCase(adminTeacherDetailActivity, (EmploymentsUseCase) getEmploymentsGroupByUseCaseProvider.get());

        AdminTeacherDetailActivityMembersInjector.injectEmploymentRepository(adminTeacherDetailActivity, (EmploymentRepository) employmentRepository.get());

        AdminTeacherDetailActivityMembersInjector.injectMemberInfoRepository(adminTeacherDetailActivity, (UserSession) appComponent.memberInfoRepository.get());

        AdminTeacherDetailActivityMembersInjector.injectClassListRepository(adminTeacherDetailActivity, (ClassRepository) appComponent.classListRepository.get());

        AdminTeacherDetailActivityMembersInjector.injectCenterInfoRepository(adminTeacherDetailActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminTeacherDetailActivityMembersInjector.injectRoleInfoRepository(adminTeacherDetailActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * The work time repository is read from the application component only here; the other three
     * values are the common center and role bindings.
     */
    @Override
    public void injectAdminWorkTimeActivity(AdminWorkTimeActivity adminWorkTimeActivity) {
        AdminWorkTimeActivityMembersInjector.injectWorkTimeRepository(adminWorkTimeActivity, (WorkTimeRepository) appComponent.workTimeRepository.get());

        AdminWorkTimeActivityMembersInjector.injectCenterRepository(adminWorkTimeActivity, (CenterApi) appComponent.centerRepository.get());

        AdminWorkTimeActivityMembersInjector.injectCenterInfoRepository(adminWorkTimeActivity, (CenterCache) appComponent.centerInfoRepository.get());

        AdminWorkTimeActivityMembersInjector.injectRoleInfoRepository(adminWorkTimeActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * The first three calls use the archive package's ArchiveListActivityMembersInjector, which is
     * imported. The fourth uses a class with the same simple name from the album package, so it is
     * written fully qualified to avoid the clash.
     */
    @Override
    public void injectAlbumArchiveListActivity(AlbumArchiveListActivity albumArchiveListActivity) {
        ArchiveListActivityMembersInjector.injectRoleInfoRepository(albumArchiveListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        ArchiveListActivityMembersInjector.injectMemberInfoRepository(albumArchiveListActivity, (UserSession) appComponent.memberInfoRepository.get());

        ArchiveListActivityMembersInjector.injectUploadDataUseCase(albumArchiveListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());

        com.dradalia.talsaro.presentation.album.ArchiveListActivityMembersInjector.injectGetArchiveListUseCase(albumArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
    }

    /**
     * The two UploadTemplateMembersInjector calls come first. The medication, notice, open board,
     * report and education topic list injections start with the same pair before their own
     * injector's values.
     */
    @Override
    public void injectAlbumListActivity(AlbumListActivity albumListActivity) {
        UploadTemplateMembersInjector.injectCenterInfoRepository(albumListActivity, (CenterCache) appComponent.centerInfoRepository.get());

        UploadTemplateMembersInjector.injectRoleInfoRepository(albumListActivity, (UserRoleState) appComponent.roleInfoRepository.get());

        // The album API binding is read only by this injection in this class. The other eleven
        // values also appear in other screens' injections.
        AlbumListActivityMembersInjector.injectAlbumRepository(albumListActivity, (AlbumApi) appComponent.albumApi.get());

        AlbumListActivityMembersInjector.injectClassRepository(albumListActivity, (ClassService) appComponent.classService.get());

        AlbumListActivityMembersInjector.injectEnrollmentRepository(albumListActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());

        AlbumListActivityMembersInjector.injectUploadDataUseCase(albumListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());

        AlbumListActivityMembersInjector.injectAppPreference(albumListActivity, (AppPreference) appComponent.appPreference.get());

        AlbumListActivityMembersInjector.injectRemoteConfig(albumListActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());

        AlbumListActivityMembersInjector.injectMemberInfoRepository(albumListActivity, (UserSession) appComponent.memberInfoRepository.get());

        AlbumListActivityMembersInjector.injectRoleUseCase(albumListActivity, (RoleUseCase) appComponent.roleUseCase.get());

        AlbumListActivityMembersInjector.injectGlobalSettingRepository(albumListActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());

        AlbumListActivityMembersInjector.injectClassListRepository(albumListActivity, (ClassRepository) appComponent.classListRepository.get());

        AlbumListActivityMembersInjector.injectAllInfoUseCase(albumListActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    }

  /**
   * Uses EducationTopicReadInjector, the same three-value group (token storage, child use case,
   * app config repository) given to the education, medication, notice, open board, report and
   * return home read screens.
   */
  @Override
  public void injectAlbumReadActivity(AlbumReadActivity activity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(activity, ((TokenStorage) (appComponent.oAuthTokenRepository.get())));
    EducationTopicReadInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    EducationTopicReadInjector.injectGlobalSettingRepository(activity, ((AppConfigRepository) (appComponent.globalSettingRepository.get())));
  }

  /**
   * GenericUserPreferenceInjector sets the user preference first. After it come nine values for
   * the album write screen, one of them the request callback use case from id 16.
   */
  @Override
  public void injectAlbumWriteActivity(AlbumWriteActivity activity) {
    GenericUserPreferenceInjector.injectUserPreference(activity, ((UserPreference) (appComponent.userPreference.get())));
    AlbumWriteActivityMembersInjector.injectRequestClassChildUseCase(activity, ((RequestCallbackUseCase) (requestClassChildUseCaseProvider.get())));
    AlbumWriteActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
    AlbumWriteActivityMembersInjector.injectRemoteConfig(activity, ((RemoteConfig) (appComponent.remoteConfigRepository.get())));
    AlbumWriteActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    AlbumWriteActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
    AlbumWriteActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    AlbumWriteActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
    AlbumWriteActivityMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListStore.get())));
    AlbumWriteActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepository.get())));
  }

  @Override
  public void injectAttdManReaderActivity(AttdManReaderActivity activity) {
    // The contact use case is built through a static factory on TalsaroComponent instead of a
    // provider lookup. Each injection gets whatever that factory returns at call time; this method
    // keeps no instance of its own.
    AttdManReaderMembersInjector.injectContactUseCase(activity, TalsaroComponent.createContactUseCase(appComponent));
  }

  /**
   * Sixteen values in all. The application component's provider fields supply thirteen, the child
   * repository comes from id 3, the Kage use case comes from calling getKageUseCase(), and the
   * contact use case comes from the static factory.
   */
  @Override
  public void injectBabyRegisterActivity(BabyRegisterActivity activity) {
    BabyRegisterActivityMembersInjector.injectLoginUseCase(activity, ((SettingsRepository) (appComponent.loginUseCase.get())));
    BabyRegisterActivityMembersInjector.injectLogoutUseCase(activity, ((SessionManager) (appComponent.sessionManager.get())));
    BabyRegisterActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCase.get())));
    BabyRegisterActivityMembersInjector.injectClassRepository(activity, ((ClassService) (appComponent.classService.get())));
    BabyRegisterActivityMembersInjector.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    BabyRegisterActivityMembersInjector.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepository.get())));
    BabyRegisterActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    BabyRegisterActivityMembersInjector.injectChildListRepository(activity, ((ChildList) (appComponent.childListRepository.get())));
    // getKageUseCase() is a method on the application component, not a provider field, so no cast
    // is applied and the result type is whatever that method declares.
    BabyRegisterActivityMembersInjector.injectKageUseCase(activity, appComponent.getKageUseCase());
    BabyRegisterActivityMembersInjector.injectNotificationManager(activity, ((NotificationManagerCompat) (appComponent.notificationManagerCompat.get())));
    BabyRegisterActivityMembersInjector.injectKnAlarmManager(activity, ((AlarmScheduler) (appComponent.alarmScheduler.get())));
    BabyRegisterActivityMembersInjector.injectFenvaTroManager(activity, ((FenvaTroManager) (appComponent.fenvaTroManager.get())));
    BabyRegisterActivityMembersInjector.injectContactUseCase(activity, TalsaroComponent.createContactUseCase(appComponent));
    BabyRegisterActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    BabyRegisterActivityMembersInjector.injectAdPopupUseCase(activity, ((AdPopupUseCase) (appComponent.adPopupUseCase.get())));
    BabyRegisterActivityMembersInjector.injectSendBirdInitializeUseCase(activity, ((SendBirdInitializeUseCase) (appComponent.sendBirdInitializeUseCase.get())));
  }

  /**
   * A single value, given through DebugPreferenceInjector from the body temperature detail
   * package.
   */
  @Override
  public void injectBodyTemperatureDetailRecordActivity(
      BodyTemperatureDetailRecordActivity activity) {
    DebugPreferenceInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
  }

  /**
   * Uses WebviewActivityMembersInjector with the same four values, in the same order, as the
   * webviewActivity helper further down.
   */
  @Override
  public void injectBodyTemperatureGuideWebViewActivity(
      BodyTemperatureGuideWebViewActivity activity) {
    WebviewActivityMembersInjector.injectCdnGlobalUseCase(activity, ((MobileConfigUseCase) (appComponent.cdnGlobalUseCase.get())));
    WebviewActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
    WebviewActivityMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.apiConfig.get())));
    WebviewActivityMembersInjector.injectRemoteConfig(activity, ((RemoteConfig) (appComponent.remoteConfigRepository.get())));
  }

  /**
   * A single value: the center info cache, given through RecordActivityMembersInjector.
   */
  @Override
  public void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity activity) {
    RecordActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
  }

  /**
   * UserGuideMembersInjector here is the imported one from the bodytemperature package. The data
   * call guide injection below names another class with the same simple name in full.
   */
  @Override
  public void injectBodyTemperatureRecordUserGuideActivity(
      BodyTemperatureRecordUserGuideActivity activity) {
    UserGuideMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
  }

  /**
   * Thirteen values. The calendar repository comes from id 1; the ad banner use case comes from
   * calling adBannerUseCase() on the application component, so it gets no get() or cast.
   */
  @Override
  public void injectCalendarListActivity(CalendarListActivity activity) {
    CalendarListActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    CalendarListActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCase.get())));
    CalendarListActivityMembersInjector.injectChildListRepository(activity, ((ChildList) (appComponent.childListRepository.get())));
    CalendarListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
    CalendarListActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    CalendarListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
    CalendarListActivityMembersInjector.injectCalendarRepository(activity, ((CalendarRepository) (calendarRepositoryProvider.get())));
    CalendarListActivityMembersInjector.injectClassRepository(activity, ((ClassService) (appComponent.classService.get())));
    CalendarListActivityMembersInjector.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepository.get())));
    CalendarListActivityMembersInjector.injectAdBannerUseCase(activity, appComponent.adBannerUseCase());
    CalendarListActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
    CalendarListActivityMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListStore.get())));
    CalendarListActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepository.get())));
  }

  /**
   * Shares id 1 with the calendar list injection. Whether the list and write screens get one
   * calendar repository depends on DependencyProvider, since id 1 is not memoized here.
   */
  @Override
  public void injectCalendarWriteActivity(CalendarWriteActivity activity) {
    CalendarWriteActivityMembersInjector.injectCalendarRepository(activity, ((CalendarRepository) (calendarRepositoryProvider.get())));
    CalendarWriteActivityMembersInjector.injectOAuthTokenRepository(activity, ((TokenStorage) (appComponent.oAuthTokenRepository.get())));
    CalendarWriteActivityMembersInjector.injectClassListRepository(activity, ((ClassRepository) (appComponent.classListRepository.get())));
    CalendarWriteActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
    CalendarWriteActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    CalendarWriteActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * A single value: the role info state.
   */
  @Override
  public void injectCallListChildActivity(CallListChildActivity activity) {
    CallListChildActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * A single value: the center info cache.
   */
  @Override
  public void injectCallListTeacherActivity(CallListTeacherActivity activity) {
    CallListTeacherMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
  }

  /**
   * Two application-level values: the notice repository and the role info state.
   */
  @Override
  public void injectCallingPollListActivity(CallingPollListActivity activity) {
    CallingPollListMembersInjector.injectNoticeRepository(activity, ((NoticeRepository) (appComponent.noticeRepository.get())));
    CallingPollListMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * A single value: the FenvaTroManager binding, which the baby register, join admin, join select
   * role and main injections also read.
   */
  @Override
  public void injectFenvaTroFakeActivity(FenvaTroFakeActivity activity) {
    FenvaTroFakeActivity_MembersInjector.injectFenvaTroManager(activity, ((FenvaTroManager) (appComponent.fenvaTroManager.get())));
  }

  /**
   * ChildGraduationActivityInjector2 receives four values, one of them the child repository from
   * id 3.
   */
  @Override
  public void injectChildGraduationActivity(ChildGraduationActivity activity) {
    ChildGraduationActivityInjector2.injectEnrollmentRepository(activity, ((EnrollmentRepository) (appComponent.enrollmentRepository.get())));
    ChildGraduationActivityInjector2.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    ChildGraduationActivityInjector2.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
    ChildGraduationActivityInjector2.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * The four BridgeActivityMembersInjector calls come first, as in the ERP interview, ERP plus,
   * photo store detail and smart contract injections. Six CnErp-specific values follow.
   */
  @Override
  public void injectCnErpActivity(CnErpActivity activity) {
    BridgeActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
    BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(activity, ((TokenUseCase) (appComponent.thirdPartyTokenUseCase.get())));
    BridgeActivityMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.apiConfig.get())));
    BridgeActivityMembersInjector.injectInAppPaymentModule(activity, ((InAppPaymentModule) (appComponent.inAppPaymentModule.get())));
    CnErpActivityMembersInjector.injectLoginUseCase(activity, ((SettingsRepository) (appComponent.loginUseCase.get())));
    CnErpActivityMembersInjector.injectRoleUseCase(activity, ((RoleUseCase) (appComponent.roleUseCase.get())));
    CnErpActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
    CnErpActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    CnErpActivityMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    CnErpActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * The only injection that reads the emoticon providers: the use case (id 4) is fetched before
   * the repository (id 5). Ids 6 and 7, which the constructor memoizes, are never read directly
   * here.
   */
  @Override
  public void injectCommentModifyActivity(CommentModifyActivity activity) {
    CommentModifyActivity_MembersInjector.injectEmoticonUseCase(activity, ((EmoticonUseCase) (emoticonUseCaseProvider.get())));
    CommentModifyActivity_MembersInjector.injectEmoticonRepository(activity, ((EmoticonRepository) (emoticonRepositoryProvider.get())));
    CommentModifyActivity_MembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    CommentModifyActivity_MembersInjector.injectGlobalSettingRepository(activity, ((AppConfigRepository) (appComponent.globalSettingRepository.get())));
  }

  /**
   * The WebFragment group comes first, then the consultation board detail injector receives the
   * debug preference.
   */
  @Override
  public void injectConsBoardDetailActivity(ConsBoardDetailActivity activity) {
    WebFragmentMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.apiConfig.get())));
    WebFragmentMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    WebFragmentMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
    ConsBoardDetailActivity_MembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
  }

  /**
   * Same pattern as the detail screen: the WebFragment group, then one debug preference for the
   * list screen's own injector.
   */
  @Override
  public void injectConsBoardListActivity(ConsBoardListActivity activity) {
    WebFragmentMembersInjector.injectAppService(activity, ((AppConfig) (appComponent.apiConfig.get())));
    WebFragmentMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
    WebFragmentMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
    ConsBoardListActivityMembersInjector.injectDebugPreference(activity, ((DebugPreference) (appComponent.debugPreference.get())));
  }

  /**
   * UserGuideMembersInjector is written fully qualified because the imported class of the same
   * simple name belongs to the bodytemperature package.
   */
  @Override
  public void injectDataCallUserGuideActivity(DataCallUserGuideActivity activity) {
    com.dradalia.talsaro.datacall.ui.guide.UserGuideMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
    com.dradalia.talsaro.datacall.ui.guide.UserGuideMembersInjector.injectAllInfoUseCase(activity, ((ChildUseCase) (appComponent.allInfoUseCase.get())));
    com.dradalia.talsaro.datacall.ui.guide.UserGuideMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * A single value: the user preference, given to DateSettingActivityMembersInjector.
   */
  @Override
  public void injectDateSettingActivity(DateSettingActivity activity) {
    DateSettingActivityMembersInjector.injectUserPreference(activity, ((UserPreference) (appComponent.userPreference.get())));
  }

  /**
   * The token use case comes from id 8 and is cast to PasswordTokenUseCase; the child repository
   * comes from id 3.
   */
  @Override
  public void injectDeleteChildActivity(DeleteChildActivity activity) {
    DeleteChildActivityMembersInjector.injectOAuthTokenUseCase(activity, ((PasswordTokenUseCase) (oAuthTokenUseCaseProvider.get())));
    DeleteChildActivityMembersInjector.injectChildRepository(activity, ((ChildService) (childRepositoryProvider.get())));
    DeleteChildActivityMembersInjector.injectMemberInfoRepository(activity, ((UserSession) (appComponent.memberInfoRepository.get())));
  }

  /**
   * Two application-level values: the enrollment list store and the center info cache.
   */
  @Override
  public void injectDeliveredAlbumListActivity(DeliveredAlbumListActivity activity) {
    DeliveredAlbumListMembersInjector.injectEnrollmentListRepository(activity, ((EnrollmentListStore) (appComponent.enrollmentListStore.get())));
    DeliveredAlbumListMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
  }

  /**
   * The notice parent list use case from id 9 is fetched before the three application-level
   * values.
   */
  @Override
  public void injectDeliveredListActivity(DeliveredListActivity activity) {
    DeliveredListActivityMembersInjector.injectGetNoticeParentListAllUseCase(activity, ((NoticeParentListUseCase) (noticeParentListUseCaseProvider.get())));
    DeliveredListActivityMembersInjector.injectNoticeRepository(activity, ((NoticeRepository) (appComponent.noticeRepository.get())));
    DeliveredListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
    DeliveredListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

  /**
   * The file-to-images API comes from id 2. Both ad use cases come from method calls on the
   * application component, so neither is cast.
   */
  @Override
  public void injectDocumentConvertViewActivity(DocumentConvertViewActivity activity) {
    DocumentConvertViewActivityMembersInjector.injectFileConvertRepository(activity, ((FileToImagesApi) (fileConvertRepositoryProvider.get())));
    DocumentConvertViewActivityMembersInjector.injectAdBannerUseCase(activity, appComponent.adBannerUseCase());
    DocumentConvertViewActivityMembersInjector.injectAdReportUseCase(activity, appComponent.adReportUseCase());
    DocumentConvertViewActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
  }

  /**
   * A single value obtained by calling getKageUseCase() at injection time.
   */
  @Override
  public void injectEditImageWithUpload(EditImageWithUpload upload) {
    EditImageWithUploadMembersInjector.injectKageUseCase(upload, appComponent.getKageUseCase());
  }

  /**
   * A single value: the haptic service binding.
   */
  @Override
  public void injectEditablePreviewActivity(EditablePreviewActivity activity) {
    EditablePreviewActivityMembersInjector.injectHapticService(activity, ((HapticService) (appComponent.hapticService.get())));
  }

  /**
   * Seven values. The contracts repository (id 10) is the only one from this component; the
   * contract cache is a separate application binding cast to ContractCache.
   */
  @Override
  public void injectEducationListActivity(EducationListActivity activity) {
    EducationListActivityMembersInjector.injectAfterSchoolRepository(activity, ((AfterSchoolRepository) (appComponent.afterSchoolRepository.get())));
    EducationListActivityMembersInjector.injectContractsRepository(activity, ((ContractRepository) (contractsRepositoryProvider.get())));
    EducationListActivityMembersInjector.injectAppPreference(activity, ((AppPreference) (appComponent.appPreference.get())));
    EducationListActivityMembersInjector.injectActivityModelRepository(activity, ((ActivityList2) (appComponent.activityList.get())));
    EducationListActivityMembersInjector.injectContractModelRepository(activity, ((ContractCache) (appComponent.contractCache.get())));
    EducationListActivityMembersInjector.injectCenterInfoRepository(activity, ((CenterCache) (appComponent.centerInfoRepository.get())));
    EducationListActivityMembersInjector.injectRoleInfoRepository(activity, ((UserRoleState) (appComponent.roleInfoRepository.get())));
  }

    /**
     * The local c is only a shorter name for appComponent; it is the same final reference.
     */
    @Override
    public void injectEducationManageActivity(EducationManageActivity instance) {
        TalsaroComponent c = appComponent;
        EducationManageMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepository.get());
        EducationManageMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

    /**
     * The UploadTemplate pair comes first, then five values for the education topic list, among
     * them the haptic service also given to the main, media select and editable preview screens.
     */
    @Override
    public void injectEducationTopicListActivity(EducationTopicListActivity instance) {
        TalsaroComponent c = appComponent;
        UploadTemplateMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        UploadTemplateMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
        EducationTopicListActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepository.get());
        EducationTopicListActivityMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) c.uploadDataUseCase.get());
        EducationTopicListActivityMembersInjector.injectHapticService(instance, (HapticService) c.hapticService.get());
        EducationTopicListActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        EducationTopicListActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
    }

    /**
     * The same three-value read group as the album, medication and notice read screens, fetched
     * through the local alias c.
     */
    @Override
    public void injectEducationTopicReadActivity(EducationTopicReadActivity instance) {
        TalsaroComponent c = appComponent;
        EducationTopicReadInjector.injectOAuthTokenRepository(instance, (TokenStorage) c.oAuthTokenRepository.get());
        EducationTopicReadInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        EducationTopicReadInjector.injectGlobalSettingRepository(instance, (com.talsaro.data.repository.AppConfigRepository) c.globalSettingRepository.get());
    }

    /**
     * The user preference goes through GenericUserPreferenceInjector first, then nine values go to
     * the education topic write injector. None come from this component's aliases.
     */
    @Override
    public void injectEducationTopicWriteActivity(EducationTopicWriteActivity instance) {
        TalsaroComponent c = appComponent;
        GenericUserPreferenceInjector.injectUserPreference(instance, (UserPreference) c.userPreference.get());
        EducationTopicWriteActivityMembersInjector.injectUserRepository(instance, (UserApi) c.userRepository.get());
        EducationTopicWriteActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreference.get());
        EducationTopicWriteActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
        EducationTopicWriteActivityMembersInjector.injectFavoriteProgramRepository(instance, (FavoriteProgramList) c.favoriteProgramList.get());
        EducationTopicWriteActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        EducationTopicWriteActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        EducationTopicWriteActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
        EducationTopicWriteActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        EducationTopicWriteActivityMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) c.uploadDataUseCase.get());
    }

    /**
     * The popup's ad report use case comes from calling adReportUseCase(), while the ad popup and
     * lead form use cases come from provider fields and are cast.
     */
    @Override
    public void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup instance) {
        TalsaroComponent c = appComponent;
        EndingPopupMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCase.get());
        EndingPopupMembersInjector.injectAdReportUseCase(instance, c.adReportUseCase());
        EndingPopupMembersInjector.injectAdLeadFormUseCase(instance, (AdLeadFormUseCase) c.adLeadFormUseCase.get());
    }

    /**
     * Only the four bridge values. The ERP interview screen receives nothing else.
     */
    @Override
    public void injectErpInterviewActivity(ErpInterviewActivity instance) {
        TalsaroComponent c = appComponent;
        BridgeActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreference.get());
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.thirdPartyTokenUseCase.get());
        BridgeActivityMembersInjector.injectAppService(instance, (AppConfig) c.apiConfig.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance, (InAppPaymentModule) c.inAppPaymentModule.get());
    }

    /**
     * Identical to the ERP interview injection: the same four bridge values, in the same order.
     */
    @Override
    public void injectErpPlusActivity(ErpPlusActivity instance) {
        TalsaroComponent c = appComponent;
        BridgeActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreference.get());
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.thirdPartyTokenUseCase.get());
        BridgeActivityMembersInjector.injectAppService(instance, (AppConfig) c.apiConfig.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance, (InAppPaymentModule) c.inAppPaymentModule.get());
    }

    /**
     * Three application-level values: member info, center info and role info.
     */
    @Override
    public void injectFilterClassChildActivity(FilterClassChildActivity instance) {
        TalsaroComponent c = appComponent;
        FilterClassChildActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        FilterClassChildActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        FilterClassChildActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

    /**
     * The media loader is cast to com.talsaro.platform.media.MediaQueryService, written fully
     * qualified because that type is not imported.
     */
    @Override
    public void injectGalleryDirectoryActivity(GalleryDirectoryActivity instance) {
        TalsaroComponent c = appComponent;
        GalleryDirectoryActivityMembersInjector.injectMediaLoader(instance, (com.talsaro.platform.media.MediaQueryService) c.mediaLoader.get());
        GalleryDirectoryActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreference.get());
        GalleryDirectoryActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
    }

    /**
     * The contracts repository comes from id 10 and the Kage use case from a method call; the
     * other six come from application provider fields.
     */
    @Override
    public void injectInstructorRegisterActivity(InstructorRegisterActivity instance) {
        TalsaroComponent c = appComponent;
        InstructorRegisterActivityMembersInjector.injectLoginUseCase(instance, (SettingsRepository) c.loginUseCase.get());
        InstructorRegisterActivityMembersInjector.injectRoleUseCase(instance, (RoleUseCase) c.roleUseCase.get());
        InstructorRegisterActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) c.afterSchoolRepository.get());
        InstructorRegisterActivityMembersInjector.injectContractsRepository(instance, (ContractRepository) contractsRepositoryProvider.get());
        InstructorRegisterActivityMembersInjector.injectUserRepository(instance, (UserApi) c.userRepository.get());
        InstructorRegisterActivityMembersInjector.injectKageUseCase(instance, c.getKageUseCase());
        InstructorRegisterActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        InstructorRegisterActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

    /**
     * The recommendation API comes from id 23; the app preference and child use case come from the
     * application component.
     */
    @Override
    public void injectInviteNurseryActivity(InviteNurseryActivity instance) {
        InviteNurseryMembersInjector.injectRecommendRepository(instance, (RecommendationApi) recommendRepositoryProvider.get());
        InviteNurseryMembersInjector.injectPref(instance, (AppPreference) appComponent.appPreference.get());
        InviteNurseryMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    }

    /**
     * The invite repository from id 12 is fetched first, then five application-level values.
     */
    @Override
    public void injectInviteUserActivity(InviteUserActivity instance) {
        InviteUserActivity_MembersInjector.injectInviteRepository(instance, (InviteService) inviteRepositoryProvider.get());
        InviteUserActivity_MembersInjector.injectPref(instance, (AppPreference) appComponent.appPreference.get());
        InviteUserActivity_MembersInjector.injectActivityModelRepository(instance, (com.talsaro.data.repository.ActivityList2) appComponent.activityList.get());
        InviteUserActivity_MembersInjector.injectClassListRepository(instance, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
        InviteUserActivity_MembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerInfoRepository.get());
        InviteUserActivity_MembersInjector.injectRoleInfoRepository(instance, (UserRoleState) appComponent.roleInfoRepository.get());
    }

    /**
     * A single value: the class list repository.
     */
    @Override
    public void injectInviteUserTypeActivity(InviteUserTypeActivity instance) {
        InviteUserTypeActivity_MembersInjector.injectClassListRepository(instance, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
    }

    /**
     * The join repository from id 11 is cast to CenterService; the contact use case is built by
     * the static factory when this method runs.
     */
    @Override
    public void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity instance) {
        JoinAbroadAdminMembersInjector.injectJoinRepository(instance, (CenterService) joinRepository.get());
        JoinAbroadAdminMembersInjector.injectCenterRepository(instance, (com.talsaro.data.repository.CenterApi) appComponent.centerRepository.get());
        JoinAbroadAdminMembersInjector.injectMemberInfoRepository(instance, (UserSession) appComponent.memberInfoRepository.get());
        JoinAbroadAdminMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerInfoRepository.get());
        JoinAbroadAdminMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(appComponent));
        JoinAbroadAdminMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    }

    /**
     * Ten values, none from this component's aliases. The notification manager, alarm scheduler
     * and FenvaTroManager bindings here are the same fields the baby register and join select role
     * injections read.
     */
    @Override
    public void injectJoinAdminActivity(JoinAdminActivity instance) {
        TalsaroComponent c = appComponent;
        JoinAdminActivityMembersInjector.injectLogoutUseCase(instance, (SessionManager) c.sessionManager.get());
        JoinAdminActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
        JoinAdminActivityMembersInjector.injectNotificationManager(instance, (androidx.core.app.NotificationManagerCompat) c.notificationManagerCompat.get());
        JoinAdminActivityMembersInjector.injectKnAlarmManager(instance, (AlarmScheduler) c.alarmScheduler.get());
        JoinAdminActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManager.get());
        JoinAdminActivityMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        JoinAdminActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        JoinAdminActivityMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCase.get());
        JoinAdminActivityMembersInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) c.sendBirdInitializeUseCase.get());
    }

    /**
     * Combines the join repository (id 11) with the login use case, the center repository, the
     * center and member caches, and a contact use case from the factory.
     */
    @Override
    public void injectJoinAdminDetailActivity(JoinAdminDetailActivity instance) {
        TalsaroComponent c = appComponent;
        JoinAdminDetailActivityMembersInjector.injectLoginUseCase(instance, (SettingsRepository) c.loginUseCase.get());
        JoinAdminDetailActivityMembersInjector.injectJoinRepository(instance, (CenterService) joinRepository.get());
        JoinAdminDetailActivityMembersInjector.injectCenterRepository(instance, (com.talsaro.data.repository.CenterApi) c.centerRepository.get());
        JoinAdminDetailActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        JoinAdminDetailActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        JoinAdminDetailActivityMembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminDetailActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        JoinAdminDetailActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

    /**
     * Four values. Only the contact use case is built per call; the other three are application
     * bindings.
     */
    @Override
    public void injectJoinAdminNewActivity(JoinAdminNewActivity instance) {
        TalsaroComponent c = appComponent;
        JoinAdminNewActivity_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
        JoinAdminNewActivity_MembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(c));
        JoinAdminNewActivity_MembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        JoinAdminNewActivity_MembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
    }

    /**
     * A single value: the center info cache.
     */
    @Override
    public void injectJoinSelectMenuListActivity(JoinSelectMenuListActivity instance) {
        JoinSelectMenuListActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) appComponent.centerInfoRepository.get());
    }

    /**
     * Eleven values. The invite repository comes from id 12; everything else comes from the
     * application component.
     */
    @Override
    public void injectJoinSelectRoleActivity(JoinSelectRoleActivity instance) {
        TalsaroComponent c = appComponent;
        JoinSelectRoleActivityMembersInjector.injectLogoutUseCase(instance, (SessionManager) c.sessionManager.get());
        JoinSelectRoleActivityMembersInjector.injectInviteRepository(instance, (InviteService) inviteRepositoryProvider.get());
        JoinSelectRoleActivityMembersInjector.injectUserPreference(instance, (UserPreference) c.userPreference.get());
        JoinSelectRoleActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
        JoinSelectRoleActivityMembersInjector.injectNotificationManager(instance, (androidx.core.app.NotificationManagerCompat) c.notificationManagerCompat.get());
        JoinSelectRoleActivityMembersInjector.injectKnAlarmManager(instance, (AlarmScheduler) c.alarmScheduler.get());
        JoinSelectRoleActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManager.get());
        JoinSelectRoleActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        JoinSelectRoleActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        JoinSelectRoleActivityMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) c.adPopupUseCase.get());
        JoinSelectRoleActivityMembersInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) c.sendBirdInitializeUseCase.get());
    }

    /**
     * The WebFragment group comes first, then four browser-specific values, among them the
     * MobileConfigUseCase binding that the webview injections also read.
     */
    @Override
    public void injectKBrowserActivity(KBrowserActivity instance) {
        TalsaroComponent c = appComponent;
        WebFragmentMembersInjector.injectAppService(instance, (AppConfig) c.apiConfig.get());
        WebFragmentMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
        KBrowserActivityMembersInjector.injectCdnGlobalUseCase(instance, (com.talsaro.data.usecase.MobileConfigUseCase) c.cdnGlobalUseCase.get());
        KBrowserActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreference.get());
        KBrowserActivityMembersInjector.injectThirdPartyTokenUseCase(instance, (TokenUseCase) c.thirdPartyTokenUseCase.get());
        KBrowserActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
    }

    /**
     * A single value: the app preference, given as pref.
     */
    @Override
    public void injectLoginActivity(LoginActivity instance) {
        LoginActivityMembersInjector.injectPref(instance, (AppPreference) appComponent.appPreference.get());
    }

    /**
     * Fifteen values for the main screen, all from the application component. The ad report use
     * case comes from a method call; the others come from provider fields.
     */
    @Override
    public void injectMainActivity(MainActivity instance) {
        TalsaroComponent c = appComponent;
        MainActivityMembersInjector.injectAdReportUseCase(instance, c.adReportUseCase());
        MainActivityMembersInjector.injectLoginUseCase(instance, (SettingsRepository) c.loginUseCase.get());
        MainActivityMembersInjector.injectRoleUseCase(instance, (RoleUseCase) c.roleUseCase.get());
        MainActivityMembersInjector.injectAppPreference(instance, (AppPreference) c.appPreference.get());
        MainActivityMembersInjector.injectUserPreference(instance, (UserPreference) c.userPreference.get());
        MainActivityMembersInjector.injectHapticService(instance, (HapticService) c.hapticService.get());
        MainActivityMembersInjector.injectFenvaTroManager(instance, (FenvaTroManager) c.fenvaTroManager.get());
        MainActivityMembersInjector.injectAppService(instance, (AppConfig) c.apiConfig.get());
        MainActivityMembersInjector.injectRemoteConfig(instance, (RemoteConfig) c.remoteConfigRepository.get());
        MainActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) c.memberInfoRepository.get());
        MainActivityMembersInjector.injectGlobalSettingRepository(instance, (com.talsaro.data.repository.AppConfigRepository) c.globalSettingRepository.get());
        MainActivityMembersInjector.injectChildListRepository(instance, (com.talsaro.data.repository.ChildList) c.childListRepository.get());
        MainActivityMembersInjector.injectCenterInfoRepository(instance, (CenterCache) c.centerInfoRepository.get());
        MainActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        MainActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

    /**
     * A single value: the ad popup use case.
     */
    @Override
    public void injectMainEndingPopupActivity(MainEndingPopupActivity instance) {
        MainEndingPopupMembersInjector.injectAdPopupUseCase(instance, (AdPopupUseCase) appComponent.adPopupUseCase.get());
    }

    /**
     * A new MealListAdapter with no arguments is created on each injection, so no two meal list
     * activities share an adapter.
     */
    @Override
    public void injectMealListActivity(MealListActivity instance) {
        TalsaroComponent c = appComponent;
        MealListActivityMembersInjector.injectDebugPreference(instance, (DebugPreference) c.debugPreference.get());
        MealListActivityMembersInjector.injectMealListAdapter(instance, new MealListAdapter());
        MealListActivityMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) c.allInfoUseCase.get());
        MealListActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) c.roleInfoRepository.get());
    }

  /**
   * Also builds its own MealListAdapter, separate from the one the meal list injection creates.
   */
  @Override
  public void injectMealReadActivity(MealReadActivity mealPreviewActivity) {
    MealReadMembersInjector.injectDebugPreference(mealPreviewActivity, (board.cache.DebugPreference) appComponent.debugPreference.get());
    MealReadMembersInjector.injectAllInfoUseCase(mealPreviewActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    MealReadMembersInjector.injectMealListAdapter(mealPreviewActivity, new MealListAdapter());
  }

  /**
   * Three application-level values for the meal write screen.
   */
  @Override
  public void injectMealWriteActivity(MealWriteActivity mealInputActivity) {
    MealWriteMembersInjector.injectAppPreference(mealInputActivity, (board.cache.AppPreference) appComponent.appPreference.get());
    MealWriteMembersInjector.injectMemberInfoRepository(mealInputActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    MealWriteMembersInjector.injectCenterInfoRepository(mealInputActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * Two values: the app preference and the haptic service, both cast with fully qualified names.
   */
  @Override
  public void injectMediaSelectActivity(MediaSelectActivity mediaSelectActivity) {
    MediaSelectActivity_MembersInjector.injectAppPreference(mediaSelectActivity, (board.cache.AppPreference) appComponent.appPreference.get());
    MediaSelectActivity_MembersInjector.injectHapticService(mediaSelectActivity, (haptic.HapticService) appComponent.hapticService.get());
  }

  /**
   * The three shared archive values come from the imported archive-package injector; the archive
   * list use case (id 15) goes through MedicationArchiveListMembersInjector.
   */
  @Override
  public void injectMedicationArchiveListActivity(MedicationArchiveListActivity medicationArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(medicationArchiveListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(medicationArchiveListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(medicationArchiveListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    MedicationArchiveListMembersInjector.injectGetArchiveListUseCase(medicationArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  /**
   * The UploadTemplate pair comes first, then nine values. The medication API is cast to
   * com.talsaro.data.repository.MedicationApi, written in full because it is not imported.
   */
  @Override
  public void injectMedicationListActivity(MedicationListActivity medicationListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(medicationListActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(medicationListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    MedicationListActivityMembersInjector.injectChildRepository(medicationListActivity, (ChildService) childRepositoryProvider.get());
    MedicationListActivityMembersInjector.injectEnrollmentRepository(medicationListActivity, (com.talsaro.data.repository.EnrollmentRepository) appComponent.enrollmentRepository.get());
    MedicationListActivityMembersInjector.injectMedicationRepository(medicationListActivity, (com.talsaro.data.repository.MedicationApi) appComponent.medicationApi.get());
    MedicationListActivityMembersInjector.injectUploadDataUseCase(medicationListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    MedicationListActivityMembersInjector.injectDebugPreference(medicationListActivity, (board.cache.DebugPreference) appComponent.debugPreference.get());
    MedicationListActivityMembersInjector.injectMemberInfoRepository(medicationListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    MedicationListActivityMembersInjector.injectRoleUseCase(medicationListActivity, (com.talsaro.data.usecase.RoleUseCase) appComponent.roleUseCase.get());
    MedicationListActivityMembersInjector.injectEnrollmentListRepository(medicationListActivity, (com.talsaro.data.repository.EnrollmentListStore) appComponent.enrollmentListStore.get());
    MedicationListActivityMembersInjector.injectAllInfoUseCase(medicationListActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
  }

  /**
   * The same three-value read group that the other read screens receive.
   */
  @Override
  public void injectMedicationReadActivity(MedicationReadActivity medicationReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(medicationReadActivity, (com.talsaro.data.repository.TokenStorage) appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(medicationReadActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(medicationReadActivity, (com.talsaro.data.repository.AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * Two values: the medication API and the member info session.
   */
  @Override
  public void injectMedicationReplyActivity(MedicationReplyActivity medicationReplyActivity) {
    MedicationReplyActivityMembersInjector.injectMedicationRepository(medicationReplyActivity, (com.talsaro.data.repository.MedicationApi) appComponent.medicationApi.get());
    MedicationReplyActivityMembersInjector.injectMemberInfoRepository(medicationReplyActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
  }

  /**
   * The user preference first, then eight medication write values, one of them the Kage use case
   * from a method call.
   */
  @Override
  public void injectMedicationWriteActivity(MedicationWriteActivity medicationWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(medicationWriteActivity, (board.cache.UserPreference) appComponent.userPreference.get());
    MedicationWriteMembersInjector.injectMedicationRepository(medicationWriteActivity, (com.talsaro.data.repository.MedicationApi) appComponent.medicationApi.get());
    MedicationWriteMembersInjector.injectKageUseCase(medicationWriteActivity, appComponent.getKageUseCase());
    MedicationWriteMembersInjector.injectRemoteConfig(medicationWriteActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    MedicationWriteMembersInjector.injectMemberInfoRepository(medicationWriteActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    MedicationWriteMembersInjector.injectRoleUseCase(medicationWriteActivity, (com.talsaro.data.usecase.RoleUseCase) appComponent.roleUseCase.get());
    MedicationWriteMembersInjector.injectCenterInfoRepository(medicationWriteActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    MedicationWriteMembersInjector.injectAllInfoUseCase(medicationWriteActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    MedicationWriteMembersInjector.injectRoleInfoRepository(medicationWriteActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * A single value, the role info state, given through RoleInfoRepositoryMembersInjector.
   */
  @Override
  public void injectMenuAlignActivity(MenuAlignActivity menuAlignActivity) {
    RoleInfoRepositoryMembersInjector.injectRoleInfoRepository(menuAlignActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * Three application-level values, with no alias.
   */
  @Override
  public void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity) {
    MoveClassesActivityMembersInjector.injectEnrollmentRepository(moveClassesActivity, (com.talsaro.data.repository.EnrollmentRepository) appComponent.enrollmentRepository.get());
    MoveClassesActivityMembersInjector.injectClassListRepository(moveClassesActivity, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
    MoveClassesActivityMembersInjector.injectRoleInfoRepository(moveClassesActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * Seven application-level values. The center repository is fetched after the caches, just before
   * the app preference.
   */
  @Override
  public void injectMyMapActivity(MyMapActivity myMapActivity) {
    MyMapActivityMembersInjector.injectRemoteConfig(myMapActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    MyMapActivityMembersInjector.injectMemberInfoRepository(myMapActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    MyMapActivityMembersInjector.injectCenterInfoRepository(myMapActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    MyMapActivityMembersInjector.injectAllInfoUseCase(myMapActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    MyMapActivityMembersInjector.injectRoleInfoRepository(myMapActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    MyMapActivityMembersInjector.injectCenterRepository(myMapActivity, (com.talsaro.data.repository.CenterApi) appComponent.centerRepository.get());
    MyMapActivityMembersInjector.injectPref(myMapActivity, (board.cache.AppPreference) appComponent.appPreference.get());
  }

  /**
   * The shared archive trio, then the notice archive list use case from id 15.
   */
  @Override
  public void injectNoticeArchiveListActivity(NoticeArchiveListActivity noticeArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(noticeArchiveListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(noticeArchiveListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(noticeArchiveListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    NoticeArchiveListActivityMembersInjector.injectGetArchiveListUseCase(noticeArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  /**
   * Fifteen values. Two come from this component's aliases: the pin notice repository (id 24) and
   * the notice folder API (id 25). The rest come from the application component.
   */
  @Override
  public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(noticeListActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(noticeListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    NoticeListActivityMembersInjector.injectPinNoticeRepository(noticeListActivity, (NoticePinRepository) pinNoticeRepositoryProvider.get());
    NoticeListActivityMembersInjector.injectNoticeFolderRepository(noticeListActivity, (FolderApi) noticeFolderRepositoryProvider.get());
    NoticeListActivityMembersInjector.injectNoticeRepository(noticeListActivity, (com.talsaro.data.repository.NoticeRepository) appComponent.noticeRepository.get());
    NoticeListActivityMembersInjector.injectClassRepository(noticeListActivity, (com.talsaro.data.repository.ClassService) appComponent.classService.get());
    NoticeListActivityMembersInjector.injectUploadDataUseCase(noticeListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    NoticeListActivityMembersInjector.injectAppPreference(noticeListActivity, (board.cache.AppPreference) appComponent.appPreference.get());
    NoticeListActivityMembersInjector.injectUserPreference(noticeListActivity, (board.cache.UserPreference) appComponent.userPreference.get());
    NoticeListActivityMembersInjector.injectDebugPreference(noticeListActivity, (board.cache.DebugPreference) appComponent.debugPreference.get());
    NoticeListActivityMembersInjector.injectRemoteConfig(noticeListActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    NoticeListActivityMembersInjector.injectMemberInfoRepository(noticeListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    NoticeListActivityMembersInjector.injectRoleUseCase(noticeListActivity, (com.talsaro.data.usecase.RoleUseCase) appComponent.roleUseCase.get());
    NoticeListActivityMembersInjector.injectClassListRepository(noticeListActivity, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
    NoticeListActivityMembersInjector.injectAllInfoUseCase(noticeListActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
  }

  /**
   * The same read group as the other read screens.
   */
  @Override
  public void injectNoticeReadActivity(NoticeReadActivity noticeReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(noticeReadActivity, (com.talsaro.data.repository.TokenStorage) appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(noticeReadActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(noticeReadActivity, (com.talsaro.data.repository.AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * The user preference first, then nine notice write values, one of them the request callback use
   * case from id 16.
   */
  @Override
  public void injectNoticeWriteActivity(NoticeWriteActivity noticeWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(noticeWriteActivity, (board.cache.UserPreference) appComponent.userPreference.get());
    NoticeWriteActivityMembersInjector.injectRequestClassChildUseCase(noticeWriteActivity, (RequestCallbackUseCase) requestClassChildUseCaseProvider.get());
    NoticeWriteActivityMembersInjector.injectClassRepository(noticeWriteActivity, (com.talsaro.data.repository.ClassService) appComponent.classService.get());
    NoticeWriteActivityMembersInjector.injectAppPreference(noticeWriteActivity, (board.cache.AppPreference) appComponent.appPreference.get());
    NoticeWriteActivityMembersInjector.injectRemoteConfig(noticeWriteActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    NoticeWriteActivityMembersInjector.injectMemberInfoRepository(noticeWriteActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    NoticeWriteActivityMembersInjector.injectClassListRepository(noticeWriteActivity, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
    NoticeWriteActivityMembersInjector.injectCenterInfoRepository(noticeWriteActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    NoticeWriteActivityMembersInjector.injectAllInfoUseCase(noticeWriteActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    NoticeWriteActivityMembersInjector.injectRoleInfoRepository(noticeWriteActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * Calls the activity's own setters instead of a members-injector class; each value is cast to
   * the setter's parameter type first.
   */
  @Override
  public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    onboardingActivity.setUserPreference((UserPreference) appComponent.userPreference.get());
    onboardingActivity.setFamilyInviteUseCase((FamilyInviteHelper) familyInviteUseCaseProvider.get());
    onboardingActivity.setCenterInfoRepository((CenterCache) appComponent.centerInfoRepository.get());
    onboardingActivity.setRoleInfoRepository((UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * The shared archive trio, then the open board archive use case from id 15.
   */
  @Override
  public void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity openBoardArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(openBoardArchiveListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(openBoardArchiveListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(openBoardArchiveListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    OpenBoardArchiveListActivityMembersInjector.injectGetArchiveListUseCase(openBoardArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  /**
   * The UploadTemplate pair, then seven open board values; the open board API binding is read only
   * here.
   */
  @Override
  public void injectOpenBoardListActivity(OpenBoardListActivity openBoardListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(openBoardListActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(openBoardListActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    OpenBoardListActivityMembersInjector.injectClassRepository(openBoardListActivity, (com.talsaro.data.repository.ClassService) appComponent.classService.get());
    OpenBoardListActivityMembersInjector.injectOpenBoardRepository(openBoardListActivity, (com.talsaro.data.repository.OpenBoardApi) appComponent.openBoardApi.get());
    OpenBoardListActivityMembersInjector.injectUploadDataUseCase(openBoardListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get());
    OpenBoardListActivityMembersInjector.injectRemoteConfig(openBoardListActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    OpenBoardListActivityMembersInjector.injectMemberInfoRepository(openBoardListActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    OpenBoardListActivityMembersInjector.injectRoleUseCase(openBoardListActivity, (com.talsaro.data.usecase.RoleUseCase) appComponent.roleUseCase.get());
    OpenBoardListActivityMembersInjector.injectClassListRepository(openBoardListActivity, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
  }

  /**
   * The same three-value read group as the other read screens.
   */
  @Override
  public void injectOpenBoardReadActivity(OpenBoardReadActivity openBoardReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(openBoardReadActivity, (com.talsaro.data.repository.TokenStorage) appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(openBoardReadActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(openBoardReadActivity, (com.talsaro.data.repository.AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * Unlike the other write screens, the user preference goes through OpenBoardWriteMembersInjector
   * itself rather than GenericUserPreferenceInjector.
   */
  @Override
  public void injectOpenBoardWriteActivity(OpenBoardWriteActivity notePadActivity) {
    OpenBoardWriteMembersInjector.injectUserPreference(notePadActivity, (board.cache.UserPreference) appComponent.userPreference.get());
    OpenBoardWriteMembersInjector.injectClassRepository(notePadActivity, (com.talsaro.data.repository.ClassService) appComponent.classService.get());
    OpenBoardWriteMembersInjector.injectRequestClassChildUseCase(notePadActivity, (RequestCallbackUseCase) requestClassChildUseCaseProvider.get());
    OpenBoardWriteMembersInjector.injectAppPreference(notePadActivity, (board.cache.AppPreference) appComponent.appPreference.get());
    OpenBoardWriteMembersInjector.injectRemoteConfig(notePadActivity, (app.local.RemoteConfig) appComponent.remoteConfigRepository.get());
    OpenBoardWriteMembersInjector.injectMemberInfoRepository(notePadActivity, (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get());
    OpenBoardWriteMembersInjector.injectClassListRepository(notePadActivity, (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
    OpenBoardWriteMembersInjector.injectCenterInfoRepository(notePadActivity, (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get());
    OpenBoardWriteMembersInjector.injectAllInfoUseCase(notePadActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
    OpenBoardWriteMembersInjector.injectRoleInfoRepository(notePadActivity, (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get());
    OpenBoardWriteMembersInjector.injectGlobalSettingRepository(notePadActivity, (com.talsaro.data.repository.AppConfigRepository) appComponent.globalSettingRepository.get());
    // Builds a new PostUploadUseCase on each injection from nine application bindings. Several of
    // them (user preference, center info, member info, app config, role info) were already fetched
    // above for the activity's own fields; the use case and the activity hold the same objects
    // only if those bindings are scoped.
    OpenBoardWriteMembersInjector.injectPostUploadUseCase(notePadActivity, new PostUploadUseCase((com.talsaro.data.repository.DraftBoxRepository) appComponent.draftBoxRepository.get(), (com.talsaro.data.repository.ScheduledService) appComponent.scheduledRepository.get(), (board.cache.UserPreference) appComponent.userPreference.get(), (com.talsaro.data.repository.CenterCache) appComponent.centerInfoRepository.get(), (com.talsaro.data.repository.UserSession) appComponent.memberInfoRepository.get(), (com.talsaro.data.repository.AppConfigRepository) appComponent.globalSettingRepository.get(), (com.talsaro.data.repository.UserRoleState) appComponent.roleInfoRepository.get(), (com.talsaro.data.repository.UserApi) appComponent.userRepository.get(), (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) appComponent.uploadDataUseCase.get()));
  }

  /**
   * A single value: the app preference.
   */
  @Override
  public void injectPhotoChooser(PhotoChooser photoChooser) {
    PhotoChooserMembersInjector.injectAppPreference(photoChooser, (board.cache.AppPreference) appComponent.appPreference.get());
  }

  /**
   * Two values: the debug preference and the child use case.
   */
  @Override
  public void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity) {
    PhotoDetailActivityMembersInjector.injectDebugPreference(photoDetailActivity, (board.cache.DebugPreference) appComponent.debugPreference.get());
    PhotoDetailActivityMembersInjector.injectAllInfoUseCase(photoDetailActivity, (com.talsaro.data.usecase.ChildUseCase) appComponent.allInfoUseCase.get());
  }

  /**
   * A single value: the child use case.
   */
  @Override
  public final void injectPhotoEditorActivity(PhotoEditorActivity photoEditorActivity) {
    PhotoEditorActivityMembersInjector.injectAllInfoUseCase(photoEditorActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
  }

  /**
   * The four bridge values, then the app config repository set through the activity's own setter
   * rather than a members injector.
   */
  @Override
  public final void injectPhotoStoreDetailActivity(PhotoStoreDetailActivity photoStoreDetailActivity) {
    BridgeActivityMembersInjector.injectDebugPreference(photoStoreDetailActivity, (DebugPreference) appComponent.debugPreference.get());
    BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(photoStoreDetailActivity, (TokenUseCase) appComponent.thirdPartyTokenUseCase.get());
    BridgeActivityMembersInjector.injectAppService(photoStoreDetailActivity, (AppConfig) appComponent.apiConfig.get());
    BridgeActivityMembersInjector.injectInAppPaymentModule(photoStoreDetailActivity, (InAppPaymentModule) appComponent.inAppPaymentModule.get());
    photoStoreDetailActivity.setGlobalSettingRepository((AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * Five values, all set through setters on the activity, each cast to its setter's parameter
   * type.
   */
  @Override
  public final void injectBelvoRaActivity(BelvoRaActivity belvoRaActivity) {
    belvoRaActivity.setRoleUseCase((RoleUseCase) appComponent.roleUseCase.get());
    belvoRaActivity.setMemberInfoRepository((UserSession) appComponent.memberInfoRepository.get());
    belvoRaActivity.setCenterInfoRepository((CenterCache) appComponent.centerInfoRepository.get());
    belvoRaActivity.setAllInfoUseCase((ChildUseCase) appComponent.allInfoUseCase.get());
    belvoRaActivity.setRoleInfoRepository((UserRoleState) appComponent.roleInfoRepository.get());
  }

  @Override
  public final void injectPinNoticeSettingActivity(
      PinNoticeSettingActivity pinNoticeSettingActivity) {
    // The contact use case comes from a static factory on TalsaroComponent taking appComponent,
    // not from a provider field, so it has no get() and no cast.
    PinNoticeSettingMembersInjector.injectContactUseCase(pinNoticeSettingActivity, TalsaroComponent.createContactUseCase(appComponent));
    PinNoticeSettingMembersInjector.injectAllInfoUseCase(pinNoticeSettingActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    PinNoticeSettingMembersInjector.injectRoleInfoRepository(pinNoticeSettingActivity, (UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * The user preference first, then eight poll write values, all from the application component.
   */
  @Override
  public final void injectPollWriteActivity(PollWriteActivity pollWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(pollWriteActivity, (UserPreference) appComponent.userPreference.get());
    PollWriteMembersInjector.injectMemberInfoRepository(pollWriteActivity, (UserSession) appComponent.memberInfoRepository.get());
    PollWriteMembersInjector.injectClassListRepository(pollWriteActivity, (ClassRepository) appComponent.classListRepository.get());
    PollWriteMembersInjector.injectCenterInfoRepository(pollWriteActivity, (CenterCache) appComponent.centerInfoRepository.get());
    PollWriteMembersInjector.injectAllInfoUseCase(pollWriteActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    PollWriteMembersInjector.injectRoleInfoRepository(pollWriteActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    PollWriteMembersInjector.injectNoticeRepository(pollWriteActivity, (NoticeRepository) appComponent.noticeRepository.get());
    PollWriteMembersInjector.injectAppPreference(pollWriteActivity, (AppPreference) appComponent.appPreference.get());
    PollWriteMembersInjector.injectRemoteConfig(pollWriteActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
  }

  /**
   * The binding named uploadVideoOnKageUseCase is cast to UploadRepository.
   */
  @Override
  public final void injectPreviewMovieActivity(PreviewMovieActivity previewMovieActivity) {
    PreviewMovieActivityMembersInjector.injectUploadVideoOnKageUseCase(previewMovieActivity, (UploadRepository) appComponent.uploadVideoOnKageUseCase.get());
  }

  /**
   * Two values: the class list repository and the center info cache.
   */
  @Override
  public final void injectQrRollBookMainActivity(QrRollBookMainActivity qrRollBookMainActivity) {
    QrRollBookMainActivityMembersInjector.injectClassListRepository(qrRollBookMainActivity, (ClassRepository) appComponent.classListRepository.get());
    QrRollBookMainActivityMembersInjector.injectCenterInfoRepository(qrRollBookMainActivity, (CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * Four application-level values: user preference, member info, center info and role info.
   */
  @Override
  public final void injectQrRollBookSelectClassActivity(
      QrRollBookSelectClassActivity qrRollBookSelectClassActivity) {
    QrRollBookSelectClassActivityMembersInjector.injectUserPreference(qrRollBookSelectClassActivity, (UserPreference) appComponent.userPreference.get());
    QrRollBookSelectClassActivityMembersInjector.injectMemberInfoRepository(qrRollBookSelectClassActivity, (UserSession) appComponent.memberInfoRepository.get());
    QrRollBookSelectClassActivityMembersInjector.injectCenterInfoRepository(qrRollBookSelectClassActivity, (CenterCache) appComponent.centerInfoRepository.get());
    QrRollBookSelectClassActivityMembersInjector.injectRoleInfoRepository(qrRollBookSelectClassActivity, (UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * A single value given through RecentHistoryCenterInfoInjector.
   */
  @Override
  public final void injectRecentHistoryListActivity(
      RecentHistoryListActivity recentHistoryListActivity) {
    RecentHistoryCenterInfoInjector.injectCenterInfoRepository(recentHistoryListActivity, (CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * The shared archive trio, then three report-specific values: the center repository, the archive
   * use case from id 15, and the center info cache.
   */
  @Override
  public final void injectReportArchiveListActivity(
      ReportArchiveListActivity reportArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(reportArchiveListActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(reportArchiveListActivity, (UserSession) appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(reportArchiveListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());
    ReportArchiveListActivityMembersInjector.injectCenterRepository(reportArchiveListActivity, (CenterApi) appComponent.centerRepository.get());
    ReportArchiveListActivityMembersInjector.injectGetArchiveListUseCase(reportArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
    ReportArchiveListActivityMembersInjector.injectCenterInfoRepository(reportArchiveListActivity, (CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * Eighteen values. The report repository is cast to ReportRepository here but to ReportApi in
   * the report write injection, so that binding must produce an object of both types.
   */
  @Override
  public final void injectReportListActivity(ReportListActivity reportListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(reportListActivity, (CenterCache) appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(reportListActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    ReportListMembersInjector.injectReportRepository(reportListActivity, (com.talsaro.data.repository.ReportRepository) appComponent.reportRepository.get());
    // The child repository alias is cast to ChildRepository here, while every other injection
    // casts it to ChildService.
    ReportListMembersInjector.injectChildRepository(reportListActivity, (com.talsaro.data.repository.ChildRepository) childRepositoryProvider.get());
    ReportListMembersInjector.injectClassRepository(reportListActivity, (ClassService) appComponent.classService.get());
    ReportListMembersInjector.injectEnrollmentRepository(reportListActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());
    ReportListMembersInjector.injectAdBannerUseCase(reportListActivity, appComponent.adBannerUseCase());
    ReportListMembersInjector.injectUploadDataUseCase(reportListActivity, (UploadDataUseCase) appComponent.uploadDataUseCase.get());
    ReportListMembersInjector.injectLoginDataUseCase(reportListActivity, (LoginDataStore) appComponent.loginDataUseCase.get());
    ReportListMembersInjector.injectAppPreference(reportListActivity, (AppPreference) appComponent.appPreference.get());
    ReportListMembersInjector.injectDebugPreference(reportListActivity, (DebugPreference) appComponent.debugPreference.get());
    ReportListMembersInjector.injectRemoteConfig(reportListActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
    ReportListMembersInjector.injectMemberInfoRepository(reportListActivity, (UserSession) appComponent.memberInfoRepository.get());
    ReportListMembersInjector.injectRoleUseCase(reportListActivity, (RoleUseCase) appComponent.roleUseCase.get());
    ReportListMembersInjector.injectGlobalSettingRepository(reportListActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());
    ReportListMembersInjector.injectClassListRepository(reportListActivity, (ClassRepository) appComponent.classListRepository.get());
    ReportListMembersInjector.injectAllInfoUseCase(reportListActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    // The ADrop manager binding is cast to AdSdkInitializer.
    ReportListMembersInjector.injectADropManager(reportListActivity, (AdSdkInitializer) appComponent.aDropManager.get());
  }

  /**
   * The same three-value read group as the other read screens.
   */
  @Override
  public final void injectReportReadActivity(ReportReadActivity reportReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(reportReadActivity, (TokenStorage) appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(reportReadActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(reportReadActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * The user preference first, then sixteen values. The weather repository from id 27 is the only
   * one taken from this component.
   */
  @Override
  public final void injectReportWriteActivity(ReportWriteActivity reportWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(reportWriteActivity, (UserPreference) appComponent.userPreference.get());
    ReportWriteMembersInjector.injectRoleUseCase(reportWriteActivity, (RoleUseCase) appComponent.roleUseCase.get());
    ReportWriteMembersInjector.injectReportRepository(reportWriteActivity, (ReportApi) appComponent.reportRepository.get());
    ReportWriteMembersInjector.injectCenterRepository(reportWriteActivity, (CenterApi) appComponent.centerRepository.get());
    ReportWriteMembersInjector.injectWeatherRepository(reportWriteActivity, (WeatherService) weatherRepositoryProvider.get());
    ReportWriteMembersInjector.injectClassRepository(reportWriteActivity, (ClassService) appComponent.classService.get());
    ReportWriteMembersInjector.injectUserRepository(reportWriteActivity, (UserApi) appComponent.userRepository.get());
    ReportWriteMembersInjector.injectAppPreference(reportWriteActivity, (AppPreference) appComponent.appPreference.get());
    ReportWriteMembersInjector.injectRemoteConfig(reportWriteActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
    ReportWriteMembersInjector.injectMemberInfoRepository(reportWriteActivity, (UserSession) appComponent.memberInfoRepository.get());
    ReportWriteMembersInjector.injectFavoriteProgramRepository(reportWriteActivity, (FavoriteProgramList) appComponent.favoriteProgramList.get());
    ReportWriteMembersInjector.injectGlobalSettingRepository(reportWriteActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());
    ReportWriteMembersInjector.injectCenterInfoRepository(reportWriteActivity, (CenterCache) appComponent.centerInfoRepository.get());
    ReportWriteMembersInjector.injectAllInfoUseCase(reportWriteActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    ReportWriteMembersInjector.injectRoleInfoRepository(reportWriteActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    ReportWriteMembersInjector.injectEnrollmentListRepository(reportWriteActivity, (EnrollmentListStore) appComponent.enrollmentListStore.get());
    ReportWriteMembersInjector.injectClassListRepository(reportWriteActivity, (ClassRepository) appComponent.classListRepository.get());
  }

  /**
   * Eight values. The child repository (id 3) and the return home API (id 28) come from this
   * component.
   */
  @Override
  public final void injectReturnHomeListActivity(ReturnHomeListActivity returnHomeListActivity) {
    ReturnHomeListActivityMembersInjector.injectRoleUseCase(returnHomeListActivity, (RoleUseCase) appComponent.roleUseCase.get());
    ReturnHomeListActivityMembersInjector.injectChildRepository(returnHomeListActivity, (ChildService) childRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectEnrollmentRepository(returnHomeListActivity, (EnrollmentRepository) appComponent.enrollmentRepository.get());
    ReturnHomeListActivityMembersInjector.injectReturnHomeRepository(returnHomeListActivity, (ReturnHomeApi) returnHomeRepositoryProvider.get());
    ReturnHomeListActivityMembersInjector.injectEnrollmentListRepository(returnHomeListActivity, (EnrollmentListStore) appComponent.enrollmentListStore.get());
    ReturnHomeListActivityMembersInjector.injectCenterInfoRepository(returnHomeListActivity, (CenterCache) appComponent.centerInfoRepository.get());
    ReturnHomeListActivityMembersInjector.injectAllInfoUseCase(returnHomeListActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    ReturnHomeListActivityMembersInjector.injectRoleInfoRepository(returnHomeListActivity, (UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * The same read group as the other read screens.
   */
  @Override
  public final void injectReturnHomeReadActivity(ReturnHomeReadActivity returnHomeReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(returnHomeReadActivity, (TokenStorage) appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(returnHomeReadActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(returnHomeReadActivity, (AppConfigRepository) appComponent.globalSettingRepository.get());
  }

  /**
   * Shares id 28 with the return home list injection; the Kage use case comes from a method call.
   */
  @Override
  public final void injectReturnHomeWriteActivity(ReturnHomeWriteActivity returnHomeWriteActivity) {
    ReturnHomeWriteActivityMembersInjector.injectReturnHomeRepository(returnHomeWriteActivity, (ReturnHomeApi) returnHomeRepositoryProvider.get());
    ReturnHomeWriteActivityMembersInjector.injectKageUseCase(returnHomeWriteActivity, appComponent.getKageUseCase());
    ReturnHomeWriteActivityMembersInjector.injectRoleUseCase(returnHomeWriteActivity, (RoleUseCase) appComponent.roleUseCase.get());
    ReturnHomeWriteActivityMembersInjector.injectMemberInfoRepository(returnHomeWriteActivity, (UserSession) appComponent.memberInfoRepository.get());
    ReturnHomeWriteActivityMembersInjector.injectAllInfoUseCase(returnHomeWriteActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    ReturnHomeWriteActivityMembersInjector.injectRoleInfoRepository(returnHomeWriteActivity, (UserRoleState) appComponent.roleInfoRepository.get());
  }

  /**
   * Three values. The rollbook manager binding is cast to AttendanceCache.
   */
  @Override
  public final void injectRollBookAddMemberActivity(
      RollBookAddMemberActivity rollBookAddMemberActivity) {
    RollBookAddMemberActivity_MembersInjector.injectEnrollmentListRepository(rollBookAddMemberActivity, (EnrollmentListStore) appComponent.enrollmentListStore.get());
    RollBookAddMemberActivity_MembersInjector.injectClassListRepository(rollBookAddMemberActivity, (ClassRepository) appComponent.classListRepository.get());
    RollBookAddMemberActivity_MembersInjector.injectRollbookManager(rollBookAddMemberActivity, (AttendanceCache) appComponent.rollbookManager.get());
  }

  /**
   * A single value: the attendance repository from id 29, which the rollbook stats helper also
   * reads.
   */
  @Override
  public final void injectRollBookRequestActivity(RollBookRequestActivity rollBookRequestActivity) {
    RollBookRequestActivity_MembersInjector.injectAttendanceRepository(rollBookRequestActivity, (AttendanceRepository) attendanceRepositoryProvider.get());
  }

  /**
   * Two values: the user preference and the alarm scheduler.
   */
  @Override
  public final void injectRollbookAlarmSettingActivity(
      RollbookAlarmSettingActivity rollbookAlarmSettingActivity) {
    RollbookAlarmSettingInjector.injectUserPreference(rollbookAlarmSettingActivity, (UserPreference) appComponent.userPreference.get());
    RollbookAlarmSettingInjector.injectKnAlarmManager(rollbookAlarmSettingActivity, (AlarmScheduler) appComponent.alarmScheduler.get());
  }

  /**
   * Six application-level values, with no alias.
   */
  @Override
  public final void injectRollbookAttendanceActivity(
      RollbookAttendanceActivity rollbookAttendanceActivity) {
    RollbookAttendanceActivityMembersInjector.injectRemoteConfig(rollbookAttendanceActivity, (RemoteConfig) appComponent.remoteConfigRepository.get());
    RollbookAttendanceActivityMembersInjector.injectAllInfoUseCase(rollbookAttendanceActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    RollbookAttendanceActivityMembersInjector.injectRoleInfoRepository(rollbookAttendanceActivity, (UserRoleState) appComponent.roleInfoRepository.get());
    RollbookAttendanceActivityMembersInjector.injectAppPreference(rollbookAttendanceActivity, (AppPreference) appComponent.appPreference.get());
    RollbookAttendanceActivityMembersInjector.injectUserPreference(rollbookAttendanceActivity, (UserPreference) appComponent.userPreference.get());
    RollbookAttendanceActivityMembersInjector.injectCenterInfoRepository(rollbookAttendanceActivity, (CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * Two values: the child use case and the center info cache.
   */
  @Override
  public final void injectRollbookNonCheckedAllSignActivity(
      RollbookNonCheckedAllSignActivity rollbookNonCheckedAllSignActivity) {
    RollbookNonCheckedAllSignMembersInjector.injectAllInfoUseCase(rollbookNonCheckedAllSignActivity, (ChildUseCase) appComponent.allInfoUseCase.get());
    RollbookNonCheckedAllSignMembersInjector.injectCenterInfoRepository(rollbookNonCheckedAllSignActivity, (CenterCache) appComponent.centerInfoRepository.get());
  }

  /**
   * The repository from id 30 is cast to AttendanceAdjustFormApi; the other four values come from
   * the application component.
   */
  @Override
  public final void injectRollbookSetDefaultTimeActivity(
      RollbookSetDefaultTimeActivity rollbookSetDefaultTimeActivity) {
    RollbookSetDefaultTimeActivityMembersInjector.injectRepository(rollbookSetDefaultTimeActivity, (AttendanceAdjustFormApi) defaultTimeRepositoryProvider.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectAppPreference(rollbookSetDefaultTimeActivity, (AppPreference) appComponent.appPreference.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectUserPreference(rollbookSetDefaultTimeActivity, (UserPreference) appComponent.userPreference.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectCenterInfoRepository(rollbookSetDefaultTimeActivity, (CenterCache) appComponent.centerInfoRepository.get());
    RollbookSetDefaultTimeActivityMembersInjector.injectRoleInfoRepository(rollbookSetDefaultTimeActivity, (UserRoleState) appComponent.roleInfoRepository.get());
  }

    /**
     * Creates a new builder on each call without passing this component or either parent, unlike
     * the fragment and view-model builders.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder2();
    }

    /**
     * This and the methods that follow, down to the urgent notice method, have empty bodies:
     * calling them passes nothing to the activity.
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

    /**
     * Empty, like its neighbours; the community screen gets nothing from this component.
     */
    @Override
    public void injectCommunityActivity(CommunityActivity communityActivity) {
    }

    @Override
    public void injectConnectingActivity(ConnectingActivity connectingActivity) {
    }

    @Override
    public void injectConsultationSettingActivity(ConsultationSettingActivity consultationSettingActivity) {
    }

    /**
     * Empty; the debug screen gets nothing from this component.
     */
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

    /**
     * The photo purchase screens from here through the send link screen all have empty inject
     * methods.
     */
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

    /**
     * Empty, as are both QR scan screens and the QR attendance setting screen.
     */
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
     * This method and the public methods after it each pass the activity to a private helper that
     * injects it and returns the same reference; the return value is ignored.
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
     * Fetches the attendance repository from id 29 first, then two application-level values, and
     * returns the activity that was passed in.
     */
    private RollbookStatsActivity rollbookStatsActivity(RollbookStatsActivity instance) {
        RollbookStatsActivityMembersInjector.injectAttendanceRepository(instance,
                (AttendanceRepository) attendanceRepositoryProvider.get());
        RollbookStatsActivityMembersInjector.injectClassListRepository(instance,
                (com.talsaro.data.repository.ClassRepository) appComponent.classListRepository.get());
        RollbookStatsActivityMembersInjector.injectCenterInfoRepository(instance,
                (CenterCache) appComponent.centerInfoRepository.get());
        return instance;
    }

    /**
     * Only the role info is set here, through the activity's own field.
     */
    private SimpleAttendanceActivity simpleAttendanceActivity(SimpleAttendanceActivity instance) {
        // The value is cast to UserRoleState before it reaches the activity's setter.
        instance.setRoleInfoRepository((UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * Passes the WebFragment group, then the MobileConfigUseCase binding, to the popup injector,
     * and returns the same activity.
     */
    private WebviewPopupActivity webviewPopupActivity(WebviewPopupActivity instance) {
        WebFragmentMembersInjector.injectAppService(instance,
                (AppConfig) appComponent.apiConfig.get());

        WebFragmentMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        WebviewPopupActivityMembersInjector.injectCdnGlobalUseCase(instance,
                (MobileConfigUseCase) appComponent.cdnGlobalUseCase.get());

        return instance;
    }

    /**
     * The scheduled comment use case comes from id 0 and is cast to PostReadUseCase; three
     * application-level values follow.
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
     * Eight values. The employment repository comes from id 13 and the Kage use case from a method
     * call; the others come from the application component.
     */
    private TeacherRegisterActivity teacherRegisterActivity(TeacherRegisterActivity instance) {
        TeacherRegisterActivityMembersInjector.injectLoginUseCase(instance,
                (SettingsRepository) appComponent.loginUseCase.get());
        TeacherRegisterActivityMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        TeacherRegisterActivityMembersInjector.injectClassRepository(instance, (ClassService) appComponent.classService.get());
        TeacherRegisterActivityMembersInjector.injectEmploymentRepository(instance,
                (EmploymentRepository) employmentRepository.get());
        TeacherRegisterActivityMembersInjector.injectUserRepository(instance,
                (UserApi) appComponent.userRepository.get());
        TeacherRegisterActivityMembersInjector.injectKageUseCase(instance,
                appComponent.getKageUseCase());
        TeacherRegisterActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        TeacherRegisterActivityMembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());

        return instance;
    }

    /**
     * Uses the same four values, in the same order, as the body temperature guide webview
     * injection.
     */
    private WebviewActivity webviewActivity(WebviewActivity instance) {
        WebviewActivityMembersInjector.injectCdnGlobalUseCase(instance,
                (MobileConfigUseCase) appComponent.cdnGlobalUseCase.get());
        WebviewActivityMembersInjector.injectDebugPreference(instance,
                (DebugPreference) appComponent.debugPreference.get());
        WebviewActivityMembersInjector.injectAppService(instance,
                (AppConfig) appComponent.apiConfig.get());
        WebviewActivityMembersInjector.injectRemoteConfig(instance,
                (RemoteConfig) appComponent.remoteConfigRepository.get());
        return instance;
    }

    /**
     * The contact use case from the static factory is passed first, then the member info, the join
     * repository from id 11, and the center repository.
     */
    private SearchAdminActivity searchAdminActivity(SearchAdminActivity instance) {
        SearchAdminActivity_MembersInjector.injectContactUseCase(instance, TalsaroComponent.createContactUseCase(appComponent));
        SearchAdminActivity_MembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        SearchAdminActivity_MembersInjector.injectJoinRepository(instance,
                (CenterService) joinRepository.get());
        SearchAdminActivity_MembersInjector.injectCenterRepository(instance,
                (CenterApi) appComponent.centerRepository.get());
        return instance;
    }

    private SelectChildFromInvitationActivity selectChildFromInvitationActivity(
            SelectChildFromInvitationActivity instance) {
        // The notification manager binding is cast to NotificationManagerCompat, so the binding behind
        // notificationManagerCompat must yield that type.
        SelectChildFromInvitationActivityMembersInjector.injectMNotiMgr(instance,
                (NotificationManagerCompat) appComponent.notificationManagerCompat.get());
        // The remaining seven values all come from the application component; none come from this
        // component's aliases.
        SelectChildFromInvitationActivityMembersInjector.injectLoginUseCase(instance,
                (SettingsRepository) appComponent.loginUseCase.get());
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
     * Eight application-level values. The device repository binding is read only here in this
     * class.
     */
    private UserDisplayNameActivity userDisplayNameActivity(UserDisplayNameActivity instance) {
        UserDisplayNameMembersInjector.injectDeviceRepository(instance,
                (DeviceRepository) appComponent.deviceRepository.get());
        UserDisplayNameMembersInjector.injectLoginDataUseCase(instance,
                (LoginDataStore) appComponent.loginDataUseCase.get());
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
     * Five values. The token store binding is passed as the third-party token repository, while
     * the OAuth token storage binding goes to a separate field.
     */
    private SchemeActivity schemeActivity(SchemeActivity instance) {
        SchemeActivityMembersInjector.injectLogoutUseCase(instance,
                (SessionManager) appComponent.sessionManager.get());
        SchemeActivityMembersInjector.injectOAuthTokenRepository(instance,
                (TokenStorage) appComponent.oAuthTokenRepository.get());
        SchemeActivityMembersInjector.injectAdPopupUseCase(instance,
                (AdPopupUseCase) appComponent.adPopupUseCase.get());
        SchemeActivityMembersInjector.injectThirdPartyTokenRepository(instance,
                (TokenStore) appComponent.tokenStore.get());
        SchemeActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        return instance;
    }

    /**
     * A single value: the child use case.
     */
    private TeacherCheersActivity teacherCheersActivity(TeacherCheersActivity instance) {
        TeacherCheersMembersInjector.injectAllInfoUseCase(instance,
                (ChildUseCase) appComponent.allInfoUseCase.get());
        return instance;
    }

    /**
     * The four bridge values come first, then four smart-contract-specific values; the helper
     * returns the same activity.
     */
    private SmartContractActivity smartContractActivity(SmartContractActivity instance) {
        BridgeActivityMembersInjector.injectDebugPreference(instance,
                (DebugPreference) appComponent.debugPreference.get());
        BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance,
                (TokenUseCase) appComponent.thirdPartyTokenUseCase.get());
        BridgeActivityMembersInjector.injectAppService(instance,
                (AppConfig) appComponent.apiConfig.get());
        BridgeActivityMembersInjector.injectInAppPaymentModule(instance,
                (InAppPaymentModule) appComponent.inAppPaymentModule.get());
        SmartContractActivity_MembersInjector.injectLoginUseCase(instance,
                (SettingsRepository) appComponent.loginUseCase.get());
        SmartContractActivity_MembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        SmartContractActivity_MembersInjector.injectMemberInfoRepository(instance,
                (UserSession) appComponent.memberInfoRepository.get());
        SmartContractActivity_MembersInjector.injectRoleInfoRepository(instance,
                (UserRoleState) appComponent.roleInfoRepository.get());
        return instance;
    }

    /**
     * The weather repository from id 27 comes first; the report write injection reads the same
     * alias.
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
     * Nine values. Three come from sources other than application provider fields: the child
     * repository (id 3), the admission info API (id 14) and the Kage use case from a method call.
     */
    private UserProfileActivity userProfileActivity(UserProfileActivity instance) {
        UserProfileActivityMembersInjector.injectRoleUseCase(instance,
                (RoleUseCase) appComponent.roleUseCase.get());
        UserProfileActivityMembersInjector.injectChildRepository(instance,
                (ChildService) childRepositoryProvider.get());
        UserProfileActivityMembersInjector.injectUserRepository(instance,
                (UserApi) appComponent.userRepository.get());
        UserProfileActivityMembersInjector.injectErpRepository(instance,
                (AdmissionInfoApi) erpRepository.get());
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
     * Three application-level values: the app preference, the role use case and the role info
     * state.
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
