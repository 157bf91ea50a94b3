/*
 * Declares the activity-level dependency injection component as an abstract class that Dagger
 * implements at build time. It combines Hilt's ActivityComponent, the fragment, view and view
 * model entry points, and one injector interface per screen. Each abstract method carries
 * @Override, so a supertype must declare the same signature. Dagger turns each single-argument
 * void method into members injection: it fills the argument's @Inject fields, then its @Inject
 * methods, from bindings this component or its ancestors can see. The class holds no state. Its
 * one ordering rule is that an object must be injected before it reads any injected member.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.ads.AdSchemeActivity;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity;
import com.dradalia.talsaro.contract.SmartContractActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.erp.ErpInterviewActivity;
import com.dradalia.talsaro.erp.ErpPlusActivity;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivityInjector;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivityInjector;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivityInjector;
import com.dradalia.talsaro.photopurchase.SendLinkActivityInjector;
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.presentation.BabyRegisterActivity;
import com.dradalia.talsaro.presentation.SearchAdminActivityInjector;
import com.dradalia.talsaro.presentation.CommentModifyActivity;
import com.dradalia.talsaro.presentation.ConsBoardDetailActivity;
import com.dradalia.talsaro.presentation.ConsBoardListActivity;
import com.dradalia.talsaro.presentation.DeleteChildActivity;
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity;
import com.dradalia.talsaro.presentation.DeliveredListActivity;
import com.dradalia.talsaro.presentation.EditImageWithUpload;
import com.dradalia.talsaro.presentation.EditablePreviewActivity;
import com.dradalia.talsaro.presentation.FilterClassChildActivity;
import com.dradalia.talsaro.presentation.KBrowserActivityInjector;
import com.dradalia.talsaro.presentation.GalleryDirectoryActivity;
import com.dradalia.talsaro.presentation.SelectChildFromInvitationActivityInjector;
import com.dradalia.talsaro.presentation.InstructorRegisterActivity;
import com.dradalia.talsaro.presentation.JoinAbroadAdminActivity;
import com.dradalia.talsaro.presentation.JoinAdminActivity;
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity;
import com.dradalia.talsaro.presentation.JoinSelectRoleActivity;
import com.dradalia.talsaro.presentation.GalleryDirectoryActivityInjector;
import com.dradalia.talsaro.presentation.KBrowserActivity;
import com.dradalia.talsaro.presentation.MyMapActivity;
import com.dradalia.talsaro.presentation.PartnersActivity;
import com.dradalia.talsaro.presentation.PhotoChooser;
import com.dradalia.talsaro.presentation.PreviewMovieActivity;
import com.dradalia.talsaro.presentation.SchemeActivity;
import com.dradalia.talsaro.presentation.SearchAdminActivity;
import com.dradalia.talsaro.presentation.SelectChildFromInvitationActivity;
import com.dradalia.talsaro.presentation.TeacherRegisterActivity;
import com.dradalia.talsaro.presentation.MyMapActivityInjector;
import com.dradalia.talsaro.presentation.TeacherRegisterActivityInjector;
import com.dradalia.talsaro.presentation.UserDisplayNameActivity;
import com.dradalia.talsaro.presentation.UserProfileActivity;
import com.dradalia.talsaro.presentation.WebviewActivity;
import com.dradalia.talsaro.presentation.WebviewPopupActivity;
import com.dradalia.talsaro.presentation.InstructorRegisterActivityInjector;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity;
import com.dradalia.talsaro.presentation.community.CommunityActivity;
import com.dradalia.talsaro.presentation.PartnersActivityComponent;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivityComponent;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.JoinAbroadAdminActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomePageActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivitySubcomponent;
import com.dradalia.talsaro.presentation.UserDisplayNameActivityInjector;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.JoinAdminActivityInjector;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity;
import com.dradalia.talsaro.presentation.PhotoChooserComponent;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinAdminNewActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.purpose.JoinPurposeActivity;
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.kinolink.KinoLinkActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignActivity;
import com.dradalia.talsaro.presentation.main.screen.MainActivity;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.UserProfileActivitySubcomponent;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.PreviewMovieActivitySubcomponent;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoOriginalActivity;
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.popup.EndingInterstitialAdsPopup;
import com.dradalia.talsaro.presentation.popup.MainEndingPopupActivity;
import com.dradalia.talsaro.presentation.JoinAdminDetailActivitySubcomponent;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivityInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.SchemeActivityInjector;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.presentation.WebviewActivityInjector2;
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivity;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.presentation.FilterClassChildActivityInjector;
import com.dradalia.talsaro.presentation.JoinSelectRoleActivityInjector;
import com.dradalia.talsaro.presentation.WebviewPopupActivityInjector2;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivityComponent;
import com.dradalia.talsaro.rollbook.qr.DateSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivityInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailInjector2;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivityComponent;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;

/**
 * Hilt 의 Activity 컴포넌트입니다.
 * 각 Activity 의 inject 함수와 Fragment / View / ViewModel 컴포넌트 빌더를 제공합니다.
 */
public abstract class TalsaroHiltComponent implements ads.AdSchemeActivityInjector,
        com.dradalia.talsaro.archive.ScheduledCommentDetailActivityInjector,
        com.dradalia.talsaro.autoattd.AttdSettingActivityInjector,
        com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsInjector,
        com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysInjector,
        com.dradalia.talsaro.autoattd.attendance.AttendanceActivityInjector,
        com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivityInjector,
        com.dradalia.talsaro.autoattd.connection.KidConnectionComponent,
        com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenComponent,
        com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerInjector,
        com.dradalia.talsaro.autoattd.reader.AttdManReaderInjector,
        com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivityInjector,
        com.dradalia.talsaro.autoattd.tag.AttdManTagActivityInjector,
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildInjector,
        com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagInjector,
        com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivityInjector,
        bodytemperature.WebViewActivityInjector, bodytemperature.UserGuideActivityInjector,
        com.dradalia.talsaro.body.temperature.input.ActivityInjectionComponent,
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivityInjector,
        com.dradalia.talsaro.calendar.CalendarListActivityInjector,
        com.dradalia.talsaro.calendar.CalendarWriteActivityInjector,
        com.dradalia.talsaro.fenvatro.FenvaTroFakeActivityInjector,
        com.dradalia.talsaro.contract.SmartContractActivityInjector,
        com.dradalia.talsaro.datacall.call.child.CallListChildComponent,
        com.dradalia.talsaro.datacall.call.connect.ConnectingActivityInjector,
        com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivityInjector,
        com.dradalia.talsaro.datacall.consultation.ConsultationSettingInjector,
        com.dradalia.talsaro.datacall.recenthistory.RecentHistoryActivityInjector,
        com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivityInjector,
        com.dradalia.talsaro.debug.DebugActivityInjector, videoencode.MediaCodecActivityInjector,
        com.dradalia.talsaro.docToView.DocumentConvertViewActivityInjector, erp.ErpInterviewActivityInjector,
        erp.ErpPlusActivityInjector,
        com.dradalia.talsaro.folder.select.FolderSelectActivityInjector,
        com.dradalia.talsaro.folder.setting.FolderSettingActivityInjector,
        com.dradalia.talsaro.meal.MealListActivityInjector, com.dradalia.talsaro.meal.MealWriteActivityInjector,
        com.dradalia.talsaro.myinfo.MyInfoActivityInjector,
        com.dradalia.talsaro.notice.search.SearchNoticeActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivityInjector,
        PhotoPurchaseDetailActivityInjector, PhotoPurchaseHistoryActivityInjector, PhotoPurchaseMainActivityInjector,
        SendLinkActivityInjector, photostore.PhotoStoreDetailActivityInjector,
        com.dradalia.talsaro.pin.notice.PinNoticeSettingActivityInjector,
        com.dradalia.talsaro.poll.CallingPollListActivityInjector,
        com.dradalia.talsaro.poll.PollWriteActivityInjector,
        com.dradalia.talsaro.presentation.BabyRegisterActivitySubcomponent,
        com.dradalia.talsaro.presentation.CommentModifyActivityInjector,
        com.dradalia.talsaro.presentation.ConsBoardDetailActivityInjector,
        com.dradalia.talsaro.presentation.ConsBoardListActivityInjector,
        com.dradalia.talsaro.presentation.DeleteChildActivityInjector,
        com.dradalia.talsaro.presentation.DeliveredAlbumListActivityInjector,
        com.dradalia.talsaro.presentation.DeliveredListActivityInjector,
        com.dradalia.talsaro.presentation.EditImageWithUploadSubcomponent,
        com.dradalia.talsaro.presentation.EditablePreviewActivityInjector, FilterClassChildActivityInjector,
        GalleryDirectoryActivityInjector, InstructorRegisterActivityInjector, JoinAbroadAdminActivityInjector,
        JoinAdminActivityInjector, JoinAdminDetailActivitySubcomponent, JoinSelectRoleActivityInjector,
        KBrowserActivityInjector, MyMapActivityInjector, PartnersActivityComponent, PhotoChooserComponent,
        PreviewMovieActivitySubcomponent, SchemeActivityInjector, SearchAdminActivityInjector,
        SelectChildFromInvitationActivityInjector, TeacherRegisterActivityInjector, UserDisplayNameActivityInjector,
        UserProfileActivitySubcomponent, WebviewActivityInjector2, WebviewPopupActivityInjector2,
        com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivityInjector,
        com.dradalia.talsaro.presentation.album.AlbumArchiveListActivityInjector,
        com.dradalia.talsaro.presentation.album.AlbumListActivityComponent,
        com.dradalia.talsaro.presentation.album.AlbumReadActivityComponent,
        com.dradalia.talsaro.presentation.album.AlbumWriteActivityInjector,
        com.dradalia.talsaro.presentation.cnerp.CnErpActivityComponent, community.CommunityActivityInjector,
        com.dradalia.talsaro.presentation.education.ASMaterialListActivityInjector,
        com.dradalia.talsaro.presentation.education.ASMaterialListSearchActivityInjector,
        com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivityInjector,
        com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityInjector,
        com.dradalia.talsaro.presentation.education.EducationListActivityComponent,
        com.dradalia.talsaro.presentation.education.EducationManageActivityInjector,
        com.dradalia.talsaro.presentation.education.EducationTopicListInjector,
        com.dradalia.talsaro.presentation.education.EducationTopicReadActivityInjector,
        EducationTopicWriteActivityComponent, com.dradalia.talsaro.presentation.entry.EntryActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminActivitySubcomponent,
        com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminHomePageActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminHomepageSettingActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorSubcomponent,
        com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivitySubcomponent,
        AdminNurseryPushActivitySubcomponent, AdminTeacherActivityInjector, AdminTeacherDetailActivityInjector,
        AdminWorkTimeActivityInjector, ChildGraduationActivityInjector, MoveClassesActivityInjector,
        com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivityComponent,
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingComponent,
        com.dradalia.talsaro.presentation.grammar.GrammarCheckActivityInjector,
        com.dradalia.talsaro.presentation.invite.InviteFamilyActivityInjector,
        com.dradalia.talsaro.presentation.invite.InviteNurseryActivityInjector,
        com.dradalia.talsaro.presentation.invite.InviteUserActivityInjector,
        com.dradalia.talsaro.presentation.invite.InviteUserTypeActivityComponent,
        com.dradalia.talsaro.presentation.join.JoinActivityInjector,
        com.dradalia.talsaro.presentation.join.JoinAdminNewActivityInjector,
        com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivityInjector,
        com.dradalia.talsaro.presentation.join.purpose.JoinPurposeComponent,
        com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuComponent,
        com.dradalia.talsaro.presentation.kinolink.ExperienceVideoComponent,
        com.dradalia.talsaro.presentation.kinolink.KinoLinkComponent,
        com.dradalia.talsaro.presentation.login.LoginActivity_GeneratedInjector,
        com.dradalia.talsaro.presentation.main.menualign.MenuAlignInjector,
        com.dradalia.talsaro.presentation.main.screen.MainActivityInjector,
        com.dradalia.talsaro.presentation.meal.MealReadInjector,
        com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivityComponent,
        com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivityComponent,
        com.dradalia.talsaro.presentation.medication.MedicationListActivityInjector,
        com.dradalia.talsaro.presentation.medication.MedicationReadActivityInjector,
        com.dradalia.talsaro.presentation.medication.MedicationReplyActivityInjector,
        com.dradalia.talsaro.presentation.medication.MedicationWriteActivityComponent,
        com.dradalia.talsaro.presentation.miscsub.MiscSubActivityInjector,
        com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivityInjector,
        com.dradalia.talsaro.presentation.notice.NoticeListActivityInjector,
        com.dradalia.talsaro.presentation.notice.NoticeReadActivityInjector,
        com.dradalia.talsaro.presentation.notice.NoticeWriteActivityInjector,
        com.dradalia.talsaro.presentation.notice.participation.ParticipationActivityInjector,
        onboarding.OnboardingActivityInjector, onboarding.PhotoPurchaseNCutActivityInjector,
        com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivityInjector,
        com.dradalia.talsaro.presentation.openboard.OpenBoardListActivityInjector,
        com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivityInjector,
        com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivityInjector,
        com.dradalia.talsaro.presentation.photo.PhotoDetailActivityInjector,
        com.dradalia.talsaro.presentation.photo.PhotoOriginalActivityInjector,
        com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivityInjector,
        com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivityInjector,
        com.dradalia.talsaro.presentation.popup.EndingPopupInjector,
        com.dradalia.talsaro.presentation.popup.MainEndingPopupComponent,
        com.dradalia.talsaro.presentation.report.ReportArchiveListActivityInjector,
        com.dradalia.talsaro.presentation.report.ReportListActivityInjector,
        com.dradalia.talsaro.presentation.report.ReportReadActivityInjector, ReportWriteActivityInjector,
        com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivityComponent,
        com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivityComponent,
        com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivityComponent,
        com.dradalia.talsaro.presentation.teacher.TeacherCheersComponent,
        com.dradalia.talsaro.presentation.weather.WeatherSelectComponent,
        com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivityInjector,
        com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivityComponent,
        com.dradalia.talsaro.rollbook.qr.DateSettingActivityInjector,
        com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivityInjector,
        com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivityInjector,
        com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivityComponent, RollBookDetailInjector2,
        RollBookRequestActivityComponent, RollbookAlarmSettingActivityInjector,
        com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivityInjector, RollbookAttendanceAdjustActivityComponent,
        RollbookNonCheckedAllSignActivityInjector, RollbookSetDefaultTimeInjector,
        RollbookStatsActivityInjector, RollbookTimeSettingActivityInjector,
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity_GeneratedInjector,
        com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivityInjector,
        com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivityInjector,
        com.dradalia.talsaro.urgentnotice.UrgentNoticeActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Satisfies the view model creator entry point from Hilt's lifecycle package. Hilt's view
    // model factory uses the returned builder to make a fresh ViewModelComponent for each Hilt
    // view model it creates, so view-model-scoped bindings are held once per view model, not once
    // per activity.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Satisfies DefaultViewModelFactories.ActivityEntryPoint. Hilt reads this when the activity
    // asks for its default ViewModelProvider factory and wraps the activity's own factory with it,
    // so Hilt view models come from the graph and all others fall back to the wrapped factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Hilt's FragmentComponentManager looks this builder up on the host activity's component. Each
    // fragment built through it gets a child component, so it can inject the same activity-scoped
    // instances this component hands to the activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Reached through ViewComponentManager's entry point when a view created with this activity's
    // context needs injection. The child component it builds sees every binding visible here.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Declared with the raw Map type, so the compiler checks neither keys nor values and callers
    // must cast entries themselves. Hilt's view model factory consults these keys when it decides
    // between building from the graph and using the fallback factory.
    @Override
    public abstract Map getViewModelKeys();

    // Talsaro 의 각 Activity 에 대한 inject 함수
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    // Dagger implements this as members injection. It walks NoticeListActivity and its
    // superclasses, sets each @Inject field and then calls each @Inject method with values from
    // this component.
    @Override
    public abstract void injectNoticeListActivity(NoticeListActivity noticeListActivity);

    // Superclass members are injected before subclass members, and within one class fields come
    // before methods. An @Inject method on NoticeReadActivity can therefore already read its
    // injected fields.
    @Override
    public abstract void injectNoticeReadActivity(NoticeReadActivity noticeReadActivity);

    // Only the declared parameter type decides what gets injected. A subclass of
    // NoticeArchiveListActivity passed here keeps any @Inject members it declares itself unset.
    @Override
    public abstract void injectNoticeArchiveListActivity(NoticeArchiveListActivity noticeArchiveListActivity);

    // If any @Inject member of EducationTopicListActivity has no binding reachable from this
    // component, Dagger fails the build rather than failing when the screen opens.
    @Override
    public abstract void injectEducationTopicListActivity(EducationTopicListActivity educationTopicListActivity);

    // Dagger cannot write private members, so @Inject fields on EducationTopicReadActivity must be
    // at least package-visible, or code generation stops with an error.
    @Override
    public abstract void injectEducationTopicReadActivity(EducationTopicReadActivity educationTopicReadActivity);

    // Members injection skips static fields. Any shared state EducationTopicWriteActivity needs
    // must come through instance members set here.
    @Override
    public abstract void injectEducationTopicWriteActivity(EducationTopicWriteActivity educationTopicWriteActivity);

    // A second call on the same NoticeWriteActivity reassigns every injected field.
    // Activity-scoped bindings return the instance this component already holds; unscoped ones are
    // built again.
    @Override
    public abstract void injectNoticeWriteActivity(NoticeWriteActivity noticeWriteActivity);

    // A field typed Provider<T> on WebviewActivity receives a provider that resolves the binding
    // on every get call, instead of a value fixed at injection time.
    @Override
    public abstract void injectWebviewActivity(WebviewActivity webviewActivity);

    // A field typed Lazy<T> on PollWriteActivity is resolved on its first get and then cached, so
    // that dependency is not built during this call.
    @Override
    public abstract void injectPollWriteActivity(PollWriteActivity pollWriteActivity);

    // Qualifier annotations on ReportListActivity's fields select between bindings of the same
    // type. An unqualified field and a qualified field are separate keys in the graph.
    @Override
    public abstract void injectReportListActivity(ReportListActivity reportListActivity);

    // Until this runs, ReportReadActivity's injected fields hold their default values. Whatever
    // triggers it must do so before the activity touches them.
    @Override
    public abstract void injectReportReadActivity(ReportReadActivity reportReadActivity);

    // The @Override compiles only while some supertype still declares this exact name and
    // parameter type. Renaming either side alone breaks the build.
    @Override
    public abstract void injectReportWriteActivity(ReportWriteActivity reportWriteActivity);

    @Override
    public abstract void injectReportArchiveListActivity(ReportArchiveListActivity reportArchiveListActivity);

    // Set and Map fields on MedicationListActivity can receive multibound collections contributed
    // by modules installed in this component or its ancestors.
    @Override
    public abstract void injectMedicationListActivity(MedicationListActivity medicationListActivity);

    // The application-wide graph sits above the activity component. MedicationReadActivity can
    // therefore inject singletons alongside activity-scoped objects.
    @Override
    public abstract void injectMedicationReadActivity(MedicationReadActivity medicationReadActivity);

    // Parameter names play no part in resolution. Dagger matches this method to
    // MedicationReplyActivity purely by the declared type.
    @Override
    public abstract void injectMedicationReplyActivity(MedicationReplyActivity medicationReplyActivity);

    // If several supertypes declare this same signature, this one abstract override satisfies them
    // all.
    @Override
    public abstract void injectUserProfileActivity(UserProfileActivity activity);

    // Renaming injectUserDisplayNameActivity in just one declaring supertype leaves a second
    // abstract method for Dagger to implement, and this override stops matching that one.
    @Override
    public abstract void injectUserDisplayNameActivity(UserDisplayNameActivity activity);

    // Fragment-scoped and view-scoped bindings live in child components. They cannot satisfy
    // ConnectingActivity's fields, because a parent never sees bindings from its children.
    @Override
    public abstract void injectConnectingActivity(ConnectingActivity activity);

    // Members injection is keyed by exact parameter type, not by a shared base.
    // CallingPollListActivity therefore needs its own method next to PollWriteActivity's.
    @Override
    public abstract void injectCallingPollListActivity(CallingPollListActivity activity);

    // Unscoped constructor-injected classes that ParticipationActivity requests are built on
    // demand during this call. Scoped ones are built only if not already created.
    @Override
    public abstract void injectParticipationActivity(ParticipationActivity participationActivity);
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Ads
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public abstract void injectAdSchemeActivity(AdSchemeActivity activity);

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public abstract void injectPhotoPurchaseMainActivity(PhotoPurchaseMainActivity photoPurchaseMainActivity);

    // In Hilt's model each activity instance has its own activity component. Two open
    // PhotoPurchaseHistoryActivity instances do not share activity-scoped objects.
    @Override
    public abstract void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity activity);

    // Dropping whichever supertype declares this method turns the @Override into a compile error,
    // even though the abstract method could otherwise stand alone.
    @Override
    public abstract void injectWeatherSelectActivity(WeatherSelectActivity activity);

    // The method returns void, so callers keep their own reference to RecentHistoryListActivity.
    // Injection writes into that same object.
    @Override
    public abstract void injectRecentHistoryListActivity(RecentHistoryListActivity activity);

    // Nothing in this class supplies CnErpActivity's dependencies directly. Dagger writes the
    // method body into the concrete implementation, based on the bindings installed in modules.
    @Override
    public abstract void injectCnErpActivity(CnErpActivity activity);

    @Override
    public abstract void injectMyMapActivity(MyMapActivity activity);

    @Override
    public abstract void injectBabyRegisterActivity(BabyRegisterActivity activity);

    // If TeacherRegisterActivity shares a base class with another screen, this call fills only the
    // members of TeacherRegisterActivity and its ancestors.
    @Override
    public abstract void injectTeacherRegisterActivity(TeacherRegisterActivity activity);

    // Base-class @Inject members of InstructorRegisterActivity are filled by this call too. A
    // shared parent class needs no inject method of its own for them.
    @Override
    public abstract void injectInstructorRegisterActivity(InstructorRegisterActivity instructorRegisterActivity);

    // JoinAdminNewActivity from the join package is a different type from this
    // presentation-package JoinAdminActivity. It has its own method below, and their member sets
    // are injected separately.
    @Override
    public abstract void injectJoinAdminActivity(JoinAdminActivity joinAdminActivity);

    // Scoped bindings that JoinSelectRoleActivity receives stay tied to this component instance
    // and live as long as it does.
    @Override
    public abstract void injectJoinSelectRoleActivity(JoinSelectRoleActivity joinSelectRoleActivity);

    // If a type requested by JoinAbroadAdminActivity is bound in more than one installed module,
    // Dagger reports a duplicate binding and stops the build.
    @Override
    public abstract void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity joinAbroadAdminActivity);

    // If JoinAdminDetailActivity declares no @Inject members, this method still compiles and has
    // nothing to set.
    @Override
    public abstract void injectJoinAdminDetailActivity(JoinAdminDetailActivity joinAdminDetailActivity);

    // The parameter's casing differs from the type's. Only QRScanReaderActivity as a type affects
    // what is injected.
    @Override
    public abstract void injectQRScanReaderActivity(QRScanReaderActivity qrScanReaderActivity);

    // QRScanTagActivity is a separate type from the reader's QR screen, so each needs its own
    // members-injection method.
    @Override
    public abstract void injectQRScanTagActivity(QRScanTagActivity qrScanTagActivity);

    // Declared by RollbookSetDefaultTimeInjector.
    @Override
    public abstract void injectRollbookSetDefaultTimeActivity(RollbookSetDefaultTimeActivity rollbookSetDefaultTimeActivity);

    // Declared by RollbookAttendanceAdjustActivityComponent; the method and the interface must be
    // renamed together.
    @Override
    public abstract void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity rollbookAttendanceAdjustActivity);

    // If the classes RollbookStatsActivity pulls in depend on each other in a cycle, a Provider or
    // Lazy must break it; otherwise Dagger rejects the graph at build time.
    @Override
    public abstract void injectRollbookStatsActivity(RollbookStatsActivity rollbookStatsActivity);

    // Members injection accepts any class with injectable members. EndingInterstitialAdsPopup is
    // handled here like the activities.
    @Override
    public abstract void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup endingInterstitialAdsPopup);

    @Override
    public abstract void injectPhotoPurchaseSendLinkActivity(PhotoPurchaseSendLinkActivity photoPurchaseSendLinkActivity);

    // The month, child and preview buy screens each have a separate method. Injecting
    // PhotoPurchaseBuySelectMonthActivity touches none of the other screens' fields.
    @Override
    public abstract void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity);

    // PhotoPurchaseBuySelectChildActivity receives the same activity-scoped instance as any other
    // object injected through this component instance that requests that type.
    @Override
    public abstract void injectPhotoPurchaseBuySelectChildActivity(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity);

    // Constructor dependencies that PhotoPurchaseBuySelectPreviewActivity requests need an @Inject
    // constructor or a module binding; otherwise the build stops with a missing-binding error.
    @Override
    public abstract void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity);

    @Override
    public abstract void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity photoPurchaseDetailActivity);

    // PhotoPurchaseBuyDetailActivity and PhotoPurchaseDetailActivity are distinct types. Passing
    // one to the other's method fails to compile unless one extends the other.
    @Override
    public abstract void injectPhotoPurchaseBuyDetailActivity(PhotoPurchaseBuyDetailActivity photoPurchaseBuyDetailActivity);

    // Field initializers in GalleryDirectoryActivity run during construction, before this call. An
    // initializer that reads an injected field sees null.
    @Override
    public abstract void injectGalleryDirectoryActivity(GalleryDirectoryActivity galleryDirectoryActivity);

    @Override
    public abstract void injectDeliveredListActivity(DeliveredListActivity deliveredListActivity);

    // The parameter name is rollbookSelectClassActivity while the type is
    // QrRollBookSelectClassActivity. Only the type matters to Dagger.
    @Override
    public abstract void injectQrRollBookSelectClassActivity(QrRollBookSelectClassActivity rollbookSelectClassActivity);

    // Any @Inject method on QrRollBookMainActivity runs after all of that class's injected fields
    // are set.
    @Override
    public abstract void injectQrRollBookMainActivity(QrRollBookMainActivity rollbookMainActivity);

    @Override
    public abstract void injectRollBookDetailActivity(RollBookDetailActivity rollBookDetailActivity);

    // DateSettingActivity is imported by simple name. A same-named class from another package
    // would clash with that import and need a qualified name in this signature.
    @Override
    public abstract void injectDateSettingActivity(DateSettingActivity dateSettingActivity);

    // Unscoped dependencies of RollbookTimeSettingActivity are constructed inside this call, so
    // their construction cost falls on the calling thread.
    @Override
    public abstract void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity rollbookTimeSettingActivity);

    // A @Singleton binding is shared by every screen. An @ActivityScoped binding injected into
    // RollbookAlarmSettingActivity belongs only to this activity's component.
    @Override
    public abstract void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity rollbookAlarmSettingActivity);

    @Override
    public abstract void injectRollBookAddMemberActivity(RollBookAddMemberActivity activity);

    // Adding an @Inject field to RollBookRequestActivity changes what this method sets from the
    // next build on; nothing here has to change.
    @Override
    public abstract void injectRollBookRequestActivity(RollBookRequestActivity activity);

    // If WebviewPopupActivity extends WebviewActivity, passing the popup to WebviewActivity's
    // method would skip the members the popup declares itself.
    @Override
    public abstract void injectWebviewPopupActivity(WebviewPopupActivity webviewPopupActivity);

    // This call carries only the instance. Values MediaSelectActivity needs from the user or from
    // the launching screen must reach it some other way.
    @Override
    public abstract void injectMediaSelectActivity(MediaSelectActivity activity);

    // Code in EditablePreviewActivity that reads injected dependencies must run after this call,
    // not during construction.
    @Override
    public abstract void injectEditablePreviewActivity(EditablePreviewActivity editablePreviewActivity);

    // RollbookAttendanceActivity is distinct from RollbookAttendanceAdjustActivity. Dagger keeps a
    // separate members injector for each type.
    @Override
    public abstract void injectRollbookAttendanceActivity(RollbookAttendanceActivity activity);

    // AbsenceNotificationSettingActivity from rollbook absence and NotifyAbsenceToParentsActivity
    // from autoattd absent are different types. Each method accepts only its own type and its
    // subtypes.
    @Override
    public abstract void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity absenceNotificationSettingActivity);

    // NotifyAbsenceToParentsActivity and its operating-days settings screen share scoped objects
    // only when both are injected through the same component instance.
    @Override
    public abstract void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity activity);

    // Generic field types on NotifyAbsenceOperatingDaysSettingActivity must match a binding's full
    // type. List<String> and List<Integer> are separate keys.
    @Override
    public abstract void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity activity);

    @Override
    public abstract void injectAddClassesActivity(AddClassesActivity addClassesActivity);

    // A binding that returns null for a field on MoveClassesActivity must be marked @Nullable
    // consistently. Otherwise Dagger throws at run time instead of assigning null.
    @Override
    public abstract void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity);

    // Settings objects injected into AttdSettingActivity reach AttdSettingPartnerActivity only
    // through a binding scoped at or above this component.
    @Override
    public abstract void injectAttdSettingActivity(AttdSettingActivity attdSettingActivity);

    // Unscoped members of AttdSettingPartnerActivity are created again on every injection, so two
    // partner screens do not share them.
    @Override
    public abstract void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity attdSettingPartnerActivity);

    // Objects KidConnectionManagementActivity gets from activity-scoped bindings live as long as
    // the component instance that holds them.
    @Override
    public abstract void injectKidConnectionManagementActivity(KidConnectionManagementActivity activity);

    @Override
    public abstract void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity activity);

    // Dagger reads nothing from PinNoticeSettingActivity except what it needs to write that
    // instance's injected members.
    @Override
    public abstract void injectPinNoticeSettingActivity(PinNoticeSettingActivity pinNoticeSettingActivity);

    @Override
    public abstract void injectBelvoRaActivity(BelvoRaActivity belvoRaActivity);

    // DebugActivity is part of the same graph as the other screens. Any binding it requests must
    // exist in every build that compiles this component.
    @Override
    public abstract void injectDebugActivity(DebugActivity debugActivity);

    // None of PreviewMovieActivity's injected members can be private, because Dagger's injector
    // writes them directly.
    @Override
    public abstract void injectPreviewMovieActivity(PreviewMovieActivity previewMovieActivity);

    @Override
    public abstract void injectJoinSelectMenuListActivity(JoinSelectMenuListActivity joinSelectMenuListActivity);

    // Each unscoped binding gives JoinPurposeActivity a fresh value. State kept in such an object
    // is not seen by other join screens unless that binding is scoped.
    @Override
    public abstract void injectJoinPurposeActivity(JoinPurposeActivity joinPurposeActivity);

    // If building one of UrgentNoticeActivity's dependencies throws, the exception propagates out
    // of this call and members not yet reached stay unset.
    @Override
    public abstract void injectUrgentNoticeActivity(UrgentNoticeActivity urgentNoticeActivity);

    // MenuAlignActivity receives MainActivity's members only if it extends MainActivity; otherwise
    // the two member sets are unrelated.
    @Override
    public abstract void injectMenuAlignActivity(MenuAlignActivity menuAlignActivity);

    @Override
    public abstract void injectMedicationArchiveListActivity(MedicationArchiveListActivity medicationArchiveListActivity);

    // Dependencies of MedicationWriteActivity are resolved on the calling thread. A binding that
    // does slow work makes this call block until that work finishes.
    @Override
    public abstract void injectMedicationWriteActivity(MedicationWriteActivity medicationWriteActivity);

    // Modules are installed per component, not per screen. MiscSubActivity draws from the same
    // bindings as every other method here.
    @Override
    public abstract void injectMiscSubActivity(MiscSubActivity miscSubActivity);

    // Java passes the reference, so KBrowserActivity's members are written on the very instance
    // the caller holds.
    @Override
    public abstract void injectKBrowserActivity(KBrowserActivity kBrowserActivity);

    // ConsBoardDetailActivity picks up ConsBoardListActivity's members only if it extends that
    // class.
    @Override
    public abstract void injectConsBoardDetailActivity(ConsBoardDetailActivity consBoardDetailActivity);

    // Parameters of an @Inject method on CommentModifyActivity are resolved from the same graph as
    // its fields.
    @Override
    public abstract void injectCommentModifyActivity(CommentModifyActivity commentModifyActivity);

    @Override
    public abstract void injectSearchAdminActivity(SearchAdminActivity searchAdminActivity);

    // If a qualifier on an AdminClassListActivity field matches no module binding, Dagger reports
    // a missing binding at build time.
    @Override
    public abstract void injectAdminClassListActivity(AdminClassListActivity adminClassListActivity);

    // Dagger keeps no reference to DeleteChildActivity after this call returns. The injected
    // objects live as long as the activity holds them.
    @Override
    public abstract void injectDeleteChildActivity(DeleteChildActivity deleteChildActivity);

    // Members injection ignores any @Inject constructor on FilterClassChildActivity. Only fields
    // and methods on the given instance are set.
    @Override
    public abstract void injectFilterClassChildActivity(FilterClassChildActivity filterClassChildActivity);

    @Override
    public abstract void injectJoinAdminNewActivity(JoinAdminNewActivity joinAdminNewActivity);

    // The user's choices cannot reach JoinRegisterClassNewActivity through this call. Only graph
    // bindings are injected.
    @Override
    public abstract void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity joinRegisterClassNewActivity);

    // A subclass of JoinActivity passed here receives JoinActivity's members but not those it
    // declares itself.
    @Override
    public abstract void injectJoinActivity(JoinActivity joinActivity);

    // Each of the four openboard methods writes only to the instance it is given.
    @Override
    public abstract void injectOpenBoardListActivity(OpenBoardListActivity openBoardListActivity);

    // Injection of OpenBoardReadActivity finishes before this method returns, so code right after
    // the call can use every injected field.
    @Override
    public abstract void injectOpenBoardReadActivity(OpenBoardReadActivity openBoardReadActivity);

    @Override
    public abstract void injectOpenBoardWriteActivity(OpenBoardWriteActivity openBoardWriteActivity);

    // If the openboard screens share a superclass, its members are injected through whichever of
    // the four methods receives the instance.
    @Override
    public abstract void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity openBoardArchiveListActivity);

    // PhotoEditorActivity and EditImageWithUpload are separate types, each with its own method and
    // injector.
    @Override
    public abstract void injectPhotoEditorActivity(PhotoEditorActivity photoEditorActivity);

    // The parameter name photosDetailArchiveActivity does not match the type PhotoDetailActivity.
    // Dagger ignores parameter names, so this changes nothing.
    @Override
    public abstract void injectPhotoDetailActivity(PhotoDetailActivity photosDetailArchiveActivity);

    // An object shared by PhotoOriginalActivity and PhotoDetailActivity must come from a binding
    // scoped to this component or above.
    @Override
    public abstract void injectPhotoOriginalActivity(PhotoOriginalActivity photoOriginalActivity);

    // Only the type ScheduledCommentDetailActivity from the archive package is used; the parameter
    // name commentDetailArchiveActivity has no effect.
    @Override
    public abstract void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity commentDetailArchiveActivity);

    // Hilt's ActivityComponent binds the current Activity. SmartContractActivity's members can
    // therefore request the activity itself.
    @Override
    public abstract void injectSmartContractActivity(SmartContractActivity smartContractActivity);

    // InviteFamilyActivity may inject an @ActivityContext Context, which Hilt binds in the
    // activity component. It is distinct from the @ApplicationContext binding.
    @Override
    public abstract void injectInviteFamilyActivity(InviteFamilyActivity inviteFamilyActivity);

    @Override
    public abstract void injectInviteNurseryActivity(InviteNurseryActivity inviteNurseryActivity);

    // Singletons injected into InviteUserActivity are the same instances every other screen
    // receives, because the singleton graph is an ancestor of this component.
    @Override
    public abstract void injectInviteUserActivity(InviteUserActivity inviteUserActivity);

    // InviteUserTypeActivity gets values only from bindings installed in this component or above
    // it, not from fragment-level modules.
    @Override
    public abstract void injectInviteUserTypeActivity(InviteUserTypeActivity inviteUserTypeActivity);

    @Override
    public abstract void injectQrAttdSettingActivity(QrAttdSettingActivity qrAttdSettingActivity);

    // If AttdManReaderActivity and QRScanReaderActivity share a base class, its members are filled
    // through whichever method receives the instance.
    @Override
    public abstract void injectAttdManReaderActivity(AttdManReaderActivity attdManReaderActivity);

    // Fields that CenterUniqueKeyActivity assigns itself are left alone unless they are also
    // marked @Inject.
    @Override
    public abstract void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity centerUniqueKeyActivity);

    @Override
    public abstract void injectAttdManTagActivity(AttdManTagActivity attdManTagActivity);

    // A Provider field on AttdDetailTagChildActivity lets it obtain a value later, instead of the
    // single value resolved during this call.
    @Override
    public abstract void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity attdDetailTagChildActivity);

    // CallListChildActivity has its own method even if its fields request the same types as
    // CallListTeacherActivity's.
    @Override
    public abstract void injectCallListChildActivity(CallListChildActivity callListChildActivity);

    // Fragments created under the same activity component can inject the activity-scoped objects
    // that TeacherCheersActivity receives here.
    @Override
    public abstract void injectTeacherCheersActivity(TeacherCheersActivity teacherCheersActivity);

    // Injection keys on the exact class. Passing the child list screen here fails to compile
    // unless it extends CallListTeacherActivity.
    @Override
    public abstract void injectCallListTeacherActivity(CallListTeacherActivity callListTeacherActivity);

    // FenvaTroFakeActivity is injected like any other activity. Removing it from the implements
    // list also removes this override's contract.
    @Override
    public abstract void injectFenvaTroFakeActivity(FenvaTroFakeActivity fenvaTroFakeActivity);

    // AdminHomepageSettingActivity differs from AdminHomePageActivity only in capitalisation. Java
    // treats them as separate types, each with its own import and method.
    @Override
    public abstract void injectAdminHomepageSettingActivity(AdminHomepageSettingActivity adminHomepageSettingActivity);

    // The parameter is simply named activity, which does not affect which members of
    // FolderSelectActivity are injected.
    @Override
    public abstract void injectFolderSelectActivity(FolderSelectActivity activity);

    // A scoped helper is shared between FolderSettingActivity and FolderSelectActivity only within
    // one component instance.
    @Override
    public abstract void injectFolderSettingActivity(FolderSettingActivity activity);

    // Each of the five body temperature screens is injected through a separate method keyed by its
    // type.
    @Override
    public abstract void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity activity);

    @Override
    public abstract void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity activity);

    // Adding an @Inject field to BodyTemperatureInputActivity needs a matching binding, or the
    // build stops.
    @Override
    public abstract void injectBodyTemperatureInputActivity(BodyTemperatureInputActivity activity);

    // Web helpers injected into BodyTemperatureGuideWebViewActivity are shared with
    // WebviewActivity only through a binding scoped to this component or above.
    @Override
    public abstract void injectBodyTemperatureGuideWebViewActivity(BodyTemperatureGuideWebViewActivity webViewActivity);

    // The parameter name userGuideActivity is ignored; BodyTemperatureRecordUserGuideActivity as a
    // type is what counts.
    @Override
    public abstract void injectBodyTemperatureRecordUserGuideActivity(BodyTemperatureRecordUserGuideActivity userGuideActivity);

    @Override
    public abstract void injectASMaterialListActivity(ASMaterialListActivity aSMaterialListActivity);

    // Passing ASMaterialListSearchActivity to the list screen's method fails to compile unless it
    // extends ASMaterialListActivity.
    @Override
    public abstract void injectASMaterialListSearchActivity(ASMaterialListSearchActivity aSMaterialListSearchActivity);

    // ASProgramFavoriteListActivity's fields come from modules installed on this component or its
    // ancestors. No module is chosen per screen.
    @Override
    public abstract void injectASProgramFavoriteListActivity(ASProgramFavoriteListActivity aSProgramFavoriteListActivity);

    // Injection is synchronous. Anything ASProgramFavoriteSettingActivity loads asynchronously has
    // to be started after this call, using the injected objects.
    @Override
    public abstract void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity aSProgramFavoriteSettingActivity);

    @Override
    public abstract void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity rollbookNonCheckedAllSignActivity);

    // PartnersActivity here is the presentation-package type and is unrelated to
    // AttdSettingPartnerActivity. Each has its own member set.
    @Override
    public abstract void injectPartnersActivity(PartnersActivity partnersActivity);

    @Override
    public abstract void injectAlbumListActivity(AlbumListActivity albumListActivity);

    // A field of AlbumReadActivity read before this returns holds null for a reference type and
    // zero for a numeric primitive.
    @Override
    public abstract void injectAlbumReadActivity(AlbumReadActivity albumReadActivity);

    // Each Provider.get on an unscoped binding returns a new object. AlbumWriteActivity can
    // therefore inject a Provider to build a fresh helper each time.
    @Override
    public abstract void injectAlbumWriteActivity(AlbumWriteActivity albumWriteActivity);

    // Scoped objects pass between AlbumArchiveListActivity and the other album screens only within
    // one component instance.
    @Override
    public abstract void injectAlbumArchiveListActivity(AlbumArchiveListActivity albumArchiveListActivity);

    @Override
    public abstract void injectMediaCodecActivity(MediaCodecActivity mediaCodecActivity);

    @Override
    public abstract void injectExperienceVideoActivity(ExperienceVideoActivity experienceVideoActivity);

    // Dagger may cache or rebuild dependencies marked @Reusable. KinoLinkActivity must not rely on
    // receiving the same instance as another screen.
    @Override
    public abstract void injectKinoLinkActivity(KinoLinkActivity kinoLinkActivity);

    // Helpers shared by MainEndingPopupActivity and EndingInterstitialAdsPopup must come from a
    // binding scoped at or above this component.
    @Override
    public abstract void injectMainEndingPopupActivity(MainEndingPopupActivity mainEndingPopupActivity);

    // DeliveredAlbumListActivity differs from DeliveredListActivity. A caller must use the method
    // that matches the exact class it holds.
    @Override
    public abstract void injectDeliveredAlbumListActivity(DeliveredAlbumListActivity deliveredAlbumListActivity);

    @Override
    public abstract void injectEducationListActivity(EducationListActivity educationListActivity);

    // No ordering between EducationManageActivity's injection and the list screens' injections is
    // needed. Each resolves against the same graph on its own.
    @Override
    public abstract void injectEducationManageActivity(EducationManageActivity educationManageActivity);

    @Override
    public abstract void injectErpInterviewActivity(ErpInterviewActivity erpInterviewActivity);

    @Override
    public abstract void injectSimpleAttendanceActivity(SimpleAttendanceActivity simpleAttendanceActivity);

    // Each injected value follows its binding's scope: one per component when activity-scoped, one
    // per application component when singleton, and a new one otherwise.
    @Override
    public abstract void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity simpleAttdSettingActivity);

    // The parameter type is written fully qualified although GrammarCheckActivity is also
    // imported. Both spellings resolve to the same class.
    @Override
    public abstract void injectGrammarCheckActivity(com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity grammarCheckActivity);

    // A document chosen at run time must reach DocumentConvertViewActivity outside this call,
    // which injects only graph bindings.
    @Override
    public abstract void injectDocumentConvertViewActivity(DocumentConvertViewActivity activity);

    // CommunityActivity cannot receive an object scoped to a narrower component such as a
    // fragment's. Its scoped dependencies must belong to this component or an ancestor.
    @Override
    public abstract void injectCommunityActivity(CommunityActivity communityActivity);

    // Hilt's default Activity binding, if EntryActivity requests it, resolves to the activity this
    // component belongs to.
    @Override
    public abstract void injectEntryActivity(EntryActivity entryActivity);

    @Override
    public abstract void injectLoginActivity(LoginActivity loginActivity);

    // A screen's package does not change which component supplies its members. LorsaLioNewActivity
    // resolves like the presentation screens.
    @Override
    public abstract void injectLorsaLioNewActivity(LorsaLioNewActivity lorsaLioNewActivity);

    // Fields requested by both ErpPlusActivity and ErpInterviewActivity get the same object only
    // when the binding is scoped to this component or above.
    @Override
    public abstract void injectErpPlusActivity(ErpPlusActivity erpPlusActivity);

    // PhotoChooser has no Activity suffix, but members injection works on it as long as its
    // injected members are not private.
    @Override
    public abstract void injectPhotoChooser(PhotoChooser photoChooser);

    // The imports keep the meal-package MealListActivity apart from the presentation-package
    // MealReadActivity. Removing one import makes the matching signature fail to resolve.
    @Override
    public abstract void injectMealListActivity(MealListActivity mealListActivity);

    @Override
    public abstract void injectMealReadActivity(MealReadActivity mealReadActivity);

    // MealWriteActivity's injected values are ready when this returns. Input the user gives later
    // plays no part in injection.
    @Override
    public abstract void injectMealWriteActivity(MealWriteActivity mealWriteActivity);

    @Override
    public abstract void injectAdminActivity(AdminActivity adminActivity);

    // A caller holding AdminBabyDetailActivity must use the detail method; this one fills only
    // AdminBabyActivity's member set.
    @Override
    public abstract void injectAdminBabyActivity(AdminBabyActivity adminBabyActivity);

    @Override
    public abstract void injectAdminBabyDetailActivity(AdminBabyDetailActivity adminBabyDetailActivity);

    // AdminFeatureActivity's scoped dependencies are created at most once per component instance,
    // however many times this method runs.
    @Override
    public abstract void injectAdminFeatureActivity(AdminFeatureActivity adminFeatureActivity);

    // AdminHomePageActivity, with a capital P, is the type here. The settings screen's similarly
    // named class has its own method.
    @Override
    public abstract void injectAdminHomePageActivity(AdminHomePageActivity adminHomePageActivity);

    // The compiler matches each override to a supertype by signature. The names of the interfaces
    // in the implements clause play no part.
    @Override
    public abstract void injectAdminInstructorActivity(AdminInstructorActivity adminInstructorActivity);

    // A binding needed only by AdminInstructorDetailActivity that is missing from the graph stops
    // the build, even if the list screen compiles fine.
    @Override
    public abstract void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity adminInstructorDetailActivity);

    @Override
    public abstract void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity);

    // AdminNurseryPushActivity's fields are written on the passed instance, and nothing is
    // returned.
    @Override
    public abstract void injectAdminNurseryPushActivity(AdminNurseryPushActivity adminNurseryPushActivity);

    @Override
    public abstract void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity);

    // AdminTeacherDetailActivity's @Inject methods run after its fields are set, so they may use
    // those fields.
    @Override
    public abstract void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity adminTeacherDetailActivity);

    // If AdminWorkTimeActivity injects a Provider of an activity-scoped type, each get returns the
    // one instance this component holds.
    @Override
    public abstract void injectAdminWorkTimeActivity(AdminWorkTimeActivity adminWorkTimeActivity);

    @Override
    public abstract void injectCalendarListActivity(CalendarListActivity calendarListActivity);

    // Edits CalendarWriteActivity keeps in an unscoped injected object are invisible to
    // CalendarListActivity, which receives its own instance.
    @Override
    public abstract void injectCalendarWriteActivity(CalendarWriteActivity calendarWriteActivity);

    // ChildGraduationActivity's members are filled against this activity component's graph,
    // including its ancestors' bindings.
    @Override
    public abstract void injectChildGraduationActivity(ChildGraduationActivity childGraduationActivity);

    @Override
    public abstract void injectConsBoardListActivity(ConsBoardListActivity consBoardListActivity);

    // ConsultationSettingActivity is independent of the datacall call screens and keeps its own
    // injected member set.
    @Override
    public abstract void injectConsultationSettingActivity(ConsultationSettingActivity consultationSettingActivity);

    @Override
    public abstract void injectDataCallUserGuideActivity(DataCallUserGuideActivity dataCallUserGuideActivity);

    // This method adds no checks or ordering for DeleteAccountActivity beyond plain members
    // injection.
    @Override
    public abstract void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);

    // Like PhotoChooser, EditImageWithUpload has no Activity suffix, and members injection handles
    // it the same way.
    @Override
    public abstract void injectEditImageWithUpload(EditImageWithUpload editImageWithUpload);

    @Override
    public abstract void injectTalsaroChildrenActivity(TalsaroChildrenActivity talsaroChildrenActivity);

    // A profile helper is shared between MyInfoActivity and UserProfileActivity only when it is
    // scoped to this component or above.
    @Override
    public abstract void injectMyInfoActivity(MyInfoActivity myInfoActivity);

    @Override
    public abstract void injectOnboardingActivity(OnboardingActivity onboardingActivity);

    // PhotoPurchaseNCutActivity sits in presentation onboarding and is a separate type from the
    // photopurchase screens, with its own method.
    @Override
    public abstract void injectPhotoPurchaseNCutActivity(PhotoPurchaseNCutActivity photoPurchaseNCutActivity);

    // Passing PhotoStoreDetailActivity to a photopurchase detail method fails to compile unless
    // the types are related by inheritance.
    @Override
    public abstract void injectPhotoStoreDetailActivity(PhotoStoreDetailActivity photoStoreDetailActivity);

    @Override
    public abstract void injectReturnHomeListActivity(ReturnHomeListActivity returnHomeListActivity);

    // A second call on ReturnHomeReadActivity replaces its injected references. The earlier
    // objects are simply no longer held by those fields.
    @Override
    public abstract void injectReturnHomeReadActivity(ReturnHomeReadActivity returnHomeReadActivity);

    // Adding a multibinding contribution in one installed module changes the set that every
    // injected screen, ReturnHomeWriteActivity included, receives.
    @Override
    public abstract void injectReturnHomeWriteActivity(ReturnHomeWriteActivity returnHomeWriteActivity);

    // SchemeActivity in presentation and AdSchemeActivity in ads are different types, each
    // injected through its own method.
    @Override
    public abstract void injectSchemeActivity(SchemeActivity schemeActivity);

    // SearchNoticeActivity is unrelated by type to SearchAdminActivity. Each method writes only
    // its own type's members.
    @Override
    public abstract void injectSearchNoticeActivity(SearchNoticeActivity searchNoticeActivity);

    // The order in which methods are declared in this class has no effect on behaviour. Each
    // injection depends only on its parameter type and the installed bindings.
    @Override
    public abstract void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity selectChildFromInvitationActivity);
}
