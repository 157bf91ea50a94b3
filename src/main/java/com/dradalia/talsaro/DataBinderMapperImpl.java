/*
 * Turns an Android layout resource id and an inflated root view into a typed ViewDataBinding for
 * this module's layouts, and maps root-view tags back to resource ids. A resource id first goes
 * through layoutIds, which maps the large, sparse R.layout value to a dense local id from 1 to
 * 327; 0 means the layout is not handled here. getDataBinder checks that the root carries a tag
 * and splits the local id into blocks of 50. Blocks 0 to 3 go to four static group methods, and
 * blocks 4 to 6 are switched inline. Each case compares the tag with the one string its layout's
 * root carries, then builds the binding or throws. getLayoutId and convertBrIdToString answer
 * reverse lookups from two nested tables that are built on first use, and collectDependencies
 * lists two further mappers.
 */
package com.dradalia.talsaro;

import app.databinding.AbsenceNotificationSettingBinding2;
import app.databinding.ActivityReportBindingImpl;
import app.databinding.ActivityAdSchemeBinding2;
import app.databinding.ActivityAdminBinding;
import app.databinding.ClassFilterBinding;
import app.databinding.AdminClassListContainerBinding;
import app.databinding.ActivityAdminFeatureBinding;
import app.databinding.IncludedToolbarBinding;
import app.databinding.ParallaxListBinding;
import app.databinding.AdminListBinding;
import app.databinding.FragmentPushSettingsBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.AutoAnswerFragmentBinding;
import app.databinding.NoticeListBinding;
import app.databinding.PostComposeBinding;
import app.databinding.AttdManReaderBinding;
import app.databinding.AttdManTagBinding;
import app.databinding.ChildTagBinding;
import app.databinding.AttdSettingBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ActivityAttendanceAdjustFormBinding;
import app.databinding.AlarmSettingBinding;
import app.databinding.AttendanceNotificationBinding;
import app.databinding.ActivityAttendanceTimeSettingBinding;
import app.databinding.QrCaptureBinding;
import app.databinding.FragmentBodyTemperatureDetailRecordBinding;
import app.databinding.BodyTemperatureInputBinding2;
import app.databinding.ActivityBodyTemperatureRecordBinding;
import app.databinding.UserGuideBinding2;
import app.databinding.ActivityCalendarBinding;
import app.databinding.CalendarWriteBindingImpl;
import app.databinding.ContainerBinding2;
import app.databinding.CallListChildBinding;
import app.databinding.CallListTeacherBinding2;
import app.databinding.SwipeRefreshRecyclerBinding;
import app.databinding.CenterUniqueKeyBindingImpl;
import app.databinding.ActivityChildGraduationBinding;
import app.databinding.ActivityCommentModifyBinding;
import app.databinding.ActivityConsultationSettingBinding2;
import app.databinding.SelectPhotoBinding;
import app.databinding.UserGuideBinding;
import app.databinding.ContainerBinding;
import app.databinding.MainContainerBinding;
import app.databinding.DeliveredListBindingImpl;
import app.databinding.ViewCommentDelayBinding;
import app.databinding.ImageViewerBinding2;
import app.databinding.AttachedMediaBinding;
import app.databinding.ActivityEntryBinding2;
import app.databinding.KinolinkPlayerBinding;
import app.databinding.ActivityExtraServiceItemBinding;
import app.databinding.FolderSelectBinding;
import app.databinding.FolderSettingBinding2;
import app.databinding.MemberManageBinding;
import app.databinding.HomePageBinding;
import app.databinding.FolderListBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MedicationFormBindingImpl;
import app.databinding.ActivityMainContainerBinding;
import app.databinding.ActivityJoinAbroadAdminBinding;
import app.databinding.ServiceCategoriesBinding;
import app.databinding.CenterAddressBinding;
import app.databinding.LocationSearchBinding2;
import app.databinding.JoinRegisterClassBinding;
import app.databinding.KidConnectionManagementBinding3;
import app.databinding.TalsaroChildrenBinding2;
import app.databinding.ActivityLoginBinding2;
import app.databinding.MealListBinding2;
import app.databinding.MealReadBinding;
import app.databinding.ActivityMealWriteBinding;
import app.databinding.MediaSelectBinding2;
import app.databinding.ActivityMemoListBinding;
import app.databinding.WriteBoardBinding;
import app.databinding.MenuAlignBinding2;
import app.databinding.ActivityMiscSubBinding;
import app.databinding.ClassSelectBindingImpl;
import app.databinding.LocationSearchBinding;
import app.databinding.PasswordConfirmBindingImpl;
import app.databinding.MyInfoSettingsBinding;
import app.databinding.NoticeListBinding3;
import app.databinding.NoticeWriteBinding2;
import app.databinding.NotifyAbsenceBinding;
import app.databinding.AbsentOperatingDaysBinding;
import app.databinding.OnboardingBinding3;
import app.databinding.FloatingWriteListBinding;
import app.databinding.ActivityBoardWriteBinding;
import app.databinding.ParticipationBinding3;
import app.databinding.SwipeMenuListBinding;
import app.databinding.PhotoSelectBinding;
import app.databinding.ActivityPhotoDetailBinding2;
import app.databinding.ZoomableImageBinding;
import app.databinding.PhotoPurchaseBuyDetailBinding;
import app.databinding.ActivityPhotopurchasebuyselectchildBinding;
import app.databinding.PhotoPurchaseBinding2;
import app.databinding.ActivityPhotopurchasebuyselectpreviewBinding2;
import app.databinding.PhotoPurchaseBinding3;
import app.databinding.ActivityPhotopurchasehistoyBinding;
import app.databinding.PhotoPurchaseMainBinding;
import app.databinding.IntroPagerBinding;
import app.databinding.SendLinkBinding;
import app.databinding.BelvoRaBinding2;
import app.databinding.ActivityPinNoticeSettingBinding;
import app.databinding.ActivityProfileBinding;
import app.databinding.QrAttdSettingBinding2;
import app.databinding.QrScanBinding;
import app.databinding.ReadViewPagerBinding2;
import app.databinding.RecentHistoryBinding;
import app.databinding.FragmentJoinKidBinding;
import app.databinding.ChildListSubmitBinding;
import app.databinding.ActivityRollbookAttendanceBinding;
import app.databinding.RollBookDetailBindingImpl;
import app.databinding.ActivityScheduledCommentDetailBinding;
import app.databinding.ActivitySearchNoticeBinding;
import app.databinding.InviteListBinding;
import app.databinding.ActivitySelectRollBinding;
import app.databinding.LocationGridBinding;
import app.databinding.NotificationChooseBinding;
import app.databinding.ActivitySimpleAttdSettingSw600dpBinding;
import app.databinding.ActivitySimpleAttdSettingBinding;
import app.databinding.ActivityTeacherCheersBinding;
import app.databinding.UrgentNoticeBinding2;
import app.databinding.UrgentNoticeBinding3;
import app.databinding.ActivityUrgentNoticeWriteBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.NativeAdBannerBinding;
import app.databinding.CustomProgressBinding;
import app.databinding.NoticeTalkGuideBinding2;
import app.databinding.ChildListDialogBinding;
import app.databinding.OpenBoardInfoDialogBinding;
import app.databinding.FragmentAdminClassListBindingImpl;
import app.databinding.FragmentLorsaLioNewBinding;
import app.databinding.LorsaLioBinding2;
import app.databinding.FragmentAlbumReadBinding2;
import app.databinding.FragmentAppAlarmSettingBinding2;
import app.databinding.AppLogSettingBinding;
import app.databinding.DataBindingImpl;
import app.databinding.FragmentAppPushProblemBinding;
import app.databinding.FragmentCallConnectingBinding;
import app.databinding.FragmentCallReceiveBinding;
import app.databinding.DeleteAccountFragmentBinding;
import app.databinding.FragmentEducationTopicReadBinding;
import app.databinding.ExtraServiceSettingBinding;
import app.databinding.FragmentExtraServiceDetailBinding;
import app.databinding.TemperatureStandardsBinding;
import app.databinding.FontItemBinding;
import app.databinding.MiscSubBinding2;
import app.databinding.FragmentJoinConditionAgreeBinding;
import app.databinding.JoinIdPwdBinding;
import app.databinding.FragmentJoinRegisterClassNewBinding;
import app.databinding.EmailInputLayoutBindingImpl;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentMainDataCallBinding2;
import app.databinding.MedicationReadBinding;
import app.databinding.FragmentMiscSubListBinding2;
import app.databinding.MyInfoEditBinding;
import app.databinding.FragmentMyinfoResetPasswordBinding;
import app.databinding.FragmentNewsBinding;
import app.databinding.ParticipationBinding;
import app.databinding.FragmentNoticeReadBinding2;
import app.databinding.FragmentOpenBoardReadBinding;
import app.databinding.ParticipationBindingImpl;
import app.databinding.DeleteAccountBinding;
import app.databinding.FragmentReportReadBinding;
import app.databinding.ReturnHomeReadBinding2;
import app.databinding.SimpleAttdChildDetailBinding2;
import app.databinding.FragmentSimpleAttdClassDetailBinding;
import app.databinding.ClassListBinding;
import app.databinding.SimpleAttdNotificationSettingBinding;
import app.databinding.FragmentSimpleAttdParentBinding;
import app.databinding.FragmentSimpleAttdRollbookManageBinding;
import app.databinding.SimpleAttendanceSettingsBinding;
import app.databinding.FragmentSimpleAttdStatisticsBinding2;
import app.databinding.FragmentTeacherCheersBinding2;
import app.databinding.TranslateSettingBinding;
import app.databinding.FragmentVerificationCodeBinding2;
import app.databinding.PollItemBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.ShimmerAlbumItemBinding;
import app.databinding.AnswerItemBinding;
import app.databinding.ItemAnswerOxBinding;
import app.databinding.ItemNoticeContentBinding;
import app.databinding.ReportDetailBinding2;
import app.databinding.FileItemBinding;
import app.databinding.ItemBoardAttachedFilesBinding2;
import app.databinding.FileItemBinding2;
import app.databinding.ItemBoardAttachedMaterialsBinding;
import app.databinding.MultiMediaPreviewBinding;
import app.databinding.ItemBoardAttachedMultiPhotoBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.ItemBoardEducationTopicBodyBinding;
import app.databinding.ItemBoardEducationTopicHeaderBinding;
import app.databinding.ItemBoardMedicationChildInfoBinding;
import app.databinding.ItemBoardMedicationMedicineBinding2;
import app.databinding.MedicationReportItemBinding2;
import app.databinding.ItemBoardMedicationSignBinding2;
import app.databinding.ItemBoardMedicationSymptomBinding2;
import app.databinding.PollDetailInfoBindingImpl;
import app.databinding.NoticeItemBindingImpl;
import app.databinding.OpenBoardBinding;
import app.databinding.ItemBoardOpenboardHeaderBinding;
import app.databinding.ReportStatBinding;
import app.databinding.ItemBoardReportHeaderBinding2;
import app.databinding.ItemBoardReportStatBinding;
import app.databinding.ReportStatItemBinding2;
import app.databinding.ItemChildProfileBinding;
import app.databinding.NotificationMemberItemBinding;
import app.databinding.ItemClassNameBinding;
import app.databinding.IndicatorTextBinding;
import app.databinding.ItemClassBinding;
import app.databinding.ItemCommentBinding2;
import app.databinding.CommentDocumentBinding;
import app.databinding.ItemCommentAttachedPhotoBinding;
import app.databinding.ItemCommentAttachedPhotosBinding2;
import app.databinding.ThumbnailItemBinding;
import app.databinding.CommentCountBinding;
import app.databinding.KidSelectItemBinding;
import app.databinding.ItemDatacallParentSelectBinding2;
import app.databinding.ItemDetailMediaBinding;
import app.databinding.ItemClassBindingImpl;
import app.databinding.ClassCheckListBinding;
import app.databinding.ItemExpandablelistKidBinding;
import app.databinding.SelectTypeOptionsBinding;
import app.databinding.FolderItemBinding;
import app.databinding.EmptyFolderListBinding;
import app.databinding.ItemFolderSelectBinding;
import app.databinding.ItemFolderSettingBinding;
import app.databinding.ItemJoinAdminBinding;
import app.databinding.ItemJoinAdminFooterBinding;
import app.databinding.ItemMainRecentCallBinding;
import app.databinding.ItemMealDailyBinding;
import app.databinding.ItemMediaSelectBinding;
import app.databinding.ItemNoticeBinding;
import app.databinding.ItemNoticePreloadShimmerBinding2;
import app.databinding.NotifyAbsenceToParentsBindingImpl;
import app.databinding.ItemNotifyAbsenceToParentsKidConnectionListBinding;
import app.databinding.ItemOpenBoardListBinding;
import app.databinding.ItemOpenBoardPreloadShimmerBinding;
import app.databinding.PhotoPurchaseHistoryBinding;
import app.databinding.PhotoPurchaseHistoryItemBinding;
import app.databinding.ItemPhotoPurchaseHistoryBinding;
import app.databinding.ItemBelvoRaBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.ItemRecentSearchBinding;
import app.databinding.SuggestBannerBinding;
import app.databinding.ItemSearchResultBinding2;
import app.databinding.PollItemBindingImpl;
import app.databinding.ItemSettingDefaultFontBinding;
import app.databinding.ItemSettingOptionalFontBinding;
import app.databinding.ItemSimpleAttdChildRowBinding;
import app.databinding.ItemSimpleAttdStatisticsRowBinding;
import app.databinding.ItemSimpleAttdTabBinding;
import app.databinding.UploadProgressItemBinding;
import app.databinding.LayoutAccessPermissionContentBinding;
import app.databinding.LayoutAccessPermissionPopupBinding;
import app.databinding.QrScanTagBinding;
import app.databinding.AttendanceTypeButtonsBinding;
import app.databinding.LayoutBottomButtonsBinding;
import app.databinding.LayoutConditionTermsAgreeBinding;
import app.databinding.LayoutCustomTabContainerBinding;
import app.databinding.LayoutHomepageBinding2;
import app.databinding.LayoutHomepageOptionBlurBinding;
import app.databinding.HomePageOptionPushBinding2;
import app.databinding.LayoutListDataFilterBinding;
import app.databinding.MealSelectDialogBinding;
import app.databinding.LayoutMedicationChildInfoBinding;
import app.databinding.MedicineItemBinding;
import app.databinding.ItemRequestSignBinding;
import app.databinding.LayoutNativeAdBinding;
import app.databinding.BottomSheetQrCodeBinding;
import app.databinding.LayoutSplashMessageBinding;
import app.databinding.MessageIconBinding;
import app.databinding.TranslateTextBinding;
import app.databinding.LayoutUploadFailListBinding;
import app.databinding.LayoutUploadFailedFloatingPoupBinding;
import app.databinding.LayoutUrgentNoticeListBinding;
import app.databinding.PagerLoadingAfterPostBinding;
import app.databinding.ProgressBarImageBinding;
import app.databinding.BelvoRaDialogCustomTitleBinding;
import app.databinding.PopupDefaultDialogBinding2;
import app.databinding.EditContentsBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.ViewBluetoothStatusBindingImpl;
import app.databinding.ViewBodyTemperatureDetailRecordBinding;
import app.databinding.ViewBodyTemperatureInputBinding;
import app.databinding.ViewBodyTemperatureInputDetailBinding;
import app.databinding.ViewBodyTemperatureRecordUserGuideStep1Binding2;
import app.databinding.PageNavigationBinding;
import app.databinding.ThermometerGuideBinding;
import app.databinding.TemperatureInputBinding;
import app.databinding.ViewCallConnectTryBinding;
import app.databinding.ViewCallListChildBinding;
import app.databinding.ViewCallListChildEmptyBinding;
import app.databinding.ViewCallListChildFilterBinding2;
import app.databinding.LinearLayoutBinding;
import app.databinding.ViewCallListTeacherBinding;
import app.databinding.ViewCallListTeacherEmptyBinding2;
import app.databinding.CallListTeacherItemBinding;
import app.databinding.TitleLayoutBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.KidConnectionManagementBinding;
import app.databinding.BodyTemperatureRecordBinding2;
import app.databinding.ScheduledCommentBinding;
import app.databinding.ViewConnectionReleaseBinding;
import app.databinding.ViewDataCallUserGuideDefaultBindingImpl;
import app.databinding.PermissionGuideBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.ViewDatePickerBinding;
import app.databinding.ViewEmergencyCallBinding;
import app.databinding.ViewEmptyRecordBinding;
import app.databinding.ViewEmptyTargetBinding;
import app.databinding.RoundIndicatorBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.ViewInputUsingBluetoothBinding;
import app.databinding.ViewInputWithoutBluetoothBinding2;
import app.databinding.ViewKidConnectionBinding;
import app.databinding.ViewTalsaroChildBinding2;
import app.databinding.TalsaroChildrenGuideBinding;
import app.databinding.ViewKinolinkPipBinding;
import app.databinding.MainMenusBinding;
import app.databinding.BodyTemperatureRecordBinding;
import app.databinding.ChildProfileItemBinding;
import app.databinding.PictureNameDateBindingImpl;
import app.databinding.ViewRecentHistoryEmptyBinding;
import app.databinding.ViewRecentHistoryHeaderBinding;
import app.databinding.ViewRepresentParentBindingImpl;
import app.databinding.RoundTimerBinding;
import app.databinding.SymptomItemBinding;
import app.databinding.BodyTemperatureRecordBinding3;
import app.databinding.TemperatureGuideBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper for this module's layouts. All tables are static and
 * filled in static initializers, and instances hold no fields of their own, so any instance gives
 * the same answers. The local id is the only link between a resource and the code that binds it.
 * Adding a layout therefore means adding a constant, a put in the static block, a case in the
 * right block and a key in InnerLayoutIdLookup, all with the same number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads any value above 0 as a layout it owns. The constants run densely from 1 to
   * 327 with no gaps, which keeps the (id - 1) / 50 block arithmetic exact.
   */
  private static final int LAYOUT_ACTIVITYABSENCENOTIFICATIONSETTING = 1;
  private static final int LAYOUT_ACTIVITYACTIVITYREPORTLIST = 2;
  private static final int LAYOUT_ACTIVITYADSCHEME = 3;
  private static final int LAYOUT_ACTIVITYADMIN = 4;
  private static final int LAYOUT_ACTIVITYADMINBABY = 5;
  private static final int LAYOUT_ACTIVITYADMINCLASSLIST = 6;
  private static final int LAYOUT_ACTIVITYADMINFEATURE = 7;
  private static final int LAYOUT_ACTIVITYADMININSTRUCTOR = 8;
  private static final int LAYOUT_ACTIVITYADMINMANAGEMENTDETAIL = 9;
  private static final int LAYOUT_ACTIVITYADMINMENU = 10;
  private static final int LAYOUT_ACTIVITYADMINNURSERYPUSH = 11;
  private static final int LAYOUT_ACTIVITYADMINTEACHER = 12;
  private static final int LAYOUT_ACTIVITYADMINWORKTIME = 13;
  private static final int LAYOUT_ACTIVITYALBUMLIST = 14;
  private static final int LAYOUT_ACTIVITYALBUMWRITE = 15;
  private static final int LAYOUT_ACTIVITYATTDMANREADER = 16;
  private static final int LAYOUT_ACTIVITYATTDMANTAG = 17;
  private static final int LAYOUT_ACTIVITYATTDMANTAGCHILD = 18;
  private static final int LAYOUT_ACTIVITYATTDSETTING = 19;
  private static final int LAYOUT_ACTIVITYATTDSETTINGPARTNER = 20;
  private static final int LAYOUT_ACTIVITYATTENDANCEADJUSTFORM = 21;
  private static final int LAYOUT_ACTIVITYATTENDANCEALARMSETTING = 22;
  private static final int LAYOUT_ACTIVITYATTENDANCENOTIFICATIONSETTING = 23;
  private static final int LAYOUT_ACTIVITYATTENDANCETIMESETTING = 24;
  private static final int LAYOUT_ACTIVITYBASEDAGGERQRSCAN = 25;
  private static final int LAYOUT_ACTIVITYBODYTEMPERATUREDETAILRECORD = 26;
  private static final int LAYOUT_ACTIVITYBODYTEMPERATUREINPUT = 27;
  private static final int LAYOUT_ACTIVITYBODYTEMPERATURERECORD = 28;
  private static final int LAYOUT_ACTIVITYBODYTEMPERATURERECORDUSERGUIDE = 29;
  private static final int LAYOUT_ACTIVITYCALENDARLIST = 30;
  private static final int LAYOUT_ACTIVITYCALENDARWRITE = 31;
  private static final int LAYOUT_ACTIVITYCALLCONNECTING = 32;
  private static final int LAYOUT_ACTIVITYCALLLISTCHILD = 33;
  private static final int LAYOUT_ACTIVITYCALLLISTTEACHER = 34;
  private static final int LAYOUT_ACTIVITYCALLINGPOLLLIST = 35;
  private static final int LAYOUT_ACTIVITYCENTERUNIQUEKEY = 36;
  private static final int LAYOUT_ACTIVITYCHILDGRADUATION = 37;
  private static final int LAYOUT_ACTIVITYCOMMENTMODIFY = 38;
  private static final int LAYOUT_ACTIVITYCONSULTATIONSETTING = 39;
  private static final int LAYOUT_ACTIVITYCROPIMAGEFORKNBOOK = 40;
  private static final int LAYOUT_ACTIVITYDATACALLUSERGUIDE = 41;
  private static final int LAYOUT_ACTIVITYDEFAULT = 42;
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 43;
  private static final int LAYOUT_ACTIVITYDELIVEREDLIST = 44;
  private static final int LAYOUT_ACTIVITYDIALOG = 45;
  private static final int LAYOUT_ACTIVITYDOCUMENTTOIMAGES = 46;
  private static final int LAYOUT_ACTIVITYEDITABLEPREVIEW = 47;
  private static final int LAYOUT_ACTIVITYENTRY = 48;
  private static final int LAYOUT_ACTIVITYEXPERIENCEVIDEO = 49;
  private static final int LAYOUT_ACTIVITYEXTRASERVICEITEM = 50;
  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so ids 51 to 100 go to
   * createBindingSecondGroup. Inserting a constant anywhere above would shift every later id, and
   * ids next to a border would move into another block, so the put lines and the case groups would
   * have to move with it.
   */
  private static final int LAYOUT_ACTIVITYFOLDERSELECT = 51;
  private static final int LAYOUT_ACTIVITYFOLDERSETTING = 52;
  private static final int LAYOUT_ACTIVITYFRAGMENTLAYOUT = 53;
  private static final int LAYOUT_ACTIVITYHOMEPAGESETTING = 54;
  private static final int LAYOUT_ACTIVITYIMAGEFILEEXPL = 55;
  private static final int LAYOUT_ACTIVITYINJECTIONLIST = 56;
  private static final int LAYOUT_ACTIVITYINJECTIONWRITE = 57;
  private static final int LAYOUT_ACTIVITYJOIN = 58;
  private static final int LAYOUT_ACTIVITYJOINABROADADMIN = 59;
  private static final int LAYOUT_ACTIVITYJOINADMIN = 60;
  private static final int LAYOUT_ACTIVITYJOINADMINDETAIL = 61;
  private static final int LAYOUT_ACTIVITYJOINADMINFIND = 62;
  private static final int LAYOUT_ACTIVITYJOINREGISTERCLASSNEW = 63;
  private static final int LAYOUT_ACTIVITYKIDCONNECTIONMANAGEMENT = 64;
  /**
   * The static block pairs this constant with a layout whose resource name differs from the
   * constant's name. Lookups go by R.layout value and tag string, so the put line and the tag
   * literal, not the constant name, tell which layout this id stands for.
   */
  private static final int LAYOUT_ACTIVITYKIDSNOTECHILDREN = 65;
  private static final int LAYOUT_ACTIVITYLOGIN = 66;
  private static final int LAYOUT_ACTIVITYMEALLIST = 67;
  private static final int LAYOUT_ACTIVITYMEALREAD = 68;
  private static final int LAYOUT_ACTIVITYMEALWRITE = 69;
  private static final int LAYOUT_ACTIVITYMEDIASELECT = 70;
  private static final int LAYOUT_ACTIVITYMEMOLIST = 71;
  private static final int LAYOUT_ACTIVITYMEMOWRITE = 72;
  private static final int LAYOUT_ACTIVITYMENUALIGN = 73;
  private static final int LAYOUT_ACTIVITYMISCSUB = 74;
  private static final int LAYOUT_ACTIVITYMOVINGCLASSES = 75;
  private static final int LAYOUT_ACTIVITYMYMAP = 76;
  private static final int LAYOUT_ACTIVITYMYPASSWORD = 77;
  private static final int LAYOUT_ACTIVITYMYINFOSETTING = 78;
  private static final int LAYOUT_ACTIVITYNOTICELIST = 79;
  private static final int LAYOUT_ACTIVITYNOTICEWRITE = 80;
  private static final int LAYOUT_ACTIVITYNOTIFYABSENCETOPARENTS = 81;
  private static final int LAYOUT_ACTIVITYNOTIFYABSENTOPERATINGDAYS = 82;
  private static final int LAYOUT_ACTIVITYONBOARDING = 83;
  private static final int LAYOUT_ACTIVITYOPENBOARDLIST = 84;
  private static final int LAYOUT_ACTIVITYOPENBOARDWRITE = 85;
  private static final int LAYOUT_ACTIVITYPARTICIPATION = 86;
  private static final int LAYOUT_ACTIVITYPARTNER = 87;
  private static final int LAYOUT_ACTIVITYPHOTOCHOOSER = 88;
  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 89;
  private static final int LAYOUT_ACTIVITYPHOTOORIGINAL = 90;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEBUYDETAIL = 91;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTCHILD = 92;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTMONTH = 93;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTPREVIEW = 94;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEDETAIL = 95;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEHISTOY = 96;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASEMAIN = 97;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASENCUT = 98;
  private static final int LAYOUT_ACTIVITYPHOTOPURCHASESENDLINK = 99;
  private static final int LAYOUT_ACTIVITYPICTURESHARE = 100;
  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so ids 101 to 150 go to createBindingThirdGroup.
   */
  private static final int LAYOUT_ACTIVITYPINNOTICESETTING = 101;
  private static final int LAYOUT_ACTIVITYPROFILE = 102;
  private static final int LAYOUT_ACTIVITYQRATTDSETTING = 103;
  private static final int LAYOUT_ACTIVITYQRSCAN = 104;
  private static final int LAYOUT_ACTIVITYREADVIEWPAGER = 105;
  private static final int LAYOUT_ACTIVITYRECENTHISTORYLIST = 106;
  private static final int LAYOUT_ACTIVITYREGISTERCHILD = 107;
  private static final int LAYOUT_ACTIVITYROLLBOOKADDMEMBER = 108;
  private static final int LAYOUT_ACTIVITYROLLBOOKATTENDANCE = 109;
  private static final int LAYOUT_ACTIVITYROLLBOOKATTENDANCEDETAIL = 110;
  private static final int LAYOUT_ACTIVITYSCHEDULEDCOMMENTDETAIL = 111;
  private static final int LAYOUT_ACTIVITYSEARCHNOTICE = 112;
  private static final int LAYOUT_ACTIVITYSELECTCHILDBYINVITATION = 113;
  private static final int LAYOUT_ACTIVITYSELECTROLL = 114;
  private static final int LAYOUT_ACTIVITYSELECTWEATHER = 115;
  private static final int LAYOUT_ACTIVITYSENDINGNOTIFICATION = 116;
  /**
   * One local id serves two resource qualifiers. The tag on the inflated root decides between the
   * sw600dp binding and the default binding in createBindingThirdGroup, and both tag strings map
   * back to the same R.layout value in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEATTDSETTING = 117;
  private static final int LAYOUT_ACTIVITYTEACHERCHEERS = 118;
  private static final int LAYOUT_ACTIVITYURGENTNOTICE = 119;
  private static final int LAYOUT_ACTIVITYURGENTNOTICEREAD = 120;
  private static final int LAYOUT_ACTIVITYURGENTNOTICEWRITE = 121;
  private static final int LAYOUT_ACTIVITYWEBVIEWBRIDGE = 122;
  private static final int LAYOUT_BANNERGOLDENGOOSE = 123;
  private static final int LAYOUT_DIALOGCUSTOMPROGRESS = 124;
  private static final int LAYOUT_DIALOGEXPANDABLELIST = 125;
  private static final int LAYOUT_DIALOGSIMPLEATTDROLLBOOKADDCHILD = 126;
  private static final int LAYOUT_DIALOGTEACHERSELECTCHILD = 127;
  private static final int LAYOUT_FRAGMENTADMINCLASSLIST = 128;
  private static final int LAYOUT_FRAGMENTALARMCENTERNEW = 129;
  private static final int LAYOUT_FRAGMENTALARMCENTERNEWMAIN = 130;
  private static final int LAYOUT_FRAGMENTALBUMREAD = 131;
  private static final int LAYOUT_FRAGMENTAPPALARMSETTING = 132;
  private static final int LAYOUT_FRAGMENTAPPISSUECHECK = 133;
  private static final int LAYOUT_FRAGMENTAPPLAB = 134;
  private static final int LAYOUT_FRAGMENTAPPPUSHPROBLEM = 135;
  private static final int LAYOUT_FRAGMENTCALLCONNECTING = 136;
  private static final int LAYOUT_FRAGMENTCALLRECEIVE = 137;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTGUIDE = 138;
  private static final int LAYOUT_FRAGMENTEDUCATIONTOPICREAD = 139;
  private static final int LAYOUT_FRAGMENTEXTRASERVICE = 140;
  private static final int LAYOUT_FRAGMENTEXTRASERVICEDETAIL = 141;
  private static final int LAYOUT_FRAGMENTFEVERSTANDARDS = 142;
  private static final int LAYOUT_FRAGMENTFONTSETTING = 143;
  private static final int LAYOUT_FRAGMENTIMAGEVIDEOSETTING = 144;
  private static final int LAYOUT_FRAGMENTJOINCONDITIONAGREE = 145;
  private static final int LAYOUT_FRAGMENTJOINIDPWD = 146;
  private static final int LAYOUT_FRAGMENTJOINREGISTERCLASSNEW = 147;
  private static final int LAYOUT_FRAGMENTJOINUSERINFO = 148;
  private static final int LAYOUT_FRAGMENTLOGIN = 149;
  private static final int LAYOUT_FRAGMENTMAINDATACALL = 150;
  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, so ids 151 to 200 go to createBindingFourthGroup.
   */
  private static final int LAYOUT_FRAGMENTMEDICATIONREAD = 151;
  private static final int LAYOUT_FRAGMENTMISCSUBLIST = 152;
  private static final int LAYOUT_FRAGMENTMYINFODEFAULT = 153;
  private static final int LAYOUT_FRAGMENTMYINFORESETPASSWORD = 154;
  private static final int LAYOUT_FRAGMENTNEWS = 155;
  private static final int LAYOUT_FRAGMENTNONPARTICIPATIONLIST = 156;
  private static final int LAYOUT_FRAGMENTNOTICEREAD = 157;
  private static final int LAYOUT_FRAGMENTOPENBOARDREAD = 158;
  private static final int LAYOUT_FRAGMENTPARTICIPATIONLIST = 159;
  private static final int LAYOUT_FRAGMENTREASONFORDELETEACCOUNT = 160;
  private static final int LAYOUT_FRAGMENTREPORTREAD = 161;
  private static final int LAYOUT_FRAGMENTRETURNHOMEREAD = 162;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDCHILDDETAIL = 163;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDCLASSDETAIL = 164;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDCLASSLIST = 165;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDNOTIFICATIONSETTING = 166;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDPARENT = 167;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDROLLBOOKMANAGE = 168;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDSETTINGS = 169;
  private static final int LAYOUT_FRAGMENTSIMPLEATTDSTATISTICS = 170;
  private static final int LAYOUT_FRAGMENTTEACHERCHEERS = 171;
  private static final int LAYOUT_FRAGMENTTRANSLATESETTING = 172;
  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 173;
  private static final int LAYOUT_IMGWITHONETEXT = 174;
  private static final int LAYOUT_ITEMALBUMLIST = 175;
  private static final int LAYOUT_ITEMALBUMPRELOADSHIMMER = 176;
  private static final int LAYOUT_ITEMANSWERMULTIPLE = 177;
  private static final int LAYOUT_ITEMANSWEROX = 178;
  private static final int LAYOUT_ITEMASACTIVITYREPORTLIST = 179;
  private static final int LAYOUT_ITEMBOARDALBUMHEADER = 180;
  private static final int LAYOUT_ITEMBOARDATTACHEDFILE = 181;
  private static final int LAYOUT_ITEMBOARDATTACHEDFILES = 182;
  private static final int LAYOUT_ITEMBOARDATTACHEDMATERIAL = 183;
  private static final int LAYOUT_ITEMBOARDATTACHEDMATERIALS = 184;
  private static final int LAYOUT_ITEMBOARDATTACHEDMEDIA = 185;
  private static final int LAYOUT_ITEMBOARDATTACHEDMULTIPHOTO = 186;
  private static final int LAYOUT_ITEMBOARDATTACHEDMULTIVIDEO = 187;
  private static final int LAYOUT_ITEMBOARDEDUCATIONTOPICBODY = 188;
  private static final int LAYOUT_ITEMBOARDEDUCATIONTOPICHEADER = 189;
  private static final int LAYOUT_ITEMBOARDMEDICATIONCHILDINFO = 190;
  private static final int LAYOUT_ITEMBOARDMEDICATIONMEDICINE = 191;
  private static final int LAYOUT_ITEMBOARDMEDICATIONREPORT = 192;
  private static final int LAYOUT_ITEMBOARDMEDICATIONSIGN = 193;
  private static final int LAYOUT_ITEMBOARDMEDICATIONSYMPTOM = 194;
  private static final int LAYOUT_ITEMBOARDNOTICEBODY = 195;
  private static final int LAYOUT_ITEMBOARDNOTICEHEADER = 196;
  private static final int LAYOUT_ITEMBOARDOPENBOARDBODY = 197;
  private static final int LAYOUT_ITEMBOARDOPENBOARDHEADER = 198;
  private static final int LAYOUT_ITEMBOARDREPORTBODY = 199;
  private static final int LAYOUT_ITEMBOARDREPORTHEADER = 200;
  /**
   * Id 201 opens block 4. Ids 201 to 250 have no group method of their own and are switched inline
   * in getDataBinder under case 4.
   */
  private static final int LAYOUT_ITEMBOARDREPORTSTAT = 201;
  private static final int LAYOUT_ITEMBOARDREPORTSTATEACH = 202;
  private static final int LAYOUT_ITEMBOARDTARGETCHILDPROFILE = 203;
  private static final int LAYOUT_ITEMCHILDPARTICIPATE = 204;
  private static final int LAYOUT_ITEMCHOOSEDATACALLCLASSLIST = 205;
  private static final int LAYOUT_ITEMCHOOSEDIALOGLIST2 = 206;
  private static final int LAYOUT_ITEMCLASS = 207;
  private static final int LAYOUT_ITEMCOMMENT = 208;
  private static final int LAYOUT_ITEMCOMMENTATTACHEDDOCUMENT = 209;
  private static final int LAYOUT_ITEMCOMMENTATTACHEDPHOTO = 210;
  private static final int LAYOUT_ITEMCOMMENTATTACHEDPHOTOS = 211;
  private static final int LAYOUT_ITEMCOMMENTATTACHEDVIDEO = 212;
  private static final int LAYOUT_ITEMCOMMENTHEADER = 213;
  private static final int LAYOUT_ITEMDATACALLCONSULTTEACHERSELECT = 214;
  private static final int LAYOUT_ITEMDATACALLPARENTSELECT = 215;
  private static final int LAYOUT_ITEMDETAILMEDIA = 216;
  private static final int LAYOUT_ITEMEXPANDABLELISTCLASS = 217;
  private static final int LAYOUT_ITEMEXPANDABLELISTHEADER = 218;
  private static final int LAYOUT_ITEMEXPANDABLELISTKID = 219;
  private static final int LAYOUT_ITEMFILTERCLASSONLYVOTE = 220;
  private static final int LAYOUT_ITEMFOLDER = 221;
  private static final int LAYOUT_ITEMFOLDERLISTEMPTY = 222;
  private static final int LAYOUT_ITEMFOLDERSELECT = 223;
  private static final int LAYOUT_ITEMFOLDERSETTING = 224;
  private static final int LAYOUT_ITEMJOINADMIN = 225;
  private static final int LAYOUT_ITEMJOINADMINFOOTER = 226;
  private static final int LAYOUT_ITEMMAINRECENTCALL = 227;
  private static final int LAYOUT_ITEMMEALDAILY = 228;
  private static final int LAYOUT_ITEMMEDIASELECT = 229;
  private static final int LAYOUT_ITEMNOTICELIST = 230;
  private static final int LAYOUT_ITEMNOTICEPRELOADSHIMMER = 231;
  private static final int LAYOUT_ITEMNOTIFYABSENCETOPARENTSEMPTYLIST = 232;
  private static final int LAYOUT_ITEMNOTIFYABSENCETOPARENTSKIDCONNECTIONLIST = 233;
  private static final int LAYOUT_ITEMOPENBOARDLIST = 234;
  private static final int LAYOUT_ITEMOPENBOARDPRELOADSHIMMER = 235;
  private static final int LAYOUT_ITEMPHOTOPURCHASEHISTORYEMPTYPURCHASE = 236;
  private static final int LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMEXPIRED = 237;
  private static final int LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMPURCHASE = 238;
  private static final int LAYOUT_ITEMPICTURESHARE = 239;
  private static final int LAYOUT_ITEMPINNOTICE = 240;
  private static final int LAYOUT_ITEMRECENTSEARCH = 241;
  private static final int LAYOUT_ITEMREPORTLISTBANNER = 242;
  private static final int LAYOUT_ITEMSEARCHRESULT = 243;
  private static final int LAYOUT_ITEMSECTIONBUTTON = 244;
  private static final int LAYOUT_ITEMSETTINGDEFAULTFONT = 245;
  private static final int LAYOUT_ITEMSETTINGOPTIONALFONT = 246;
  private static final int LAYOUT_ITEMSIMPLEATTDCHILDROW = 247;
  private static final int LAYOUT_ITEMSIMPLEATTDSTATISTICSROW = 248;
  private static final int LAYOUT_ITEMSIMPLEATTDTAB = 249;
  private static final int LAYOUT_ITEMUPLOADFAILLIST = 250;
  /**
   * Id 251 opens block 5: (251 - 1) / 50 = 5. This block is switched inline under case 5 and runs
   * through id 300.
   */
  private static final int LAYOUT_LAYOUTACCESSPERMISSIONCONTENT = 251;
  private static final int LAYOUT_LAYOUTACCESSPERMISSIONPOPUP = 252;
  private static final int LAYOUT_LAYOUTATTDMANQRTAGBOTTOMSHEETBODY = 253;
  private static final int LAYOUT_LAYOUTATTENDANCEOPTIONBOTTOMSHEET = 254;
  private static final int LAYOUT_LAYOUTBOTTOMBUTTONS = 255;
  private static final int LAYOUT_LAYOUTCONDITIONTERMSAGREE = 256;
  private static final int LAYOUT_LAYOUTCUSTOMTABCONTAINER = 257;
  private static final int LAYOUT_LAYOUTHOMEPAGE = 258;
  private static final int LAYOUT_LAYOUTHOMEPAGEOPTIONBLUR = 259;
  private static final int LAYOUT_LAYOUTHOMEPAGEOPTIONPUSH = 260;
  private static final int LAYOUT_LAYOUTLISTDATAFILTER = 261;
  private static final int LAYOUT_LAYOUTMEALOPTIONBOTTOMSHEET = 262;
  private static final int LAYOUT_LAYOUTMEDICATIONCHILDINFO = 263;
  private static final int LAYOUT_LAYOUTMEDICATIONCONTENT = 264;
  private static final int LAYOUT_LAYOUTMEDICATIONREQUESTSIGN = 265;
  private static final int LAYOUT_LAYOUTNATIVEAD = 266;
  private static final int LAYOUT_LAYOUTQRATTDBOTTOMSHEET = 267;
  private static final int LAYOUT_LAYOUTSPLASHMESSAGE = 268;
  private static final int LAYOUT_LAYOUTTOAST = 269;
  private static final int LAYOUT_LAYOUTTRANSLATEVIEW = 270;
  private static final int LAYOUT_LAYOUTUPLOADFAILLIST = 271;
  private static final int LAYOUT_LAYOUTUPLOADFAILEDFLOATINGPOUP = 272;
  private static final int LAYOUT_LAYOUTURGENTNOTICELIST = 273;
  private static final int LAYOUT_PAGERLOADINGAFTERPOST = 274;
  private static final int LAYOUT_PAGERLOADINGPREVPOST = 275;
  private static final int LAYOUT_PICTURESHAREDIALOGCUSTOMTITLE = 276;
  private static final int LAYOUT_POPUPDEFAULTDIALOG = 277;
  private static final int LAYOUT_VIEWADMINADDCLASS = 278;
  private static final int LAYOUT_VIEWBETAICON = 279;
  private static final int LAYOUT_VIEWBLUETOOTHSTATUS = 280;
  private static final int LAYOUT_VIEWBODYTEMPERATUREDETAILRECORD = 281;
  private static final int LAYOUT_VIEWBODYTEMPERATUREINPUT = 282;
  private static final int LAYOUT_VIEWBODYTEMPERATUREINPUTDETAIL = 283;
  private static final int LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP1 = 284;
  private static final int LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP2 = 285;
  private static final int LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP3 = 286;
  private static final int LAYOUT_VIEWBODYTEMPERATURETIMEEDIT = 287;
  private static final int LAYOUT_VIEWCALLCONNECTTRY = 288;
  private static final int LAYOUT_VIEWCALLLISTCHILD = 289;
  private static final int LAYOUT_VIEWCALLLISTCHILDEMPTY = 290;
  private static final int LAYOUT_VIEWCALLLISTCHILDFILTER = 291;
  private static final int LAYOUT_VIEWCALLLISTCHILDHEADER = 292;
  private static final int LAYOUT_VIEWCALLLISTTEACHER = 293;
  private static final int LAYOUT_VIEWCALLLISTTEACHEREMPTY = 294;
  private static final int LAYOUT_VIEWCALLLISTTEACHERHEADER = 295;
  private static final int LAYOUT_VIEWCALLLISTTEACHERTITLE = 296;
  private static final int LAYOUT_VIEWCALLNEWAPPNOTINSTALL = 297;
  private static final int LAYOUT_VIEWCENTERSUPPORTSYSTEMCHILDGUIDE = 298;
  private static final int LAYOUT_VIEWCHILDRENBODYTEMPERATURE = 299;
  private static final int LAYOUT_VIEWCOMMENTWRITELAYOUT = 300;
  /**
   * Id 301 opens the last block: (301 - 1) / 50 = 6. Only 27 ids, 301 to 327, fill it, and all of
   * them are handled inline under case 6.
   */
  private static final int LAYOUT_VIEWCONNECTIONRELEASE = 301;
  private static final int LAYOUT_VIEWDATACALLUSERGUIDEDEFAULT = 302;
  private static final int LAYOUT_VIEWDATACALLUSERGUIDEPERMISSION = 303;
  private static final int LAYOUT_VIEWDATE = 304;
  private static final int LAYOUT_VIEWDATEPICKER = 305;
  private static final int LAYOUT_VIEWEMERGENCYCALL = 306;
  private static final int LAYOUT_VIEWEMPTYRECORD = 307;
  private static final int LAYOUT_VIEWEMPTYTARGET = 308;
  private static final int LAYOUT_VIEWFILTERINDICATOR = 309;
  private static final int LAYOUT_VIEWGROUPHEADER = 310;
  private static final int LAYOUT_VIEWINPUTUSINGBLUETOOTH = 311;
  private static final int LAYOUT_VIEWINPUTWITHOUTBLUETOOTH = 312;
  private static final int LAYOUT_VIEWKIDCONNECTION = 313;
  private static final int LAYOUT_VIEWKIDSNOTECHILD = 314;
  private static final int LAYOUT_VIEWKIDSNOTECHILDGUIDE = 315;
  private static final int LAYOUT_VIEWKINOLINKPIP = 316;
  private static final int LAYOUT_VIEWMAINMENUS = 317;
  private static final int LAYOUT_VIEWNONCHILDRENBODYTEMPERATURE = 318;
  private static final int LAYOUT_VIEWONBOARDING = 319;
  private static final int LAYOUT_VIEWPROFILE = 320;
  private static final int LAYOUT_VIEWRECENTHISTORYEMPTY = 321;
  private static final int LAYOUT_VIEWRECENTHISTORYHEADER = 322;
  private static final int LAYOUT_VIEWREPRESENTPARENT = 323;
  private static final int LAYOUT_VIEWROUNDCOUNTINDICATORWITHEXTRA = 324;
  private static final int LAYOUT_VIEWSYMPTOM = 325;
  private static final int LAYOUT_VIEWTARGETBODYTEMPERATURE = 326;
  /**
   * Highest local id. It equals the number of layouts registered in layoutIds and the initial
   * capacity passed to it. A layout appended after it would take 328 and would still fall in block
   * 6, since (328 - 1) / 50 = 6.
   */
  private static final int LAYOUT_VIEWUSERGUIDEBOTTOMSHEET = 327;

  /**
   * Maps platform layout resource ids (R.layout values, which are large and sparse) to the dense
   * local ids above. SparseIntArray keeps the int keys unboxed, and its get returns 0 for a
   * missing key, which is how getDataBinder recognizes layouts this mapper does not own. The field
   * is public, static and mutable, so a put from any other class would change dispatch for every
   * caller.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(327);

  static {
    // Each put pairs one R.layout value with its local id. The pairs must agree with the case
    // labels in the dispatch code, because a resource registered under the wrong id would reach
    // the wrong case and fail its tag check there.
    layoutIds.put(R.layout.activity_absence_notification_setting, LAYOUT_ACTIVITYABSENCENOTIFICATIONSETTING);
    layoutIds.put(R.layout.activity_activity_report_list, LAYOUT_ACTIVITYACTIVITYREPORTLIST);
    layoutIds.put(R.layout.activity_ad_scheme, LAYOUT_ACTIVITYADSCHEME);
    layoutIds.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    layoutIds.put(R.layout.activity_admin_baby, LAYOUT_ACTIVITYADMINBABY);
    layoutIds.put(R.layout.activity_admin_class_list, LAYOUT_ACTIVITYADMINCLASSLIST);
    layoutIds.put(R.layout.activity_admin_feature, LAYOUT_ACTIVITYADMINFEATURE);
    layoutIds.put(R.layout.activity_admin_instructor, LAYOUT_ACTIVITYADMININSTRUCTOR);
    layoutIds.put(R.layout.activity_admin_management_detail, LAYOUT_ACTIVITYADMINMANAGEMENTDETAIL);
    layoutIds.put(R.layout.activity_admin_menu, LAYOUT_ACTIVITYADMINMENU);
    layoutIds.put(R.layout.activity_admin_nursery_push, LAYOUT_ACTIVITYADMINNURSERYPUSH);
    layoutIds.put(R.layout.activity_admin_teacher, LAYOUT_ACTIVITYADMINTEACHER);
    layoutIds.put(R.layout.activity_admin_work_time, LAYOUT_ACTIVITYADMINWORKTIME);
    layoutIds.put(R.layout.activity_album_list, LAYOUT_ACTIVITYALBUMLIST);
    layoutIds.put(R.layout.activity_album_write, LAYOUT_ACTIVITYALBUMWRITE);
    layoutIds.put(R.layout.activity_attd_man_reader, LAYOUT_ACTIVITYATTDMANREADER);
    layoutIds.put(R.layout.activity_attd_man_tag, LAYOUT_ACTIVITYATTDMANTAG);
    layoutIds.put(R.layout.activity_attd_man_tag_child, LAYOUT_ACTIVITYATTDMANTAGCHILD);
    layoutIds.put(R.layout.activity_attd_setting, LAYOUT_ACTIVITYATTDSETTING);
    layoutIds.put(R.layout.activity_attd_setting_partner, LAYOUT_ACTIVITYATTDSETTINGPARTNER);
    layoutIds.put(R.layout.activity_attendance_adjust_form, LAYOUT_ACTIVITYATTENDANCEADJUSTFORM);
    layoutIds.put(R.layout.activity_attendance_alarm_setting, LAYOUT_ACTIVITYATTENDANCEALARMSETTING);
    layoutIds.put(R.layout.activity_attendance_notification_setting, LAYOUT_ACTIVITYATTENDANCENOTIFICATIONSETTING);
    layoutIds.put(R.layout.activity_attendance_time_setting, LAYOUT_ACTIVITYATTENDANCETIMESETTING);
    layoutIds.put(R.layout.activity_base_dagger_qr_scan, LAYOUT_ACTIVITYBASEDAGGERQRSCAN);
    layoutIds.put(R.layout.activity_body_temperature_detail_record, LAYOUT_ACTIVITYBODYTEMPERATUREDETAILRECORD);
    layoutIds.put(R.layout.activity_body_temperature_input, LAYOUT_ACTIVITYBODYTEMPERATUREINPUT);
    layoutIds.put(R.layout.activity_body_temperature_record, LAYOUT_ACTIVITYBODYTEMPERATURERECORD);
    layoutIds.put(R.layout.activity_body_temperature_record_user_guide, LAYOUT_ACTIVITYBODYTEMPERATURERECORDUSERGUIDE);
    layoutIds.put(R.layout.activity_calendar_list, LAYOUT_ACTIVITYCALENDARLIST);
    layoutIds.put(R.layout.activity_calendar_write, LAYOUT_ACTIVITYCALENDARWRITE);
    layoutIds.put(R.layout.activity_call_connecting, LAYOUT_ACTIVITYCALLCONNECTING);
    layoutIds.put(R.layout.activity_call_list_child, LAYOUT_ACTIVITYCALLLISTCHILD);
    layoutIds.put(R.layout.activity_call_list_teacher, LAYOUT_ACTIVITYCALLLISTTEACHER);
    layoutIds.put(R.layout.activity_calling_poll_list, LAYOUT_ACTIVITYCALLINGPOLLLIST);
    layoutIds.put(R.layout.activity_center_unique_key, LAYOUT_ACTIVITYCENTERUNIQUEKEY);
    layoutIds.put(R.layout.activity_child_graduation, LAYOUT_ACTIVITYCHILDGRADUATION);
    layoutIds.put(R.layout.activity_comment_modify, LAYOUT_ACTIVITYCOMMENTMODIFY);
    layoutIds.put(R.layout.activity_consultation_setting, LAYOUT_ACTIVITYCONSULTATIONSETTING);
    layoutIds.put(R.layout.activity_crop_image_for_knbook, LAYOUT_ACTIVITYCROPIMAGEFORKNBOOK);
    layoutIds.put(R.layout.activity_data_call_user_guide, LAYOUT_ACTIVITYDATACALLUSERGUIDE);
    layoutIds.put(R.layout.activity_default, LAYOUT_ACTIVITYDEFAULT);
    layoutIds.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    layoutIds.put(R.layout.activity_delivered_list, LAYOUT_ACTIVITYDELIVEREDLIST);
    layoutIds.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    layoutIds.put(R.layout.activity_document_to_images, LAYOUT_ACTIVITYDOCUMENTTOIMAGES);
    layoutIds.put(R.layout.activity_editable_preview, LAYOUT_ACTIVITYEDITABLEPREVIEW);
    layoutIds.put(R.layout.activity_entry, LAYOUT_ACTIVITYENTRY);
    layoutIds.put(R.layout.activity_experience_video, LAYOUT_ACTIVITYEXPERIENCEVIDEO);
    layoutIds.put(R.layout.activity_extra_service_item, LAYOUT_ACTIVITYEXTRASERVICEITEM);
    // First entry of block 1: this layout gets 51, so (51 - 1) / 50 = 1 sends it to
    // createBindingSecondGroup.
    layoutIds.put(R.layout.activity_folder_select, LAYOUT_ACTIVITYFOLDERSELECT);
    layoutIds.put(R.layout.activity_folder_setting, LAYOUT_ACTIVITYFOLDERSETTING);
    layoutIds.put(R.layout.activity_fragment_layout, LAYOUT_ACTIVITYFRAGMENTLAYOUT);
    layoutIds.put(R.layout.activity_homepage_setting, LAYOUT_ACTIVITYHOMEPAGESETTING);
    layoutIds.put(R.layout.activity_image_file_expl, LAYOUT_ACTIVITYIMAGEFILEEXPL);
    layoutIds.put(R.layout.activity_injection_list, LAYOUT_ACTIVITYINJECTIONLIST);
    layoutIds.put(R.layout.activity_injection_write, LAYOUT_ACTIVITYINJECTIONWRITE);
    layoutIds.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    layoutIds.put(R.layout.activity_join_abroad_admin, LAYOUT_ACTIVITYJOINABROADADMIN);
    layoutIds.put(R.layout.activity_join_admin, LAYOUT_ACTIVITYJOINADMIN);
    layoutIds.put(R.layout.activity_join_admin_detail, LAYOUT_ACTIVITYJOINADMINDETAIL);
    layoutIds.put(R.layout.activity_join_admin_find, LAYOUT_ACTIVITYJOINADMINFIND);
    layoutIds.put(R.layout.activity_join_register_class_new, LAYOUT_ACTIVITYJOINREGISTERCLASSNEW);
    layoutIds.put(R.layout.activity_kid_connection_management, LAYOUT_ACTIVITYKIDCONNECTIONMANAGEMENT);
    // The resource name and the constant name differ here. Lookups are by R.layout value, so only
    // this pairing decides which case handles the layout.
    layoutIds.put(R.layout.activity_talsaro_children, LAYOUT_ACTIVITYKIDSNOTECHILDREN);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_meal_list, LAYOUT_ACTIVITYMEALLIST);
    layoutIds.put(R.layout.activity_meal_read, LAYOUT_ACTIVITYMEALREAD);
    layoutIds.put(R.layout.activity_meal_write, LAYOUT_ACTIVITYMEALWRITE);
    layoutIds.put(R.layout.activity_media_select, LAYOUT_ACTIVITYMEDIASELECT);
    layoutIds.put(R.layout.activity_memo_list, LAYOUT_ACTIVITYMEMOLIST);
    layoutIds.put(R.layout.activity_memo_write, LAYOUT_ACTIVITYMEMOWRITE);
    layoutIds.put(R.layout.activity_menu_align, LAYOUT_ACTIVITYMENUALIGN);
    layoutIds.put(R.layout.activity_misc_sub, LAYOUT_ACTIVITYMISCSUB);
    layoutIds.put(R.layout.activity_moving_classes, LAYOUT_ACTIVITYMOVINGCLASSES);
    layoutIds.put(R.layout.activity_my_map, LAYOUT_ACTIVITYMYMAP);
    layoutIds.put(R.layout.activity_my_password, LAYOUT_ACTIVITYMYPASSWORD);
    layoutIds.put(R.layout.activity_myinfo_setting, LAYOUT_ACTIVITYMYINFOSETTING);
    layoutIds.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    layoutIds.put(R.layout.activity_notice_write, LAYOUT_ACTIVITYNOTICEWRITE);
    layoutIds.put(R.layout.activity_notify_absence_to_parents, LAYOUT_ACTIVITYNOTIFYABSENCETOPARENTS);
    layoutIds.put(R.layout.activity_notify_absent_operating_days, LAYOUT_ACTIVITYNOTIFYABSENTOPERATINGDAYS);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_open_board_list, LAYOUT_ACTIVITYOPENBOARDLIST);
    layoutIds.put(R.layout.activity_open_board_write, LAYOUT_ACTIVITYOPENBOARDWRITE);
    layoutIds.put(R.layout.activity_participation, LAYOUT_ACTIVITYPARTICIPATION);
    layoutIds.put(R.layout.activity_partner, LAYOUT_ACTIVITYPARTNER);
    layoutIds.put(R.layout.activity_photo_chooser, LAYOUT_ACTIVITYPHOTOCHOOSER);
    layoutIds.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    layoutIds.put(R.layout.activity_photo_original, LAYOUT_ACTIVITYPHOTOORIGINAL);
    layoutIds.put(R.layout.activity_photopurchasebuydetail, LAYOUT_ACTIVITYPHOTOPURCHASEBUYDETAIL);
    layoutIds.put(R.layout.activity_photopurchasebuyselectchild, LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTCHILD);
    layoutIds.put(R.layout.activity_photopurchasebuyselectmonth, LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTMONTH);
    layoutIds.put(R.layout.activity_photopurchasebuyselectpreview, LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTPREVIEW);
    layoutIds.put(R.layout.activity_photopurchasedetail, LAYOUT_ACTIVITYPHOTOPURCHASEDETAIL);
    layoutIds.put(R.layout.activity_photopurchasehistoy, LAYOUT_ACTIVITYPHOTOPURCHASEHISTOY);
    layoutIds.put(R.layout.activity_photopurchasemain, LAYOUT_ACTIVITYPHOTOPURCHASEMAIN);
    layoutIds.put(R.layout.activity_photopurchasencut, LAYOUT_ACTIVITYPHOTOPURCHASENCUT);
    layoutIds.put(R.layout.activity_photopurchasesendlink, LAYOUT_ACTIVITYPHOTOPURCHASESENDLINK);
    layoutIds.put(R.layout.activity_picture_share, LAYOUT_ACTIVITYPICTURESHARE);
    // Id 101, the first entry of block 2.
    layoutIds.put(R.layout.activity_pin_notice_setting, LAYOUT_ACTIVITYPINNOTICESETTING);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_qr_attd_setting, LAYOUT_ACTIVITYQRATTDSETTING);
    layoutIds.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    layoutIds.put(R.layout.activity_read_view_pager, LAYOUT_ACTIVITYREADVIEWPAGER);
    layoutIds.put(R.layout.activity_recent_history_list, LAYOUT_ACTIVITYRECENTHISTORYLIST);
    layoutIds.put(R.layout.activity_register_child, LAYOUT_ACTIVITYREGISTERCHILD);
    layoutIds.put(R.layout.activity_rollbook_add_member, LAYOUT_ACTIVITYROLLBOOKADDMEMBER);
    layoutIds.put(R.layout.activity_rollbook_attendance, LAYOUT_ACTIVITYROLLBOOKATTENDANCE);
    layoutIds.put(R.layout.activity_rollbook_attendance_detail, LAYOUT_ACTIVITYROLLBOOKATTENDANCEDETAIL);
    layoutIds.put(R.layout.activity_scheduled_comment_detail, LAYOUT_ACTIVITYSCHEDULEDCOMMENTDETAIL);
    layoutIds.put(R.layout.activity_search_notice, LAYOUT_ACTIVITYSEARCHNOTICE);
    layoutIds.put(R.layout.activity_select_child_by_invitation, LAYOUT_ACTIVITYSELECTCHILDBYINVITATION);
    layoutIds.put(R.layout.activity_select_roll, LAYOUT_ACTIVITYSELECTROLL);
    layoutIds.put(R.layout.activity_select_weather, LAYOUT_ACTIVITYSELECTWEATHER);
    layoutIds.put(R.layout.activity_sending_notification, LAYOUT_ACTIVITYSENDINGNOTIFICATION);
    // A single entry covers both the default and the sw600dp variants, because both share one
    // R.layout value. The variant is told apart later, only by the root view's tag.
    layoutIds.put(R.layout.activity_simple_attd_setting, LAYOUT_ACTIVITYSIMPLEATTDSETTING);
    layoutIds.put(R.layout.activity_teacher_cheers, LAYOUT_ACTIVITYTEACHERCHEERS);
    layoutIds.put(R.layout.activity_urgent_notice, LAYOUT_ACTIVITYURGENTNOTICE);
    layoutIds.put(R.layout.activity_urgent_notice_read, LAYOUT_ACTIVITYURGENTNOTICEREAD);
    layoutIds.put(R.layout.activity_urgent_notice_write, LAYOUT_ACTIVITYURGENTNOTICEWRITE);
    layoutIds.put(R.layout.activity_webview_bridge, LAYOUT_ACTIVITYWEBVIEWBRIDGE);
    layoutIds.put(R.layout.banner_golden_goose, LAYOUT_BANNERGOLDENGOOSE);
    layoutIds.put(R.layout.dialog_custom_progress, LAYOUT_DIALOGCUSTOMPROGRESS);
    layoutIds.put(R.layout.dialog_expandable_list, LAYOUT_DIALOGEXPANDABLELIST);
    layoutIds.put(R.layout.dialog_simple_attd_rollbook_add_child, LAYOUT_DIALOGSIMPLEATTDROLLBOOKADDCHILD);
    layoutIds.put(R.layout.dialog_teacher_select_child, LAYOUT_DIALOGTEACHERSELECTCHILD);
    layoutIds.put(R.layout.fragment_admin_class_list, LAYOUT_FRAGMENTADMINCLASSLIST);
    layoutIds.put(R.layout.fragment_alarm_center_new, LAYOUT_FRAGMENTALARMCENTERNEW);
    layoutIds.put(R.layout.fragment_alarm_center_new_main, LAYOUT_FRAGMENTALARMCENTERNEWMAIN);
    layoutIds.put(R.layout.fragment_album_read, LAYOUT_FRAGMENTALBUMREAD);
    layoutIds.put(R.layout.fragment_app_alarm_setting, LAYOUT_FRAGMENTAPPALARMSETTING);
    layoutIds.put(R.layout.fragment_app_issue_check, LAYOUT_FRAGMENTAPPISSUECHECK);
    layoutIds.put(R.layout.fragment_app_lab, LAYOUT_FRAGMENTAPPLAB);
    layoutIds.put(R.layout.fragment_app_push_problem, LAYOUT_FRAGMENTAPPPUSHPROBLEM);
    layoutIds.put(R.layout.fragment_call_connecting, LAYOUT_FRAGMENTCALLCONNECTING);
    layoutIds.put(R.layout.fragment_call_receive, LAYOUT_FRAGMENTCALLRECEIVE);
    layoutIds.put(R.layout.fragment_delete_account_guide, LAYOUT_FRAGMENTDELETEACCOUNTGUIDE);
    layoutIds.put(R.layout.fragment_education_topic_read, LAYOUT_FRAGMENTEDUCATIONTOPICREAD);
    layoutIds.put(R.layout.fragment_extra_service, LAYOUT_FRAGMENTEXTRASERVICE);
    layoutIds.put(R.layout.fragment_extra_service_detail, LAYOUT_FRAGMENTEXTRASERVICEDETAIL);
    layoutIds.put(R.layout.fragment_fever_standards, LAYOUT_FRAGMENTFEVERSTANDARDS);
    layoutIds.put(R.layout.fragment_font_setting, LAYOUT_FRAGMENTFONTSETTING);
    layoutIds.put(R.layout.fragment_image_video_setting, LAYOUT_FRAGMENTIMAGEVIDEOSETTING);
    layoutIds.put(R.layout.fragment_join_condition_agree, LAYOUT_FRAGMENTJOINCONDITIONAGREE);
    layoutIds.put(R.layout.fragment_join_id_pwd, LAYOUT_FRAGMENTJOINIDPWD);
    layoutIds.put(R.layout.fragment_join_register_class_new, LAYOUT_FRAGMENTJOINREGISTERCLASSNEW);
    layoutIds.put(R.layout.fragment_join_user_info, LAYOUT_FRAGMENTJOINUSERINFO);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_main_data_call, LAYOUT_FRAGMENTMAINDATACALL);
    // Id 151, the first entry of block 3.
    layoutIds.put(R.layout.fragment_medication_read, LAYOUT_FRAGMENTMEDICATIONREAD);
    layoutIds.put(R.layout.fragment_misc_sub_list, LAYOUT_FRAGMENTMISCSUBLIST);
    layoutIds.put(R.layout.fragment_myinfo_default, LAYOUT_FRAGMENTMYINFODEFAULT);
    layoutIds.put(R.layout.fragment_myinfo_reset_password, LAYOUT_FRAGMENTMYINFORESETPASSWORD);
    layoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIds.put(R.layout.fragment_non_participation_list, LAYOUT_FRAGMENTNONPARTICIPATIONLIST);
    layoutIds.put(R.layout.fragment_notice_read, LAYOUT_FRAGMENTNOTICEREAD);
    layoutIds.put(R.layout.fragment_open_board_read, LAYOUT_FRAGMENTOPENBOARDREAD);
    layoutIds.put(R.layout.fragment_participation_list, LAYOUT_FRAGMENTPARTICIPATIONLIST);
    layoutIds.put(R.layout.fragment_reason_for_delete_account, LAYOUT_FRAGMENTREASONFORDELETEACCOUNT);
    layoutIds.put(R.layout.fragment_report_read, LAYOUT_FRAGMENTREPORTREAD);
    layoutIds.put(R.layout.fragment_return_home_read, LAYOUT_FRAGMENTRETURNHOMEREAD);
    layoutIds.put(R.layout.fragment_simple_attd_child_detail, LAYOUT_FRAGMENTSIMPLEATTDCHILDDETAIL);
    layoutIds.put(R.layout.fragment_simple_attd_class_detail, LAYOUT_FRAGMENTSIMPLEATTDCLASSDETAIL);
    layoutIds.put(R.layout.fragment_simple_attd_class_list, LAYOUT_FRAGMENTSIMPLEATTDCLASSLIST);
    layoutIds.put(R.layout.fragment_simple_attd_notification_setting, LAYOUT_FRAGMENTSIMPLEATTDNOTIFICATIONSETTING);
    layoutIds.put(R.layout.fragment_simple_attd_parent, LAYOUT_FRAGMENTSIMPLEATTDPARENT);
    layoutIds.put(R.layout.fragment_simple_attd_rollbook_manage, LAYOUT_FRAGMENTSIMPLEATTDROLLBOOKMANAGE);
    layoutIds.put(R.layout.fragment_simple_attd_settings, LAYOUT_FRAGMENTSIMPLEATTDSETTINGS);
    layoutIds.put(R.layout.fragment_simple_attd_statistics, LAYOUT_FRAGMENTSIMPLEATTDSTATISTICS);
    layoutIds.put(R.layout.fragment_teacher_cheers, LAYOUT_FRAGMENTTEACHERCHEERS);
    layoutIds.put(R.layout.fragment_translate_setting, LAYOUT_FRAGMENTTRANSLATESETTING);
    layoutIds.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    layoutIds.put(R.layout.img_with_one_text, LAYOUT_IMGWITHONETEXT);
    layoutIds.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    layoutIds.put(R.layout.item_album_preload_shimmer, LAYOUT_ITEMALBUMPRELOADSHIMMER);
    layoutIds.put(R.layout.item_answer_multiple, LAYOUT_ITEMANSWERMULTIPLE);
    layoutIds.put(R.layout.item_answer_ox, LAYOUT_ITEMANSWEROX);
    layoutIds.put(R.layout.item_as_activity_report_list, LAYOUT_ITEMASACTIVITYREPORTLIST);
    layoutIds.put(R.layout.item_board_album_header, LAYOUT_ITEMBOARDALBUMHEADER);
    layoutIds.put(R.layout.item_board_attached_file, LAYOUT_ITEMBOARDATTACHEDFILE);
    layoutIds.put(R.layout.item_board_attached_files, LAYOUT_ITEMBOARDATTACHEDFILES);
    layoutIds.put(R.layout.item_board_attached_material, LAYOUT_ITEMBOARDATTACHEDMATERIAL);
    layoutIds.put(R.layout.item_board_attached_materials, LAYOUT_ITEMBOARDATTACHEDMATERIALS);
    layoutIds.put(R.layout.item_board_attached_media, LAYOUT_ITEMBOARDATTACHEDMEDIA);
    layoutIds.put(R.layout.item_board_attached_multi_photo, LAYOUT_ITEMBOARDATTACHEDMULTIPHOTO);
    layoutIds.put(R.layout.item_board_attached_multi_video, LAYOUT_ITEMBOARDATTACHEDMULTIVIDEO);
    layoutIds.put(R.layout.item_board_education_topic_body, LAYOUT_ITEMBOARDEDUCATIONTOPICBODY);
    layoutIds.put(R.layout.item_board_education_topic_header, LAYOUT_ITEMBOARDEDUCATIONTOPICHEADER);
    layoutIds.put(R.layout.item_board_medication_child_info, LAYOUT_ITEMBOARDMEDICATIONCHILDINFO);
    layoutIds.put(R.layout.item_board_medication_medicine, LAYOUT_ITEMBOARDMEDICATIONMEDICINE);
    layoutIds.put(R.layout.item_board_medication_report, LAYOUT_ITEMBOARDMEDICATIONREPORT);
    layoutIds.put(R.layout.item_board_medication_sign, LAYOUT_ITEMBOARDMEDICATIONSIGN);
    layoutIds.put(R.layout.item_board_medication_symptom, LAYOUT_ITEMBOARDMEDICATIONSYMPTOM);
    layoutIds.put(R.layout.item_board_notice_body, LAYOUT_ITEMBOARDNOTICEBODY);
    layoutIds.put(R.layout.item_board_notice_header, LAYOUT_ITEMBOARDNOTICEHEADER);
    layoutIds.put(R.layout.item_board_openboard_body, LAYOUT_ITEMBOARDOPENBOARDBODY);
    layoutIds.put(R.layout.item_board_openboard_header, LAYOUT_ITEMBOARDOPENBOARDHEADER);
    layoutIds.put(R.layout.item_board_report_body, LAYOUT_ITEMBOARDREPORTBODY);
    layoutIds.put(R.layout.item_board_report_header, LAYOUT_ITEMBOARDREPORTHEADER);
    // Id 201, the first layout that getDataBinder switches inline instead of passing to a group
    // method.
    layoutIds.put(R.layout.item_board_report_stat, LAYOUT_ITEMBOARDREPORTSTAT);
    layoutIds.put(R.layout.item_board_report_stat_each, LAYOUT_ITEMBOARDREPORTSTATEACH);
    layoutIds.put(R.layout.item_board_target_child_profile, LAYOUT_ITEMBOARDTARGETCHILDPROFILE);
    layoutIds.put(R.layout.item_child_participate, LAYOUT_ITEMCHILDPARTICIPATE);
    layoutIds.put(R.layout.item_choose_datacall_classlist, LAYOUT_ITEMCHOOSEDATACALLCLASSLIST);
    layoutIds.put(R.layout.item_choose_dialog_list2, LAYOUT_ITEMCHOOSEDIALOGLIST2);
    layoutIds.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_comment_attached_document, LAYOUT_ITEMCOMMENTATTACHEDDOCUMENT);
    layoutIds.put(R.layout.item_comment_attached_photo, LAYOUT_ITEMCOMMENTATTACHEDPHOTO);
    layoutIds.put(R.layout.item_comment_attached_photos, LAYOUT_ITEMCOMMENTATTACHEDPHOTOS);
    layoutIds.put(R.layout.item_comment_attached_video, LAYOUT_ITEMCOMMENTATTACHEDVIDEO);
    layoutIds.put(R.layout.item_comment_header, LAYOUT_ITEMCOMMENTHEADER);
    layoutIds.put(R.layout.item_datacall_consult_teacher_select, LAYOUT_ITEMDATACALLCONSULTTEACHERSELECT);
    layoutIds.put(R.layout.item_datacall_parent_select, LAYOUT_ITEMDATACALLPARENTSELECT);
    layoutIds.put(R.layout.item_detail_media, LAYOUT_ITEMDETAILMEDIA);
    layoutIds.put(R.layout.item_expandablelist_class, LAYOUT_ITEMEXPANDABLELISTCLASS);
    layoutIds.put(R.layout.item_expandablelist_header, LAYOUT_ITEMEXPANDABLELISTHEADER);
    layoutIds.put(R.layout.item_expandablelist_kid, LAYOUT_ITEMEXPANDABLELISTKID);
    layoutIds.put(R.layout.item_filter_class_only_vote, LAYOUT_ITEMFILTERCLASSONLYVOTE);
    layoutIds.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    layoutIds.put(R.layout.item_folder_list_empty, LAYOUT_ITEMFOLDERLISTEMPTY);
    layoutIds.put(R.layout.item_folder_select, LAYOUT_ITEMFOLDERSELECT);
    layoutIds.put(R.layout.item_folder_setting, LAYOUT_ITEMFOLDERSETTING);
    layoutIds.put(R.layout.item_join_admin, LAYOUT_ITEMJOINADMIN);
    layoutIds.put(R.layout.item_join_admin_footer, LAYOUT_ITEMJOINADMINFOOTER);
    layoutIds.put(R.layout.item_main_recent_call, LAYOUT_ITEMMAINRECENTCALL);
    layoutIds.put(R.layout.item_meal_daily, LAYOUT_ITEMMEALDAILY);
    layoutIds.put(R.layout.item_media_select, LAYOUT_ITEMMEDIASELECT);
    layoutIds.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    layoutIds.put(R.layout.item_notice_preload_shimmer, LAYOUT_ITEMNOTICEPRELOADSHIMMER);
    layoutIds.put(R.layout.item_notify_absence_to_parents_empty_list, LAYOUT_ITEMNOTIFYABSENCETOPARENTSEMPTYLIST);
    layoutIds.put(R.layout.item_notify_absence_to_parents_kid_connection_list, LAYOUT_ITEMNOTIFYABSENCETOPARENTSKIDCONNECTIONLIST);
    layoutIds.put(R.layout.item_open_board_list, LAYOUT_ITEMOPENBOARDLIST);
    layoutIds.put(R.layout.item_open_board_preload_shimmer, LAYOUT_ITEMOPENBOARDPRELOADSHIMMER);
    layoutIds.put(R.layout.item_photopurchasehistory_empty_purchase, LAYOUT_ITEMPHOTOPURCHASEHISTORYEMPTYPURCHASE);
    layoutIds.put(R.layout.item_photopurchasehistory_item_expired, LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMEXPIRED);
    layoutIds.put(R.layout.item_photopurchasehistory_item_purchase, LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMPURCHASE);
    layoutIds.put(R.layout.item_picture_share, LAYOUT_ITEMPICTURESHARE);
    layoutIds.put(R.layout.item_pin_notice, LAYOUT_ITEMPINNOTICE);
    layoutIds.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    layoutIds.put(R.layout.item_report_list_banner, LAYOUT_ITEMREPORTLISTBANNER);
    layoutIds.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIds.put(R.layout.item_section_button, LAYOUT_ITEMSECTIONBUTTON);
    layoutIds.put(R.layout.item_setting_default_font, LAYOUT_ITEMSETTINGDEFAULTFONT);
    layoutIds.put(R.layout.item_setting_optional_font, LAYOUT_ITEMSETTINGOPTIONALFONT);
    layoutIds.put(R.layout.item_simple_attd_child_row, LAYOUT_ITEMSIMPLEATTDCHILDROW);
    layoutIds.put(R.layout.item_simple_attd_statistics_row, LAYOUT_ITEMSIMPLEATTDSTATISTICSROW);
    layoutIds.put(R.layout.item_simple_attd_tab, LAYOUT_ITEMSIMPLEATTDTAB);
    layoutIds.put(R.layout.item_upload_fail_list, LAYOUT_ITEMUPLOADFAILLIST);
    // Id 251, the first layout of block 5.
    layoutIds.put(R.layout.layout_access_permission_content, LAYOUT_LAYOUTACCESSPERMISSIONCONTENT);
    layoutIds.put(R.layout.layout_access_permission_popup, LAYOUT_LAYOUTACCESSPERMISSIONPOPUP);
    layoutIds.put(R.layout.layout_attd_man_qr_tag_bottom_sheet_body, LAYOUT_LAYOUTATTDMANQRTAGBOTTOMSHEETBODY);
    layoutIds.put(R.layout.layout_attendance_option_bottomsheet, LAYOUT_LAYOUTATTENDANCEOPTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_bottom_buttons, LAYOUT_LAYOUTBOTTOMBUTTONS);
    layoutIds.put(R.layout.layout_condition_terms_agree, LAYOUT_LAYOUTCONDITIONTERMSAGREE);
    layoutIds.put(R.layout.layout_custom_tab_container, LAYOUT_LAYOUTCUSTOMTABCONTAINER);
    layoutIds.put(R.layout.layout_homepage, LAYOUT_LAYOUTHOMEPAGE);
    layoutIds.put(R.layout.layout_homepage_option_blur, LAYOUT_LAYOUTHOMEPAGEOPTIONBLUR);
    layoutIds.put(R.layout.layout_homepage_option_push, LAYOUT_LAYOUTHOMEPAGEOPTIONPUSH);
    layoutIds.put(R.layout.layout_list_data_filter, LAYOUT_LAYOUTLISTDATAFILTER);
    layoutIds.put(R.layout.layout_meal_option_bottomsheet, LAYOUT_LAYOUTMEALOPTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_medication_child_info, LAYOUT_LAYOUTMEDICATIONCHILDINFO);
    layoutIds.put(R.layout.layout_medication_content, LAYOUT_LAYOUTMEDICATIONCONTENT);
    layoutIds.put(R.layout.layout_medication_request_sign, LAYOUT_LAYOUTMEDICATIONREQUESTSIGN);
    layoutIds.put(R.layout.layout_native_ad, LAYOUT_LAYOUTNATIVEAD);
    layoutIds.put(R.layout.layout_qr_attd_bottom_sheet, LAYOUT_LAYOUTQRATTDBOTTOMSHEET);
    layoutIds.put(R.layout.layout_splash_message, LAYOUT_LAYOUTSPLASHMESSAGE);
    layoutIds.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    layoutIds.put(R.layout.layout_translate_view, LAYOUT_LAYOUTTRANSLATEVIEW);
    layoutIds.put(R.layout.layout_upload_fail_list, LAYOUT_LAYOUTUPLOADFAILLIST);
    layoutIds.put(R.layout.layout_upload_failed_floating_poup, LAYOUT_LAYOUTUPLOADFAILEDFLOATINGPOUP);
    layoutIds.put(R.layout.layout_urgent_notice_list, LAYOUT_LAYOUTURGENTNOTICELIST);
    layoutIds.put(R.layout.pager_loading_after_post, LAYOUT_PAGERLOADINGAFTERPOST);
    layoutIds.put(R.layout.pager_loading_prev_post, LAYOUT_PAGERLOADINGPREVPOST);
    layoutIds.put(R.layout.picture_share_dialog_custom_title, LAYOUT_PICTURESHAREDIALOGCUSTOMTITLE);
    layoutIds.put(R.layout.popup_default_dialog, LAYOUT_POPUPDEFAULTDIALOG);
    layoutIds.put(R.layout.view_admin_add_class, LAYOUT_VIEWADMINADDCLASS);
    layoutIds.put(R.layout.view_beta_icon, LAYOUT_VIEWBETAICON);
    layoutIds.put(R.layout.view_bluetooth_status, LAYOUT_VIEWBLUETOOTHSTATUS);
    layoutIds.put(R.layout.view_body_temperature_detail_record, LAYOUT_VIEWBODYTEMPERATUREDETAILRECORD);
    layoutIds.put(R.layout.view_body_temperature_input, LAYOUT_VIEWBODYTEMPERATUREINPUT);
    layoutIds.put(R.layout.view_body_temperature_input_detail, LAYOUT_VIEWBODYTEMPERATUREINPUTDETAIL);
    layoutIds.put(R.layout.view_body_temperature_record_user_guide_step1, LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP1);
    layoutIds.put(R.layout.view_body_temperature_record_user_guide_step2, LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP2);
    layoutIds.put(R.layout.view_body_temperature_record_user_guide_step3, LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP3);
    layoutIds.put(R.layout.view_body_temperature_time_edit, LAYOUT_VIEWBODYTEMPERATURETIMEEDIT);
    layoutIds.put(R.layout.view_call_connect_try, LAYOUT_VIEWCALLCONNECTTRY);
    layoutIds.put(R.layout.view_call_list_child, LAYOUT_VIEWCALLLISTCHILD);
    layoutIds.put(R.layout.view_call_list_child_empty, LAYOUT_VIEWCALLLISTCHILDEMPTY);
    layoutIds.put(R.layout.view_call_list_child_filter, LAYOUT_VIEWCALLLISTCHILDFILTER);
    layoutIds.put(R.layout.view_call_list_child_header, LAYOUT_VIEWCALLLISTCHILDHEADER);
    layoutIds.put(R.layout.view_call_list_teacher, LAYOUT_VIEWCALLLISTTEACHER);
    layoutIds.put(R.layout.view_call_list_teacher_empty, LAYOUT_VIEWCALLLISTTEACHEREMPTY);
    layoutIds.put(R.layout.view_call_list_teacher_header, LAYOUT_VIEWCALLLISTTEACHERHEADER);
    layoutIds.put(R.layout.view_call_list_teacher_title, LAYOUT_VIEWCALLLISTTEACHERTITLE);
    layoutIds.put(R.layout.view_call_new_app_not_install, LAYOUT_VIEWCALLNEWAPPNOTINSTALL);
    layoutIds.put(R.layout.view_center_support_system_child_guide, LAYOUT_VIEWCENTERSUPPORTSYSTEMCHILDGUIDE);
    layoutIds.put(R.layout.view_children_body_temperature, LAYOUT_VIEWCHILDRENBODYTEMPERATURE);
    layoutIds.put(R.layout.view_comment_write_layout, LAYOUT_VIEWCOMMENTWRITELAYOUT);
    // Id 301, the first layout of block 6.
    layoutIds.put(R.layout.view_connection_release, LAYOUT_VIEWCONNECTIONRELEASE);
    layoutIds.put(R.layout.view_data_call_user_guide_default, LAYOUT_VIEWDATACALLUSERGUIDEDEFAULT);
    layoutIds.put(R.layout.view_data_call_user_guide_permission, LAYOUT_VIEWDATACALLUSERGUIDEPERMISSION);
    layoutIds.put(R.layout.view_date, LAYOUT_VIEWDATE);
    layoutIds.put(R.layout.view_date_picker, LAYOUT_VIEWDATEPICKER);
    layoutIds.put(R.layout.view_emergency_call, LAYOUT_VIEWEMERGENCYCALL);
    layoutIds.put(R.layout.view_empty_record, LAYOUT_VIEWEMPTYRECORD);
    layoutIds.put(R.layout.view_empty_target, LAYOUT_VIEWEMPTYTARGET);
    layoutIds.put(R.layout.view_filter_indicator, LAYOUT_VIEWFILTERINDICATOR);
    layoutIds.put(R.layout.view_group_header, LAYOUT_VIEWGROUPHEADER);
    layoutIds.put(R.layout.view_input_using_bluetooth, LAYOUT_VIEWINPUTUSINGBLUETOOTH);
    layoutIds.put(R.layout.view_input_without_bluetooth, LAYOUT_VIEWINPUTWITHOUTBLUETOOTH);
    layoutIds.put(R.layout.view_kid_connection, LAYOUT_VIEWKIDCONNECTION);
    // As at the constant for id 314, the resource name and the constant name differ, and this put
    // is what binds them together.
    layoutIds.put(R.layout.view_talsaro_child, LAYOUT_VIEWKIDSNOTECHILD);
    layoutIds.put(R.layout.view_talsaro_child_guide, LAYOUT_VIEWKIDSNOTECHILDGUIDE);
    layoutIds.put(R.layout.view_kinolink_pip, LAYOUT_VIEWKINOLINKPIP);
    layoutIds.put(R.layout.view_main_menus, LAYOUT_VIEWMAINMENUS);
    layoutIds.put(R.layout.view_non_children_body_temperature, LAYOUT_VIEWNONCHILDRENBODYTEMPERATURE);
    layoutIds.put(R.layout.view_onboarding, LAYOUT_VIEWONBOARDING);
    layoutIds.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    layoutIds.put(R.layout.view_recent_history_empty, LAYOUT_VIEWRECENTHISTORYEMPTY);
    layoutIds.put(R.layout.view_recent_history_header, LAYOUT_VIEWRECENTHISTORYHEADER);
    layoutIds.put(R.layout.view_represent_parent, LAYOUT_VIEWREPRESENTPARENT);
    layoutIds.put(R.layout.view_round_count_indicator_with_extra, LAYOUT_VIEWROUNDCOUNTINDICATORWITHEXTRA);
    layoutIds.put(R.layout.view_symptom, LAYOUT_VIEWSYMPTOM);
    layoutIds.put(R.layout.view_target_body_temperature, LAYOUT_VIEWTARGETBODYTEMPERATURE);
    // Last of the 327 entries. The capacity passed to the SparseIntArray equals the number of
    // entries, so filling it needs no growth.
    layoutIds.put(R.layout.view_user_guide_bottom_sheet, LAYOUT_VIEWUSERGUIDEBOTTOMSHEET);
  }

  /**
   * Builds the binding for local ids 1 to 50. getDataBinder has already mapped the resource id and
   * rejected a null tag before calling here. Each case accepts only the one tag string that its
   * layout's root carries and otherwise throws IllegalArgumentException quoting the tag it
   * received. An id outside 1 to 50 matches no case and yields null, which getDataBinder never
   * triggers because it calls here only for block 0. The method is public and static; a direct
   * caller passing a null tag gets the exception with "Received: null", because the literal's
   * equals handles null.
   */
  public static ViewDataBinding createBindingFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1: (1 - 1) / 50 = 0 routes it here. The tag literal is the receiver of equals, so
      // a null tag fails the test instead of causing a NullPointerException.
      case  LAYOUT_ACTIVITYABSENCENOTIFICATIONSETTING: {
        if ("layout/activity_absence_notification_setting_0".equals(tag)) {
          return new AbsenceNotificationSettingBinding2(bindingComponent, view);
        }
        // String concatenation turns the tag object into text through String.valueOf, so the
        // message shows the unexpected tag, or "null", next to the layout name.
        throw new IllegalArgumentException("The tag for activity_absence_notification_setting is invalid. Received: " + tag);
      }
      // Local id 2, block 0. Only the exact tag string below is accepted; a different or null tag
      // ends in IllegalArgumentException.
      case  LAYOUT_ACTIVITYACTIVITYREPORTLIST: {
        if ("layout/activity_activity_report_list_0".equals(tag)) {
          return new ActivityReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_report_list is invalid. Received: " + tag);
      }
      // Local id 3 falls in block 0, since (3 - 1) / 50 = 0. A matching tag returns a new binding,
      // and a mismatch throws.
      case  LAYOUT_ACTIVITYADSCHEME: {
        if ("layout/activity_ad_scheme_0".equals(tag)) {
          return new ActivityAdSchemeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_scheme is invalid. Received: " + tag);
      }
      // Local id 4, block 0. The tag test is the only check before construction, so a wrong tag
      // never reaches the constructor.
      case  LAYOUT_ACTIVITYADMIN: {
        if ("layout/activity_admin_0".equals(tag)) {
          return new ActivityAdminBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
      }
      // Local id 5: (5 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYADMINBABY: {
        if ("layout/activity_admin_baby_0".equals(tag)) {
          return new ClassFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_baby is invalid. Received: " + tag);
      }
      // Local id 6, block 0. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYADMINCLASSLIST: {
        if ("layout/activity_admin_class_list_0".equals(tag)) {
          return new AdminClassListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_class_list is invalid. Received: " + tag);
      }
      // Local id 7 falls in block 0, since (7 - 1) / 50 = 0. A matching tag builds a fresh binding
      // on each call.
      case  LAYOUT_ACTIVITYADMINFEATURE: {
        if ("layout/activity_admin_feature_0".equals(tag)) {
          return new ActivityAdminFeatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_feature is invalid. Received: " + tag);
      }
      // Local id 8, block 0. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYADMININSTRUCTOR: {
        if ("layout/activity_admin_instructor_0".equals(tag)) {
          return new IncludedToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_instructor is invalid. Received: " + tag);
      }
      // Local id 9: (9 - 1) / 50 = 0. The tag must match exactly, including the "layout/" prefix
      // and the "_0" suffix.
      case  LAYOUT_ACTIVITYADMINMANAGEMENTDETAIL: {
        if ("layout/activity_admin_management_detail_0".equals(tag)) {
          return new ParallaxListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_management_detail is invalid. Received: " + tag);
      }
      // Local id 10, block 0. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYADMINMENU: {
        if ("layout/activity_admin_menu_0".equals(tag)) {
          return new AdminListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_menu is invalid. Received: " + tag);
      }
      // Local id 11 falls in block 0, since (11 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYADMINNURSERYPUSH: {
        if ("layout/activity_admin_nursery_push_0".equals(tag)) {
          return new FragmentPushSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_nursery_push is invalid. Received: " + tag);
      }
      // Local id 12, block 0. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYADMINTEACHER: {
        if ("layout/activity_admin_teacher_0".equals(tag)) {
          return new ToolbarIncludeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_teacher is invalid. Received: " + tag);
      }
      // Local id 13: (13 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYADMINWORKTIME: {
        if ("layout/activity_admin_work_time_0".equals(tag)) {
          return new AutoAnswerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_work_time is invalid. Received: " + tag);
      }
      // Local id 14, block 0. Only the exact tag string below is accepted; anything else ends in
      // IllegalArgumentException.
      case  LAYOUT_ACTIVITYALBUMLIST: {
        if ("layout/activity_album_list_0".equals(tag)) {
          return new NoticeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
      }
      // Local id 15 falls in block 0, since (15 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYALBUMWRITE: {
        if ("layout/activity_album_write_0".equals(tag)) {
          return new PostComposeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_write is invalid. Received: " + tag);
      }
      // Local id 16, block 0. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYATTDMANREADER: {
        if ("layout/activity_attd_man_reader_0".equals(tag)) {
          return new AttdManReaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attd_man_reader is invalid. Received: " + tag);
      }
      // Local id 17: (17 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYATTDMANTAG: {
        if ("layout/activity_attd_man_tag_0".equals(tag)) {
          return new AttdManTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attd_man_tag is invalid. Received: " + tag);
      }
      // Local id 18, block 0. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYATTDMANTAGCHILD: {
        if ("layout/activity_attd_man_tag_child_0".equals(tag)) {
          return new ChildTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attd_man_tag_child is invalid. Received: " + tag);
      }
      // Local id 19 falls in block 0, since (19 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYATTDSETTING: {
        if ("layout/activity_attd_setting_0".equals(tag)) {
          return new AttdSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attd_setting is invalid. Received: " + tag);
      }
      // Local id 20, block 0. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYATTDSETTINGPARTNER: {
        if ("layout/activity_attd_setting_partner_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attd_setting_partner is invalid. Received: " + tag);
      }
      // Local id 21: (21 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYATTENDANCEADJUSTFORM: {
        if ("layout/activity_attendance_adjust_form_0".equals(tag)) {
          return new ActivityAttendanceAdjustFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_adjust_form is invalid. Received: " + tag);
      }
      // Local id 22, block 0. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYATTENDANCEALARMSETTING: {
        if ("layout/activity_attendance_alarm_setting_0".equals(tag)) {
          return new AlarmSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_alarm_setting is invalid. Received: " + tag);
      }
      // Local id 23 falls in block 0, since (23 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYATTENDANCENOTIFICATIONSETTING: {
        if ("layout/activity_attendance_notification_setting_0".equals(tag)) {
          return new AttendanceNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_notification_setting is invalid. Received: " + tag);
      }
      // Local id 24, block 0. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYATTENDANCETIMESETTING: {
        if ("layout/activity_attendance_time_setting_0".equals(tag)) {
          return new ActivityAttendanceTimeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_time_setting is invalid. Received: " + tag);
      }
      // Local id 25: (25 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYBASEDAGGERQRSCAN: {
        if ("layout/activity_base_dagger_qr_scan_0".equals(tag)) {
          return new QrCaptureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_dagger_qr_scan is invalid. Received: " + tag);
      }
      // Local id 26, block 0. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYBODYTEMPERATUREDETAILRECORD: {
        if ("layout/activity_body_temperature_detail_record_0".equals(tag)) {
          return new FragmentBodyTemperatureDetailRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_temperature_detail_record is invalid. Received: " + tag);
      }
      // Local id 27 falls in block 0, since (27 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYBODYTEMPERATUREINPUT: {
        if ("layout/activity_body_temperature_input_0".equals(tag)) {
          return new BodyTemperatureInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_temperature_input is invalid. Received: " + tag);
      }
      // Local id 28, block 0. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYBODYTEMPERATURERECORD: {
        if ("layout/activity_body_temperature_record_0".equals(tag)) {
          return new ActivityBodyTemperatureRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_temperature_record is invalid. Received: " + tag);
      }
      // Local id 29: (29 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYBODYTEMPERATURERECORDUSERGUIDE: {
        if ("layout/activity_body_temperature_record_user_guide_0".equals(tag)) {
          return new UserGuideBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_temperature_record_user_guide is invalid. Received: " + tag);
      }
      // Local id 30, block 0. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYCALENDARLIST: {
        if ("layout/activity_calendar_list_0".equals(tag)) {
          return new ActivityCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
      }
      // Local id 31 falls in block 0, since (31 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYCALENDARWRITE: {
        if ("layout/activity_calendar_write_0".equals(tag)) {
          return new CalendarWriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_write is invalid. Received: " + tag);
      }
      // Local id 32, block 0. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYCALLCONNECTING: {
        if ("layout/activity_call_connecting_0".equals(tag)) {
          return new ContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_connecting is invalid. Received: " + tag);
      }
      // Local id 33: (33 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYCALLLISTCHILD: {
        if ("layout/activity_call_list_child_0".equals(tag)) {
          return new CallListChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_list_child is invalid. Received: " + tag);
      }
      // Local id 34, block 0. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYCALLLISTTEACHER: {
        if ("layout/activity_call_list_teacher_0".equals(tag)) {
          return new CallListTeacherBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_list_teacher is invalid. Received: " + tag);
      }
      // Local id 35 falls in block 0, since (35 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYCALLINGPOLLLIST: {
        if ("layout/activity_calling_poll_list_0".equals(tag)) {
          return new SwipeRefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calling_poll_list is invalid. Received: " + tag);
      }
      // Local id 36, block 0. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYCENTERUNIQUEKEY: {
        if ("layout/activity_center_unique_key_0".equals(tag)) {
          return new CenterUniqueKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_center_unique_key is invalid. Received: " + tag);
      }
      // Local id 37: (37 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYCHILDGRADUATION: {
        if ("layout/activity_child_graduation_0".equals(tag)) {
          return new ActivityChildGraduationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_graduation is invalid. Received: " + tag);
      }
      // Local id 38, block 0. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYCOMMENTMODIFY: {
        if ("layout/activity_comment_modify_0".equals(tag)) {
          return new ActivityCommentModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_modify is invalid. Received: " + tag);
      }
      // Local id 39 falls in block 0, since (39 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYCONSULTATIONSETTING: {
        if ("layout/activity_consultation_setting_0".equals(tag)) {
          return new ActivityConsultationSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_setting is invalid. Received: " + tag);
      }
      // Local id 40, block 0. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYCROPIMAGEFORKNBOOK: {
        if ("layout/activity_crop_image_for_knbook_0".equals(tag)) {
          return new SelectPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image_for_knbook is invalid. Received: " + tag);
      }
      // Local id 41: (41 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYDATACALLUSERGUIDE: {
        if ("layout/activity_data_call_user_guide_0".equals(tag)) {
          return new UserGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_call_user_guide is invalid. Received: " + tag);
      }
      // Local id 42, block 0. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYDEFAULT: {
        if ("layout/activity_default_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
      }
      // Local id 43 falls in block 0, since (43 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new MainContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Local id 44, block 0. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYDELIVEREDLIST: {
        if ("layout/activity_delivered_list_0".equals(tag)) {
          return new DeliveredListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivered_list is invalid. Received: " + tag);
      }
      // Local id 45: (45 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYDIALOG: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ViewCommentDelayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      // Local id 46, block 0. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYDOCUMENTTOIMAGES: {
        if ("layout/activity_document_to_images_0".equals(tag)) {
          return new ImageViewerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_to_images is invalid. Received: " + tag);
      }
      // Local id 47 falls in block 0, since (47 - 1) / 50 = 0. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYEDITABLEPREVIEW: {
        if ("layout/activity_editable_preview_0".equals(tag)) {
          return new AttachedMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_editable_preview is invalid. Received: " + tag);
      }
      // Local id 48, block 0. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYENTRY: {
        if ("layout/activity_entry_0".equals(tag)) {
          return new ActivityEntryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
      }
      // Local id 49: (49 - 1) / 50 = 0. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYEXPERIENCEVIDEO: {
        if ("layout/activity_experience_video_0".equals(tag)) {
          return new KinolinkPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_video is invalid. Received: " + tag);
      }
      // Local id 50 is the last of block 0: (50 - 1) / 50 = 0, while 51 would give 1. Only the
      // exact tag below is accepted.
      case  LAYOUT_ACTIVITYEXTRASERVICEITEM: {
        if ("layout/activity_extra_service_item_0".equals(tag)) {
          return new ActivityExtraServiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_extra_service_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Each case either returns or throws, so a
    // registered id from 1 to 50 never gets here.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same contract as createBindingFirstGroup:
   * the first block of 50 that fails its tag check throws, and an id from another block falls
   * through to null. getDataBinder reaches this method when (local id - 1) / 50 equals 1.
   */
  public static ViewDataBinding createBindingSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51: (51 - 1) / 50 = 1 routes it here. A root tagged with the literal below gets
      // its binding; any other tag throws.
      case  LAYOUT_ACTIVITYFOLDERSELECT: {
        if ("layout/activity_folder_select_0".equals(tag)) {
          return new FolderSelectBinding(bindingComponent, view);
        }
        // The message names the layout expected for this id, which helps locate a root view whose
        // tag belongs to a different layout.
        throw new IllegalArgumentException("The tag for activity_folder_select is invalid. Received: " + tag);
      }
      // Local id 52, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYFOLDERSETTING: {
        if ("layout/activity_folder_setting_0".equals(tag)) {
          return new FolderSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_setting is invalid. Received: " + tag);
      }
      // Local id 53 falls in block 1, since (53 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYFRAGMENTLAYOUT: {
        if ("layout/activity_fragment_layout_0".equals(tag)) {
          return new MemberManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
      }
      // Local id 54, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYHOMEPAGESETTING: {
        if ("layout/activity_homepage_setting_0".equals(tag)) {
          return new HomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage_setting is invalid. Received: " + tag);
      }
      // Local id 55: (55 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYIMAGEFILEEXPL: {
        if ("layout/activity_image_file_expl_0".equals(tag)) {
          return new FolderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_file_expl is invalid. Received: " + tag);
      }
      // Local id 56, block 1. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYINJECTIONLIST: {
        if ("layout/activity_injection_list_0".equals(tag)) {
          return new MainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_injection_list is invalid. Received: " + tag);
      }
      // Local id 57 falls in block 1, since (57 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYINJECTIONWRITE: {
        if ("layout/activity_injection_write_0".equals(tag)) {
          return new MedicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_injection_write is invalid. Received: " + tag);
      }
      // Local id 58, block 1. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYJOIN: {
        if ("layout/activity_join_0".equals(tag)) {
          return new ActivityMainContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
      }
      // Local id 59: (59 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYJOINABROADADMIN: {
        if ("layout/activity_join_abroad_admin_0".equals(tag)) {
          return new ActivityJoinAbroadAdminBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_abroad_admin is invalid. Received: " + tag);
      }
      // Local id 60, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYJOINADMIN: {
        if ("layout/activity_join_admin_0".equals(tag)) {
          return new ServiceCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_admin is invalid. Received: " + tag);
      }
      // Local id 61 falls in block 1, since (61 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYJOINADMINDETAIL: {
        if ("layout/activity_join_admin_detail_0".equals(tag)) {
          return new CenterAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_admin_detail is invalid. Received: " + tag);
      }
      // Local id 62, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYJOINADMINFIND: {
        if ("layout/activity_join_admin_find_0".equals(tag)) {
          return new LocationSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_admin_find is invalid. Received: " + tag);
      }
      // Local id 63: (63 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYJOINREGISTERCLASSNEW: {
        if ("layout/activity_join_register_class_new_0".equals(tag)) {
          return new JoinRegisterClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_register_class_new is invalid. Received: " + tag);
      }
      // Local id 64, block 1. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYKIDCONNECTIONMANAGEMENT: {
        if ("layout/activity_kid_connection_management_0".equals(tag)) {
          return new KidConnectionManagementBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kid_connection_management is invalid. Received: " + tag);
      }
      // Local id 65 falls in block 1, since (65 - 1) / 50 = 1. The tag literal follows the
      // layout's resource name, not the constant's name.
      case  LAYOUT_ACTIVITYKIDSNOTECHILDREN: {
        if ("layout/activity_talsaro_children_0".equals(tag)) {
          return new TalsaroChildrenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_talsaro_children is invalid. Received: " + tag);
      }
      // Local id 66, block 1. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Local id 67: (67 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYMEALLIST: {
        if ("layout/activity_meal_list_0".equals(tag)) {
          return new MealListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_list is invalid. Received: " + tag);
      }
      // Local id 68, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYMEALREAD: {
        if ("layout/activity_meal_read_0".equals(tag)) {
          return new MealReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_read is invalid. Received: " + tag);
      }
      // Local id 69 falls in block 1, since (69 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYMEALWRITE: {
        if ("layout/activity_meal_write_0".equals(tag)) {
          return new ActivityMealWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_write is invalid. Received: " + tag);
      }
      // Local id 70, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYMEDIASELECT: {
        if ("layout/activity_media_select_0".equals(tag)) {
          return new MediaSelectBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_select is invalid. Received: " + tag);
      }
      // Local id 71: (71 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYMEMOLIST: {
        if ("layout/activity_memo_list_0".equals(tag)) {
          return new ActivityMemoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_memo_list is invalid. Received: " + tag);
      }
      // Local id 72, block 1. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYMEMOWRITE: {
        if ("layout/activity_memo_write_0".equals(tag)) {
          return new WriteBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_memo_write is invalid. Received: " + tag);
      }
      // Local id 73 falls in block 1, since (73 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYMENUALIGN: {
        if ("layout/activity_menu_align_0".equals(tag)) {
          return new MenuAlignBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_align is invalid. Received: " + tag);
      }
      // Local id 74, block 1. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYMISCSUB: {
        if ("layout/activity_misc_sub_0".equals(tag)) {
          return new ActivityMiscSubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_misc_sub is invalid. Received: " + tag);
      }
      // Local id 75: (75 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYMOVINGCLASSES: {
        if ("layout/activity_moving_classes_0".equals(tag)) {
          return new ClassSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_moving_classes is invalid. Received: " + tag);
      }
      // Local id 76, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYMYMAP: {
        if ("layout/activity_my_map_0".equals(tag)) {
          return new LocationSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_map is invalid. Received: " + tag);
      }
      // Local id 77 falls in block 1, since (77 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYMYPASSWORD: {
        if ("layout/activity_my_password_0".equals(tag)) {
          return new PasswordConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_password is invalid. Received: " + tag);
      }
      // Local id 78, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYMYINFOSETTING: {
        if ("layout/activity_myinfo_setting_0".equals(tag)) {
          return new MyInfoSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myinfo_setting is invalid. Received: " + tag);
      }
      // Local id 79: (79 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new NoticeListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      // Local id 80, block 1. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYNOTICEWRITE: {
        if ("layout/activity_notice_write_0".equals(tag)) {
          return new NoticeWriteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_write is invalid. Received: " + tag);
      }
      // Local id 81 falls in block 1, since (81 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYNOTIFYABSENCETOPARENTS: {
        if ("layout/activity_notify_absence_to_parents_0".equals(tag)) {
          return new NotifyAbsenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_absence_to_parents is invalid. Received: " + tag);
      }
      // Local id 82, block 1. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYNOTIFYABSENTOPERATINGDAYS: {
        if ("layout/activity_notify_absent_operating_days_0".equals(tag)) {
          return new AbsentOperatingDaysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_absent_operating_days is invalid. Received: " + tag);
      }
      // Local id 83: (83 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // Local id 84, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYOPENBOARDLIST: {
        if ("layout/activity_open_board_list_0".equals(tag)) {
          return new FloatingWriteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_board_list is invalid. Received: " + tag);
      }
      // Local id 85 falls in block 1, since (85 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYOPENBOARDWRITE: {
        if ("layout/activity_open_board_write_0".equals(tag)) {
          return new ActivityBoardWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_board_write is invalid. Received: " + tag);
      }
      // Local id 86, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYPARTICIPATION: {
        if ("layout/activity_participation_0".equals(tag)) {
          return new ParticipationBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_participation is invalid. Received: " + tag);
      }
      // Local id 87: (87 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYPARTNER: {
        if ("layout/activity_partner_0".equals(tag)) {
          return new SwipeMenuListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner is invalid. Received: " + tag);
      }
      // Local id 88, block 1. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYPHOTOCHOOSER: {
        if ("layout/activity_photo_chooser_0".equals(tag)) {
          return new PhotoSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_chooser is invalid. Received: " + tag);
      }
      // Local id 89 falls in block 1, since (89 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYPHOTODETAIL: {
        if ("layout/activity_photo_detail_0".equals(tag)) {
          return new ActivityPhotoDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
      }
      // Local id 90, block 1. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYPHOTOORIGINAL: {
        if ("layout/activity_photo_original_0".equals(tag)) {
          return new ZoomableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_original is invalid. Received: " + tag);
      }
      // Local id 91: (91 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEBUYDETAIL: {
        if ("layout/activity_photopurchasebuydetail_0".equals(tag)) {
          return new PhotoPurchaseBuyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasebuydetail is invalid. Received: " + tag);
      }
      // Local id 92, block 1. Only the exact tag string below is accepted; a different or null tag
      // throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTCHILD: {
        if ("layout/activity_photopurchasebuyselectchild_0".equals(tag)) {
          return new ActivityPhotopurchasebuyselectchildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectchild is invalid. Received: " + tag);
      }
      // Local id 93 falls in block 1, since (93 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTMONTH: {
        if ("layout/activity_photopurchasebuyselectmonth_0".equals(tag)) {
          return new PhotoPurchaseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectmonth is invalid. Received: " + tag);
      }
      // Local id 94, block 1. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEBUYSELECTPREVIEW: {
        if ("layout/activity_photopurchasebuyselectpreview_0".equals(tag)) {
          return new ActivityPhotopurchasebuyselectpreviewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectpreview is invalid. Received: " + tag);
      }
      // Local id 95: (95 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEDETAIL: {
        if ("layout/activity_photopurchasedetail_0".equals(tag)) {
          return new PhotoPurchaseBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasedetail is invalid. Received: " + tag);
      }
      // Local id 96, block 1. Only the exact tag string below is accepted, with the spelling used
      // in the resource name; anything else throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEHISTOY: {
        if ("layout/activity_photopurchasehistoy_0".equals(tag)) {
          return new ActivityPhotopurchasehistoyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasehistoy is invalid. Received: " + tag);
      }
      // Local id 97 falls in block 1, since (97 - 1) / 50 = 1. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASEMAIN: {
        if ("layout/activity_photopurchasemain_0".equals(tag)) {
          return new PhotoPurchaseMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasemain is invalid. Received: " + tag);
      }
      // Local id 98, block 1. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYPHOTOPURCHASENCUT: {
        if ("layout/activity_photopurchasencut_0".equals(tag)) {
          return new IntroPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasencut is invalid. Received: " + tag);
      }
      // Local id 99: (99 - 1) / 50 = 1. A root tagged with the literal below gets its binding; any
      // other tag throws.
      case  LAYOUT_ACTIVITYPHOTOPURCHASESENDLINK: {
        if ("layout/activity_photopurchasesendlink_0".equals(tag)) {
          return new SendLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopurchasesendlink is invalid. Received: " + tag);
      }
      // Local id 100 is the last of block 1: (100 - 1) / 50 = 1, while 101 would give 2. Only the
      // exact tag below is accepted.
      case  LAYOUT_ACTIVITYPICTURESHARE: {
        if ("layout/activity_picture_share_0".equals(tag)) {
          return new BelvoRaBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. Every case above returns or throws.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, with the same contract as the other group
   * methods. This is the only block where one id accepts two different tags; see id 117.
   * getDataBinder reaches this method when (local id - 1) / 50 equals 2.
   */
  public static ViewDataBinding createBindingThirdGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2 routes it here. A root tagged with the literal below gets
      // its binding; any other tag throws.
      case  LAYOUT_ACTIVITYPINNOTICESETTING: {
        if ("layout/activity_pin_notice_setting_0".equals(tag)) {
          return new ActivityPinNoticeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_notice_setting is invalid. Received: " + tag);
      }
      // Local id 102, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Local id 103 falls in block 2, since (103 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYQRATTDSETTING: {
        if ("layout/activity_qr_attd_setting_0".equals(tag)) {
          return new QrAttdSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_attd_setting is invalid. Received: " + tag);
      }
      // Local id 104, block 2. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qr_scan_0".equals(tag)) {
          return new QrScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
      }
      // Local id 105: (105 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ACTIVITYREADVIEWPAGER: {
        if ("layout/activity_read_view_pager_0".equals(tag)) {
          return new ReadViewPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_view_pager is invalid. Received: " + tag);
      }
      // Local id 106, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYRECENTHISTORYLIST: {
        if ("layout/activity_recent_history_list_0".equals(tag)) {
          return new RecentHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_history_list is invalid. Received: " + tag);
      }
      // Local id 107 falls in block 2, since (107 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYREGISTERCHILD: {
        if ("layout/activity_register_child_0".equals(tag)) {
          return new FragmentJoinKidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_child is invalid. Received: " + tag);
      }
      // Local id 108, block 2. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_ACTIVITYROLLBOOKADDMEMBER: {
        if ("layout/activity_rollbook_add_member_0".equals(tag)) {
          return new ChildListSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rollbook_add_member is invalid. Received: " + tag);
      }
      // Local id 109: (109 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ACTIVITYROLLBOOKATTENDANCE: {
        if ("layout/activity_rollbook_attendance_0".equals(tag)) {
          return new ActivityRollbookAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rollbook_attendance is invalid. Received: " + tag);
      }
      // Local id 110, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ACTIVITYROLLBOOKATTENDANCEDETAIL: {
        if ("layout/activity_rollbook_attendance_detail_0".equals(tag)) {
          return new RollBookDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rollbook_attendance_detail is invalid. Received: " + tag);
      }
      // Local id 111 falls in block 2, since (111 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYSCHEDULEDCOMMENTDETAIL: {
        if ("layout/activity_scheduled_comment_detail_0".equals(tag)) {
          return new ActivityScheduledCommentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduled_comment_detail is invalid. Received: " + tag);
      }
      // Local id 112, block 2. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYSEARCHNOTICE: {
        if ("layout/activity_search_notice_0".equals(tag)) {
          return new ActivitySearchNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_notice is invalid. Received: " + tag);
      }
      // Local id 113: (113 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ACTIVITYSELECTCHILDBYINVITATION: {
        if ("layout/activity_select_child_by_invitation_0".equals(tag)) {
          return new InviteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_child_by_invitation is invalid. Received: " + tag);
      }
      // Local id 114, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ACTIVITYSELECTROLL: {
        if ("layout/activity_select_roll_0".equals(tag)) {
          return new ActivitySelectRollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_roll is invalid. Received: " + tag);
      }
      // Local id 115 falls in block 2, since (115 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYSELECTWEATHER: {
        if ("layout/activity_select_weather_0".equals(tag)) {
          return new LocationGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_weather is invalid. Received: " + tag);
      }
      // Local id 116, block 2. A wrong tag never reaches the constructor.
      case  LAYOUT_ACTIVITYSENDINGNOTIFICATION: {
        if ("layout/activity_sending_notification_0".equals(tag)) {
          return new NotificationChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sending_notification is invalid. Received: " + tag);
      }
      // Local id 117, block 2, checks two tags in order. The sw600dp string is tried first, and a
      // root inflated from that qualified folder carries it. Each match builds its own binding
      // class, so callers must not assume a single concrete type for this layout. Only when
      // neither string matches does the case throw, and the message then names the layout.
      case  LAYOUT_ACTIVITYSIMPLEATTDSETTING: {
        if ("layout-sw600dp/activity_simple_attd_setting_0".equals(tag)) {
          return new ActivitySimpleAttdSettingSw600dpBinding(bindingComponent, view);
        }
        // Default-folder variant. It is reached when the sw600dp check failed; the order of the
        // two checks does not matter, because a tag can equal only one of the strings.
        if ("layout/activity_simple_attd_setting_0".equals(tag)) {
          return new ActivitySimpleAttdSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_attd_setting is invalid. Received: " + tag);
      }
      // Local id 118 falls in block 2, since (118 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYTEACHERCHEERS: {
        if ("layout/activity_teacher_cheers_0".equals(tag)) {
          return new ActivityTeacherCheersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_cheers is invalid. Received: " + tag);
      }
      // Local id 119, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ACTIVITYURGENTNOTICE: {
        if ("layout/activity_urgent_notice_0".equals(tag)) {
          return new UrgentNoticeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_notice is invalid. Received: " + tag);
      }
      // Local id 120: (120 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ACTIVITYURGENTNOTICEREAD: {
        if ("layout/activity_urgent_notice_read_0".equals(tag)) {
          return new UrgentNoticeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_notice_read is invalid. Received: " + tag);
      }
      // Local id 121, block 2. The tag test is the only check before construction.
      case  LAYOUT_ACTIVITYURGENTNOTICEWRITE: {
        if ("layout/activity_urgent_notice_write_0".equals(tag)) {
          return new ActivityUrgentNoticeWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_notice_write is invalid. Received: " + tag);
      }
      // Local id 122 falls in block 2, since (122 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ACTIVITYWEBVIEWBRIDGE: {
        if ("layout/activity_webview_bridge_0".equals(tag)) {
          return new WebViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_bridge is invalid. Received: " + tag);
      }
      // Local id 123, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_BANNERGOLDENGOOSE: {
        if ("layout/banner_golden_goose_0".equals(tag)) {
          return new NativeAdBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for banner_golden_goose is invalid. Received: " + tag);
      }
      // Local id 124: (124 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_DIALOGCUSTOMPROGRESS: {
        if ("layout/dialog_custom_progress_0".equals(tag)) {
          return new CustomProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
      }
      // Local id 125, block 2. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_DIALOGEXPANDABLELIST: {
        if ("layout/dialog_expandable_list_0".equals(tag)) {
          return new NoticeTalkGuideBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expandable_list is invalid. Received: " + tag);
      }
      // Local id 126 falls in block 2, since (126 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_DIALOGSIMPLEATTDROLLBOOKADDCHILD: {
        if ("layout/dialog_simple_attd_rollbook_add_child_0".equals(tag)) {
          return new ChildListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_attd_rollbook_add_child is invalid. Received: " + tag);
      }
      // Local id 127, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_DIALOGTEACHERSELECTCHILD: {
        if ("layout/dialog_teacher_select_child_0".equals(tag)) {
          return new OpenBoardInfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teacher_select_child is invalid. Received: " + tag);
      }
      // Local id 128: (128 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTADMINCLASSLIST: {
        if ("layout/fragment_admin_class_list_0".equals(tag)) {
          return new FragmentAdminClassListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_class_list is invalid. Received: " + tag);
      }
      // Local id 129, block 2. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTALARMCENTERNEW: {
        if ("layout/fragment_alarm_center_new_0".equals(tag)) {
          return new FragmentLorsaLioNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_center_new is invalid. Received: " + tag);
      }
      // Local id 130 falls in block 2, since (130 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTALARMCENTERNEWMAIN: {
        if ("layout/fragment_alarm_center_new_main_0".equals(tag)) {
          return new LorsaLioBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_center_new_main is invalid. Received: " + tag);
      }
      // Local id 131, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTALBUMREAD: {
        if ("layout/fragment_album_read_0".equals(tag)) {
          return new FragmentAlbumReadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_read is invalid. Received: " + tag);
      }
      // Local id 132: (132 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTAPPALARMSETTING: {
        if ("layout/fragment_app_alarm_setting_0".equals(tag)) {
          return new FragmentAppAlarmSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_alarm_setting is invalid. Received: " + tag);
      }
      // Local id 133, block 2. A wrong tag never reaches the constructor.
      case  LAYOUT_FRAGMENTAPPISSUECHECK: {
        if ("layout/fragment_app_issue_check_0".equals(tag)) {
          return new AppLogSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_issue_check is invalid. Received: " + tag);
      }
      // Local id 134 falls in block 2, since (134 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTAPPLAB: {
        if ("layout/fragment_app_lab_0".equals(tag)) {
          return new DataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_lab is invalid. Received: " + tag);
      }
      // Local id 135, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_FRAGMENTAPPPUSHPROBLEM: {
        if ("layout/fragment_app_push_problem_0".equals(tag)) {
          return new FragmentAppPushProblemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_push_problem is invalid. Received: " + tag);
      }
      // Local id 136: (136 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTCALLCONNECTING: {
        if ("layout/fragment_call_connecting_0".equals(tag)) {
          return new FragmentCallConnectingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_connecting is invalid. Received: " + tag);
      }
      // Local id 137, block 2. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTCALLRECEIVE: {
        if ("layout/fragment_call_receive_0".equals(tag)) {
          return new FragmentCallReceiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_receive is invalid. Received: " + tag);
      }
      // Local id 138 falls in block 2, since (138 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTDELETEACCOUNTGUIDE: {
        if ("layout/fragment_delete_account_guide_0".equals(tag)) {
          return new DeleteAccountFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_guide is invalid. Received: " + tag);
      }
      // Local id 139, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTEDUCATIONTOPICREAD: {
        if ("layout/fragment_education_topic_read_0".equals(tag)) {
          return new FragmentEducationTopicReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_topic_read is invalid. Received: " + tag);
      }
      // Local id 140: (140 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTEXTRASERVICE: {
        if ("layout/fragment_extra_service_0".equals(tag)) {
          return new ExtraServiceSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_service is invalid. Received: " + tag);
      }
      // Local id 141, block 2. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_FRAGMENTEXTRASERVICEDETAIL: {
        if ("layout/fragment_extra_service_detail_0".equals(tag)) {
          return new FragmentExtraServiceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_service_detail is invalid. Received: " + tag);
      }
      // Local id 142 falls in block 2, since (142 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTFEVERSTANDARDS: {
        if ("layout/fragment_fever_standards_0".equals(tag)) {
          return new TemperatureStandardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fever_standards is invalid. Received: " + tag);
      }
      // Local id 143, block 2. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_FRAGMENTFONTSETTING: {
        if ("layout/fragment_font_setting_0".equals(tag)) {
          return new FontItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_setting is invalid. Received: " + tag);
      }
      // Local id 144: (144 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTIMAGEVIDEOSETTING: {
        if ("layout/fragment_image_video_setting_0".equals(tag)) {
          return new MiscSubBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_video_setting is invalid. Received: " + tag);
      }
      // Local id 145, block 2. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTJOINCONDITIONAGREE: {
        if ("layout/fragment_join_condition_agree_0".equals(tag)) {
          return new FragmentJoinConditionAgreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_condition_agree is invalid. Received: " + tag);
      }
      // Local id 146 falls in block 2, since (146 - 1) / 50 = 2. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTJOINIDPWD: {
        if ("layout/fragment_join_id_pwd_0".equals(tag)) {
          return new JoinIdPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_id_pwd is invalid. Received: " + tag);
      }
      // Local id 147, block 2. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTJOINREGISTERCLASSNEW: {
        if ("layout/fragment_join_register_class_new_0".equals(tag)) {
          return new FragmentJoinRegisterClassNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_register_class_new is invalid. Received: " + tag);
      }
      // Local id 148: (148 - 1) / 50 = 2. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTJOINUSERINFO: {
        if ("layout/fragment_join_user_info_0".equals(tag)) {
          return new EmailInputLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_user_info is invalid. Received: " + tag);
      }
      // Local id 149, block 2. A wrong tag never reaches the constructor.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Local id 150 is the last of block 2: (150 - 1) / 50 = 2, while 151 would give 3. Only the
      // exact tag below is accepted.
      case  LAYOUT_FRAGMENTMAINDATACALL: {
        if ("layout/fragment_main_data_call_0".equals(tag)) {
          return new FragmentMainDataCallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_data_call is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150. Every case above returns or throws, including
    // both branches of id 117.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 200, with the same contract as the other group
   * methods. getDataBinder reaches this method when (local id - 1) / 50 equals 3. It is the last
   * group method; ids above 200 are handled inline in getDataBinder.
   */
  public static ViewDataBinding createBindingFourthGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151: (151 - 1) / 50 = 3 routes it here. A root tagged with the literal below gets
      // its binding; any other tag throws.
      case  LAYOUT_FRAGMENTMEDICATIONREAD: {
        if ("layout/fragment_medication_read_0".equals(tag)) {
          return new MedicationReadBinding(bindingComponent, view);
        }
        // As in every case, the tag is converted to text only when building this message, so a
        // non-String tag does not fail before the exception is thrown.
        throw new IllegalArgumentException("The tag for fragment_medication_read is invalid. Received: " + tag);
      }
      // Local id 152, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_FRAGMENTMISCSUBLIST: {
        if ("layout/fragment_misc_sub_list_0".equals(tag)) {
          return new FragmentMiscSubListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_misc_sub_list is invalid. Received: " + tag);
      }
      // Local id 153 falls in block 3, since (153 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTMYINFODEFAULT: {
        if ("layout/fragment_myinfo_default_0".equals(tag)) {
          return new MyInfoEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myinfo_default is invalid. Received: " + tag);
      }
      // Local id 154, block 3. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTMYINFORESETPASSWORD: {
        if ("layout/fragment_myinfo_reset_password_0".equals(tag)) {
          return new FragmentMyinfoResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myinfo_reset_password is invalid. Received: " + tag);
      }
      // Local id 155: (155 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // Local id 156, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTNONPARTICIPATIONLIST: {
        if ("layout/fragment_non_participation_list_0".equals(tag)) {
          return new ParticipationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_participation_list is invalid. Received: " + tag);
      }
      // Local id 157 falls in block 3, since (157 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTNOTICEREAD: {
        if ("layout/fragment_notice_read_0".equals(tag)) {
          return new FragmentNoticeReadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_read is invalid. Received: " + tag);
      }
      // Local id 158, block 3. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_FRAGMENTOPENBOARDREAD: {
        if ("layout/fragment_open_board_read_0".equals(tag)) {
          return new FragmentOpenBoardReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_board_read is invalid. Received: " + tag);
      }
      // Local id 159: (159 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTPARTICIPATIONLIST: {
        if ("layout/fragment_participation_list_0".equals(tag)) {
          return new ParticipationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participation_list is invalid. Received: " + tag);
      }
      // Local id 160, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_FRAGMENTREASONFORDELETEACCOUNT: {
        if ("layout/fragment_reason_for_delete_account_0".equals(tag)) {
          return new DeleteAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_for_delete_account is invalid. Received: " + tag);
      }
      // Local id 161 falls in block 3, since (161 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTREPORTREAD: {
        if ("layout/fragment_report_read_0".equals(tag)) {
          return new FragmentReportReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_read is invalid. Received: " + tag);
      }
      // Local id 162, block 3. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTRETURNHOMEREAD: {
        if ("layout/fragment_return_home_read_0".equals(tag)) {
          return new ReturnHomeReadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_home_read is invalid. Received: " + tag);
      }
      // Local id 163: (163 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDCHILDDETAIL: {
        if ("layout/fragment_simple_attd_child_detail_0".equals(tag)) {
          return new SimpleAttdChildDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_child_detail is invalid. Received: " + tag);
      }
      // Local id 164, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDCLASSDETAIL: {
        if ("layout/fragment_simple_attd_class_detail_0".equals(tag)) {
          return new FragmentSimpleAttdClassDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_class_detail is invalid. Received: " + tag);
      }
      // Local id 165 falls in block 3, since (165 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDCLASSLIST: {
        if ("layout/fragment_simple_attd_class_list_0".equals(tag)) {
          return new ClassListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_class_list is invalid. Received: " + tag);
      }
      // Local id 166, block 3. A wrong tag never reaches the constructor.
      case  LAYOUT_FRAGMENTSIMPLEATTDNOTIFICATIONSETTING: {
        if ("layout/fragment_simple_attd_notification_setting_0".equals(tag)) {
          return new SimpleAttdNotificationSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_notification_setting is invalid. Received: " + tag);
      }
      // Local id 167: (167 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDPARENT: {
        if ("layout/fragment_simple_attd_parent_0".equals(tag)) {
          return new FragmentSimpleAttdParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_parent is invalid. Received: " + tag);
      }
      // Local id 168, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDROLLBOOKMANAGE: {
        if ("layout/fragment_simple_attd_rollbook_manage_0".equals(tag)) {
          return new FragmentSimpleAttdRollbookManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_rollbook_manage is invalid. Received: " + tag);
      }
      // Local id 169 falls in block 3, since (169 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTSIMPLEATTDSETTINGS: {
        if ("layout/fragment_simple_attd_settings_0".equals(tag)) {
          return new SimpleAttendanceSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_settings is invalid. Received: " + tag);
      }
      // Local id 170, block 3. The tag test is the only check before construction.
      case  LAYOUT_FRAGMENTSIMPLEATTDSTATISTICS: {
        if ("layout/fragment_simple_attd_statistics_0".equals(tag)) {
          return new FragmentSimpleAttdStatisticsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_attd_statistics is invalid. Received: " + tag);
      }
      // Local id 171: (171 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_FRAGMENTTEACHERCHEERS: {
        if ("layout/fragment_teacher_cheers_0".equals(tag)) {
          return new FragmentTeacherCheersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_cheers is invalid. Received: " + tag);
      }
      // Local id 172, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_FRAGMENTTRANSLATESETTING: {
        if ("layout/fragment_translate_setting_0".equals(tag)) {
          return new TranslateSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate_setting is invalid. Received: " + tag);
      }
      // Local id 173 falls in block 3, since (173 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new FragmentVerificationCodeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      }
      // Local id 174, block 3. A wrong tag never reaches the constructor and throws with this
      // layout's name.
      case  LAYOUT_IMGWITHONETEXT: {
        if ("layout/img_with_one_text_0".equals(tag)) {
          return new PollItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for img_with_one_text is invalid. Received: " + tag);
      }
      // Local id 175: (175 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMALBUMLIST: {
        if ("layout/item_album_list_0".equals(tag)) {
          return new AlbumItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
      }
      // Local id 176, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ITEMALBUMPRELOADSHIMMER: {
        if ("layout/item_album_preload_shimmer_0".equals(tag)) {
          return new ShimmerAlbumItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_preload_shimmer is invalid. Received: " + tag);
      }
      // Local id 177 falls in block 3, since (177 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMANSWERMULTIPLE: {
        if ("layout/item_answer_multiple_0".equals(tag)) {
          return new AnswerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_multiple is invalid. Received: " + tag);
      }
      // Local id 178, block 3. The tag test is the only check before construction.
      case  LAYOUT_ITEMANSWEROX: {
        if ("layout/item_answer_ox_0".equals(tag)) {
          return new ItemAnswerOxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_ox is invalid. Received: " + tag);
      }
      // Local id 179: (179 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMASACTIVITYREPORTLIST: {
        if ("layout/item_as_activity_report_list_0".equals(tag)) {
          return new ItemNoticeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_as_activity_report_list is invalid. Received: " + tag);
      }
      // Local id 180, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ITEMBOARDALBUMHEADER: {
        if ("layout/item_board_album_header_0".equals(tag)) {
          return new ReportDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_album_header is invalid. Received: " + tag);
      }
      // Local id 181 falls in block 3, since (181 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMBOARDATTACHEDFILE: {
        if ("layout/item_board_attached_file_0".equals(tag)) {
          return new FileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_file is invalid. Received: " + tag);
      }
      // Local id 182, block 3. Its tag differs from id 181's only by the trailing "s", so the
      // match must be exact.
      case  LAYOUT_ITEMBOARDATTACHEDFILES: {
        if ("layout/item_board_attached_files_0".equals(tag)) {
          return new ItemBoardAttachedFilesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_files is invalid. Received: " + tag);
      }
      // Local id 183: (183 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMBOARDATTACHEDMATERIAL: {
        if ("layout/item_board_attached_material_0".equals(tag)) {
          return new FileItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_material is invalid. Received: " + tag);
      }
      // Local id 184, block 3. Like ids 181 and 182, it is told apart from id 183 only by the
      // plural in its tag.
      case  LAYOUT_ITEMBOARDATTACHEDMATERIALS: {
        if ("layout/item_board_attached_materials_0".equals(tag)) {
          return new ItemBoardAttachedMaterialsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_materials is invalid. Received: " + tag);
      }
      // Local id 185 falls in block 3, since (185 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMBOARDATTACHEDMEDIA: {
        if ("layout/item_board_attached_media_0".equals(tag)) {
          return new MultiMediaPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_media is invalid. Received: " + tag);
      }
      // Local id 186, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ITEMBOARDATTACHEDMULTIPHOTO: {
        if ("layout/item_board_attached_multi_photo_0".equals(tag)) {
          return new ItemBoardAttachedMultiPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_multi_photo is invalid. Received: " + tag);
      }
      // Local id 187: (187 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMBOARDATTACHEDMULTIVIDEO: {
        if ("layout/item_board_attached_multi_video_0".equals(tag)) {
          return new VideoThumbnailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_attached_multi_video is invalid. Received: " + tag);
      }
      // Local id 188, block 3. The tag test is the only check before construction.
      case  LAYOUT_ITEMBOARDEDUCATIONTOPICBODY: {
        if ("layout/item_board_education_topic_body_0".equals(tag)) {
          return new ItemBoardEducationTopicBodyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_education_topic_body is invalid. Received: " + tag);
      }
      // Local id 189 falls in block 3, since (189 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMBOARDEDUCATIONTOPICHEADER: {
        if ("layout/item_board_education_topic_header_0".equals(tag)) {
          return new ItemBoardEducationTopicHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_education_topic_header is invalid. Received: " + tag);
      }
      // Local id 190, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ITEMBOARDMEDICATIONCHILDINFO: {
        if ("layout/item_board_medication_child_info_0".equals(tag)) {
          return new ItemBoardMedicationChildInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_medication_child_info is invalid. Received: " + tag);
      }
      // Local id 191: (191 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMBOARDMEDICATIONMEDICINE: {
        if ("layout/item_board_medication_medicine_0".equals(tag)) {
          return new ItemBoardMedicationMedicineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_medication_medicine is invalid. Received: " + tag);
      }
      // Local id 192, block 3. A wrong tag never reaches the constructor.
      case  LAYOUT_ITEMBOARDMEDICATIONREPORT: {
        if ("layout/item_board_medication_report_0".equals(tag)) {
          return new MedicationReportItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_medication_report is invalid. Received: " + tag);
      }
      // Local id 193 falls in block 3, since (193 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMBOARDMEDICATIONSIGN: {
        if ("layout/item_board_medication_sign_0".equals(tag)) {
          return new ItemBoardMedicationSignBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_medication_sign is invalid. Received: " + tag);
      }
      // Local id 194, block 3. Only the exact tag string below is accepted; a different or null
      // tag throws.
      case  LAYOUT_ITEMBOARDMEDICATIONSYMPTOM: {
        if ("layout/item_board_medication_symptom_0".equals(tag)) {
          return new ItemBoardMedicationSymptomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_medication_symptom is invalid. Received: " + tag);
      }
      // Local id 195: (195 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMBOARDNOTICEBODY: {
        if ("layout/item_board_notice_body_0".equals(tag)) {
          return new PollDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_notice_body is invalid. Received: " + tag);
      }
      // Local id 196, block 3. The tag test is the only check before construction.
      case  LAYOUT_ITEMBOARDNOTICEHEADER: {
        if ("layout/item_board_notice_header_0".equals(tag)) {
          return new NoticeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_notice_header is invalid. Received: " + tag);
      }
      // Local id 197 falls in block 3, since (197 - 1) / 50 = 3. A matching tag returns a new
      // binding, and a mismatch throws.
      case  LAYOUT_ITEMBOARDOPENBOARDBODY: {
        if ("layout/item_board_openboard_body_0".equals(tag)) {
          return new OpenBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_openboard_body is invalid. Received: " + tag);
      }
      // Local id 198, block 3. Only the exact tag string below is accepted; anything else throws.
      case  LAYOUT_ITEMBOARDOPENBOARDHEADER: {
        if ("layout/item_board_openboard_header_0".equals(tag)) {
          return new ItemBoardOpenboardHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_openboard_header is invalid. Received: " + tag);
      }
      // Local id 199: (199 - 1) / 50 = 3. A root tagged with the literal below gets its binding;
      // any other tag throws.
      case  LAYOUT_ITEMBOARDREPORTBODY: {
        if ("layout/item_board_report_body_0".equals(tag)) {
          return new ReportStatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_report_body is invalid. Received: " + tag);
      }
      // Local id 200 is the last of block 3: (200 - 1) / 50 = 3, while 201 would give 4 and be
      // handled inline in getDataBinder.
      case  LAYOUT_ITEMBOARDREPORTHEADER: {
        if ("layout/item_board_report_header_0".equals(tag)) {
          return new ItemBoardReportHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_board_report_header is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200. Every case above returns or throws.
    return null;
  }

  /**
   * Lists the mappers of libraries whose layouts and binding ids this module can use. A combining
   * mapper from androidx can then look up layouts that are not registered here. The list is sized
   * for its two entries, and each call creates fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper of a library package outside this module.
    result.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a layout with a single root view. It maps the resource id to a local
   * id, rejects an untagged root, and picks a block with (local id - 1) / 50. Blocks 0 to 3 go to
   * the four group methods, and blocks 4 to 6 are switched inline. It returns null only when the
   * resource id is not in layoutIds, which tells the caller this mapper has no binding for it. A
   * tag that does not fit the layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into layoutIds yields 0 rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Local ids start at 1, so 0 means "not mine" and skips straight to the final return null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // Data-binding layouts carry their name and folder in the root view's tag. The tag is read
      // once and passed on to every case check below.
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so it fails at once with a plain
      // RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are dispatched in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50. For example, id 50 gives 49 / 50 = 0 and lands here,
        // while id 51 gives 50 / 50 = 1.
        case 0: {
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local ids 51 to 100. For example, id 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers local ids 101 to 150, including id 117, which accepts two tags.
        case 2: {
          return createBindingThirdGroup(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers local ids 151 to 200. For example, id 151 gives 150 / 50 = 3.
        case 3: {
          return createBindingFourthGroup(component, view, localizedLayoutId, tag);
        }
        // Block 4, local ids 201 to 250, has no group method and is switched here. Each of its 50
        // ids has a case that returns or throws, so control leaves before reaching case 5.
        case 4: {
          switch(localizedLayoutId) {
            // Local id 201: (201 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMBOARDREPORTSTAT: {
              if ("layout/item_board_report_stat_0".equals(tag)) {
                return new ItemBoardReportStatBinding(component, view);
              }
              // Same message format as in the group methods: the expected layout name followed by
              // the tag actually found.
              throw new IllegalArgumentException("The tag for item_board_report_stat is invalid. Received: " + tag);
            }
            // Local id 202, block 4. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_ITEMBOARDREPORTSTATEACH: {
              if ("layout/item_board_report_stat_each_0".equals(tag)) {
                return new ReportStatItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_board_report_stat_each is invalid. Received: " + tag);
            }
            // Local id 203 falls in block 4, since (203 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMBOARDTARGETCHILDPROFILE: {
              if ("layout/item_board_target_child_profile_0".equals(tag)) {
                return new ItemChildProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_board_target_child_profile is invalid. Received: " + tag);
            }
            // Local id 204, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMCHILDPARTICIPATE: {
              if ("layout/item_child_participate_0".equals(tag)) {
                return new NotificationMemberItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_child_participate is invalid. Received: " + tag);
            }
            // Local id 205: (205 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMCHOOSEDATACALLCLASSLIST: {
              if ("layout/item_choose_datacall_classlist_0".equals(tag)) {
                return new ItemClassNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_choose_datacall_classlist is invalid. Received: " + tag);
            }
            // Local id 206, block 4. Only the exact tag string below, with its trailing "2" before
            // "_0", is accepted.
            case  LAYOUT_ITEMCHOOSEDIALOGLIST2: {
              if ("layout/item_choose_dialog_list2_0".equals(tag)) {
                return new IndicatorTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_choose_dialog_list2 is invalid. Received: " + tag);
            }
            // Local id 207 falls in block 4, since (207 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMCLASS: {
              if ("layout/item_class_0".equals(tag)) {
                return new ItemClassBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
            }
            // Local id 208, block 4. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_ITEMCOMMENT: {
              if ("layout/item_comment_0".equals(tag)) {
                return new ItemCommentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            // Local id 209: (209 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMCOMMENTATTACHEDDOCUMENT: {
              if ("layout/item_comment_attached_document_0".equals(tag)) {
                return new CommentDocumentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_attached_document is invalid. Received: " + tag);
            }
            // Local id 210, block 4. Only the exact tag string below is accepted; the plural tag
            // of id 211 does not match here.
            case  LAYOUT_ITEMCOMMENTATTACHEDPHOTO: {
              if ("layout/item_comment_attached_photo_0".equals(tag)) {
                return new ItemCommentAttachedPhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_attached_photo is invalid. Received: " + tag);
            }
            // Local id 211 falls in block 4, since (211 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMCOMMENTATTACHEDPHOTOS: {
              if ("layout/item_comment_attached_photos_0".equals(tag)) {
                return new ItemCommentAttachedPhotosBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_attached_photos is invalid. Received: " + tag);
            }
            // Local id 212, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMCOMMENTATTACHEDVIDEO: {
              if ("layout/item_comment_attached_video_0".equals(tag)) {
                return new ThumbnailItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_attached_video is invalid. Received: " + tag);
            }
            // Local id 213: (213 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMCOMMENTHEADER: {
              if ("layout/item_comment_header_0".equals(tag)) {
                return new CommentCountBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
            }
            // Local id 214, block 4. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_ITEMDATACALLCONSULTTEACHERSELECT: {
              if ("layout/item_datacall_consult_teacher_select_0".equals(tag)) {
                return new KidSelectItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_datacall_consult_teacher_select is invalid. Received: " + tag);
            }
            // Local id 215 falls in block 4, since (215 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMDATACALLPARENTSELECT: {
              if ("layout/item_datacall_parent_select_0".equals(tag)) {
                return new ItemDatacallParentSelectBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_datacall_parent_select is invalid. Received: " + tag);
            }
            // Local id 216, block 4. A wrong tag never reaches the constructor.
            case  LAYOUT_ITEMDETAILMEDIA: {
              if ("layout/item_detail_media_0".equals(tag)) {
                return new ItemDetailMediaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_detail_media is invalid. Received: " + tag);
            }
            // Local id 217: (217 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMEXPANDABLELISTCLASS: {
              if ("layout/item_expandablelist_class_0".equals(tag)) {
                return new ItemClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_expandablelist_class is invalid. Received: " + tag);
            }
            // Local id 218, block 4. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_ITEMEXPANDABLELISTHEADER: {
              if ("layout/item_expandablelist_header_0".equals(tag)) {
                return new ClassCheckListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_expandablelist_header is invalid. Received: " + tag);
            }
            // Local id 219 falls in block 4, since (219 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMEXPANDABLELISTKID: {
              if ("layout/item_expandablelist_kid_0".equals(tag)) {
                return new ItemExpandablelistKidBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_expandablelist_kid is invalid. Received: " + tag);
            }
            // Local id 220, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMFILTERCLASSONLYVOTE: {
              if ("layout/item_filter_class_only_vote_0".equals(tag)) {
                return new SelectTypeOptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_filter_class_only_vote is invalid. Received: " + tag);
            }
            // Local id 221: (221 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMFOLDER: {
              if ("layout/item_folder_0".equals(tag)) {
                return new FolderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
            }
            // Local id 222, block 4. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_ITEMFOLDERLISTEMPTY: {
              if ("layout/item_folder_list_empty_0".equals(tag)) {
                return new EmptyFolderListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder_list_empty is invalid. Received: " + tag);
            }
            // Local id 223 falls in block 4, since (223 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMFOLDERSELECT: {
              if ("layout/item_folder_select_0".equals(tag)) {
                return new ItemFolderSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder_select is invalid. Received: " + tag);
            }
            // Local id 224, block 4. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_ITEMFOLDERSETTING: {
              if ("layout/item_folder_setting_0".equals(tag)) {
                return new ItemFolderSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder_setting is invalid. Received: " + tag);
            }
            // Local id 225: (225 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMJOINADMIN: {
              if ("layout/item_join_admin_0".equals(tag)) {
                return new ItemJoinAdminBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_join_admin is invalid. Received: " + tag);
            }
            // Local id 226, block 4. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_ITEMJOINADMINFOOTER: {
              if ("layout/item_join_admin_footer_0".equals(tag)) {
                return new ItemJoinAdminFooterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_join_admin_footer is invalid. Received: " + tag);
            }
            // Local id 227 falls in block 4, since (227 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMMAINRECENTCALL: {
              if ("layout/item_main_recent_call_0".equals(tag)) {
                return new ItemMainRecentCallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_main_recent_call is invalid. Received: " + tag);
            }
            // Local id 228, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMMEALDAILY: {
              if ("layout/item_meal_daily_0".equals(tag)) {
                return new ItemMealDailyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_meal_daily is invalid. Received: " + tag);
            }
            // Local id 229: (229 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMMEDIASELECT: {
              if ("layout/item_media_select_0".equals(tag)) {
                return new ItemMediaSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_media_select is invalid. Received: " + tag);
            }
            // Local id 230, block 4. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_ITEMNOTICELIST: {
              if ("layout/item_notice_list_0".equals(tag)) {
                return new ItemNoticeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
            }
            // Local id 231 falls in block 4, since (231 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMNOTICEPRELOADSHIMMER: {
              if ("layout/item_notice_preload_shimmer_0".equals(tag)) {
                return new ItemNoticePreloadShimmerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_preload_shimmer is invalid. Received: " + tag);
            }
            // Local id 232, block 4. A wrong tag never reaches the constructor.
            case  LAYOUT_ITEMNOTIFYABSENCETOPARENTSEMPTYLIST: {
              if ("layout/item_notify_absence_to_parents_empty_list_0".equals(tag)) {
                return new NotifyAbsenceToParentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notify_absence_to_parents_empty_list is invalid. Received: " + tag);
            }
            // Local id 233: (233 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMNOTIFYABSENCETOPARENTSKIDCONNECTIONLIST: {
              if ("layout/item_notify_absence_to_parents_kid_connection_list_0".equals(tag)) {
                return new ItemNotifyAbsenceToParentsKidConnectionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notify_absence_to_parents_kid_connection_list is invalid. Received: " + tag);
            }
            // Local id 234, block 4. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_ITEMOPENBOARDLIST: {
              if ("layout/item_open_board_list_0".equals(tag)) {
                return new ItemOpenBoardListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_open_board_list is invalid. Received: " + tag);
            }
            // Local id 235 falls in block 4, since (235 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMOPENBOARDPRELOADSHIMMER: {
              if ("layout/item_open_board_preload_shimmer_0".equals(tag)) {
                return new ItemOpenBoardPreloadShimmerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_open_board_preload_shimmer is invalid. Received: " + tag);
            }
            // Local id 236, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMPHOTOPURCHASEHISTORYEMPTYPURCHASE: {
              if ("layout/item_photopurchasehistory_empty_purchase_0".equals(tag)) {
                return new PhotoPurchaseHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_photopurchasehistory_empty_purchase is invalid. Received: " + tag);
            }
            // Local id 237: (237 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMEXPIRED: {
              if ("layout/item_photopurchasehistory_item_expired_0".equals(tag)) {
                return new PhotoPurchaseHistoryItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_photopurchasehistory_item_expired is invalid. Received: " + tag);
            }
            // Local id 238, block 4. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_ITEMPHOTOPURCHASEHISTORYITEMPURCHASE: {
              if ("layout/item_photopurchasehistory_item_purchase_0".equals(tag)) {
                return new ItemPhotoPurchaseHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_photopurchasehistory_item_purchase is invalid. Received: " + tag);
            }
            // Local id 239 falls in block 4, since (239 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMPICTURESHARE: {
              if ("layout/item_picture_share_0".equals(tag)) {
                return new ItemBelvoRaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_picture_share is invalid. Received: " + tag);
            }
            // Local id 240, block 4. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_ITEMPINNOTICE: {
              if ("layout/item_pin_notice_0".equals(tag)) {
                return new NoticeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_pin_notice is invalid. Received: " + tag);
            }
            // Local id 241: (241 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMRECENTSEARCH: {
              if ("layout/item_recent_search_0".equals(tag)) {
                return new ItemRecentSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
            }
            // Local id 242, block 4. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_ITEMREPORTLISTBANNER: {
              if ("layout/item_report_list_banner_0".equals(tag)) {
                return new SuggestBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_report_list_banner is invalid. Received: " + tag);
            }
            // Local id 243 falls in block 4, since (243 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMSEARCHRESULT: {
              if ("layout/item_search_result_0".equals(tag)) {
                return new ItemSearchResultBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
            }
            // Local id 244, block 4. The tag test is the only check before construction.
            case  LAYOUT_ITEMSECTIONBUTTON: {
              if ("layout/item_section_button_0".equals(tag)) {
                return new PollItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_section_button is invalid. Received: " + tag);
            }
            // Local id 245: (245 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMSETTINGDEFAULTFONT: {
              if ("layout/item_setting_default_font_0".equals(tag)) {
                return new ItemSettingDefaultFontBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_setting_default_font is invalid. Received: " + tag);
            }
            // Local id 246, block 4. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_ITEMSETTINGOPTIONALFONT: {
              if ("layout/item_setting_optional_font_0".equals(tag)) {
                return new ItemSettingOptionalFontBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_setting_optional_font is invalid. Received: " + tag);
            }
            // Local id 247 falls in block 4, since (247 - 1) / 50 = 4. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_ITEMSIMPLEATTDCHILDROW: {
              if ("layout/item_simple_attd_child_row_0".equals(tag)) {
                return new ItemSimpleAttdChildRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_simple_attd_child_row is invalid. Received: " + tag);
            }
            // Local id 248, block 4. A wrong tag never reaches the constructor.
            case  LAYOUT_ITEMSIMPLEATTDSTATISTICSROW: {
              if ("layout/item_simple_attd_statistics_row_0".equals(tag)) {
                return new ItemSimpleAttdStatisticsRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_simple_attd_statistics_row is invalid. Received: " + tag);
            }
            // Local id 249: (249 - 1) / 50 = 4. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_ITEMSIMPLEATTDTAB: {
              if ("layout/item_simple_attd_tab_0".equals(tag)) {
                return new ItemSimpleAttdTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_simple_attd_tab is invalid. Received: " + tag);
            }
            // Local id 250 is the last of block 4: (250 - 1) / 50 = 4, while 251 would give 5.
            case  LAYOUT_ITEMUPLOADFAILLIST: {
              if ("layout/item_upload_fail_list_0".equals(tag)) {
                return new UploadProgressItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_upload_fail_list is invalid. Received: " + tag);
            }
          }
        }
        // Block 5, local ids 251 to 300, is switched inline here. Each of its 50 ids has a case
        // that returns or throws, so control leaves before reaching case 6.
        case 5: {
          switch(localizedLayoutId) {
            // Local id 251: (251 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_LAYOUTACCESSPERMISSIONCONTENT: {
              if ("layout/layout_access_permission_content_0".equals(tag)) {
                return new LayoutAccessPermissionContentBinding(component, view);
              }
              // The tag was checked for null before the block switch, so on this path the message
              // always shows a real, non-matching tag.
              throw new IllegalArgumentException("The tag for layout_access_permission_content is invalid. Received: " + tag);
            }
            // Local id 252, block 5. Only the exact tag string below is accepted; the "content"
            // tag of id 251 does not match here.
            case  LAYOUT_LAYOUTACCESSPERMISSIONPOPUP: {
              if ("layout/layout_access_permission_popup_0".equals(tag)) {
                return new LayoutAccessPermissionPopupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_access_permission_popup is invalid. Received: " + tag);
            }
            // Local id 253 falls in block 5, since (253 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTATTDMANQRTAGBOTTOMSHEETBODY: {
              if ("layout/layout_attd_man_qr_tag_bottom_sheet_body_0".equals(tag)) {
                return new QrScanTagBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_attd_man_qr_tag_bottom_sheet_body is invalid. Received: " + tag);
            }
            // Local id 254, block 5. The tag test is the only check before construction.
            case  LAYOUT_LAYOUTATTENDANCEOPTIONBOTTOMSHEET: {
              if ("layout/layout_attendance_option_bottomsheet_0".equals(tag)) {
                return new AttendanceTypeButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_attendance_option_bottomsheet is invalid. Received: " + tag);
            }
            // Local id 255: (255 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_LAYOUTBOTTOMBUTTONS: {
              if ("layout/layout_bottom_buttons_0".equals(tag)) {
                return new LayoutBottomButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_bottom_buttons is invalid. Received: " + tag);
            }
            // Local id 256, block 5. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_LAYOUTCONDITIONTERMSAGREE: {
              if ("layout/layout_condition_terms_agree_0".equals(tag)) {
                return new LayoutConditionTermsAgreeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_condition_terms_agree is invalid. Received: " + tag);
            }
            // Local id 257 falls in block 5, since (257 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTCUSTOMTABCONTAINER: {
              if ("layout/layout_custom_tab_container_0".equals(tag)) {
                return new LayoutCustomTabContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_custom_tab_container is invalid. Received: " + tag);
            }
            // Local id 258, block 5. Its tag is a prefix of the tags of ids 259 and 260, but
            // equals requires the whole string, so they cannot be confused.
            case  LAYOUT_LAYOUTHOMEPAGE: {
              if ("layout/layout_homepage_0".equals(tag)) {
                return new LayoutHomepageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_homepage is invalid. Received: " + tag);
            }
            // Local id 259: (259 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_LAYOUTHOMEPAGEOPTIONBLUR: {
              if ("layout/layout_homepage_option_blur_0".equals(tag)) {
                return new LayoutHomepageOptionBlurBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_homepage_option_blur is invalid. Received: " + tag);
            }
            // Local id 260, block 5. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_LAYOUTHOMEPAGEOPTIONPUSH: {
              if ("layout/layout_homepage_option_push_0".equals(tag)) {
                return new HomePageOptionPushBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_homepage_option_push is invalid. Received: " + tag);
            }
            // Local id 261 falls in block 5, since (261 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTLISTDATAFILTER: {
              if ("layout/layout_list_data_filter_0".equals(tag)) {
                return new LayoutListDataFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_list_data_filter is invalid. Received: " + tag);
            }
            // Local id 262, block 5. The tag test is the only check before construction.
            case  LAYOUT_LAYOUTMEALOPTIONBOTTOMSHEET: {
              if ("layout/layout_meal_option_bottomsheet_0".equals(tag)) {
                return new MealSelectDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_meal_option_bottomsheet is invalid. Received: " + tag);
            }
            // Local id 263: (263 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_LAYOUTMEDICATIONCHILDINFO: {
              if ("layout/layout_medication_child_info_0".equals(tag)) {
                return new LayoutMedicationChildInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medication_child_info is invalid. Received: " + tag);
            }
            // Local id 264, block 5. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_LAYOUTMEDICATIONCONTENT: {
              if ("layout/layout_medication_content_0".equals(tag)) {
                return new MedicineItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medication_content is invalid. Received: " + tag);
            }
            // Local id 265 falls in block 5, since (265 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTMEDICATIONREQUESTSIGN: {
              if ("layout/layout_medication_request_sign_0".equals(tag)) {
                return new ItemRequestSignBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medication_request_sign is invalid. Received: " + tag);
            }
            // Local id 266, block 5. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_LAYOUTNATIVEAD: {
              if ("layout/layout_native_ad_0".equals(tag)) {
                return new LayoutNativeAdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_native_ad is invalid. Received: " + tag);
            }
            // Local id 267: (267 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_LAYOUTQRATTDBOTTOMSHEET: {
              if ("layout/layout_qr_attd_bottom_sheet_0".equals(tag)) {
                return new BottomSheetQrCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_qr_attd_bottom_sheet is invalid. Received: " + tag);
            }
            // Local id 268, block 5. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_LAYOUTSPLASHMESSAGE: {
              if ("layout/layout_splash_message_0".equals(tag)) {
                return new LayoutSplashMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_message is invalid. Received: " + tag);
            }
            // Local id 269 falls in block 5, since (269 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTTOAST: {
              if ("layout/layout_toast_0".equals(tag)) {
                return new MessageIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
            }
            // Local id 270, block 5. The tag test is the only check before construction.
            case  LAYOUT_LAYOUTTRANSLATEVIEW: {
              if ("layout/layout_translate_view_0".equals(tag)) {
                return new TranslateTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_translate_view is invalid. Received: " + tag);
            }
            // Local id 271: (271 - 1) / 50 = 5. Its tag differs from id 226's in block 4 by the
            // "layout_" prefix, so each resolves only in its own case.
            case  LAYOUT_LAYOUTUPLOADFAILLIST: {
              if ("layout/layout_upload_fail_list_0".equals(tag)) {
                return new LayoutUploadFailListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_upload_fail_list is invalid. Received: " + tag);
            }
            // Local id 272, block 5. Only the exact tag string below, spelled as in the resource
            // name, is accepted.
            case  LAYOUT_LAYOUTUPLOADFAILEDFLOATINGPOUP: {
              if ("layout/layout_upload_failed_floating_poup_0".equals(tag)) {
                return new LayoutUploadFailedFloatingPoupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_upload_failed_floating_poup is invalid. Received: " + tag);
            }
            // Local id 273 falls in block 5, since (273 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_LAYOUTURGENTNOTICELIST: {
              if ("layout/layout_urgent_notice_list_0".equals(tag)) {
                return new LayoutUrgentNoticeListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_urgent_notice_list is invalid. Received: " + tag);
            }
            // Local id 274, block 5. A wrong tag never reaches the constructor.
            case  LAYOUT_PAGERLOADINGAFTERPOST: {
              if ("layout/pager_loading_after_post_0".equals(tag)) {
                return new PagerLoadingAfterPostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for pager_loading_after_post is invalid. Received: " + tag);
            }
            // Local id 275: (275 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_PAGERLOADINGPREVPOST: {
              if ("layout/pager_loading_prev_post_0".equals(tag)) {
                return new ProgressBarImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for pager_loading_prev_post is invalid. Received: " + tag);
            }
            // Local id 276, block 5. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_PICTURESHAREDIALOGCUSTOMTITLE: {
              if ("layout/picture_share_dialog_custom_title_0".equals(tag)) {
                return new BelvoRaDialogCustomTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for picture_share_dialog_custom_title is invalid. Received: " + tag);
            }
            // Local id 277 falls in block 5, since (277 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_POPUPDEFAULTDIALOG: {
              if ("layout/popup_default_dialog_0".equals(tag)) {
                return new PopupDefaultDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for popup_default_dialog is invalid. Received: " + tag);
            }
            // Local id 278, block 5. The tag test is the only check before construction.
            case  LAYOUT_VIEWADMINADDCLASS: {
              if ("layout/view_admin_add_class_0".equals(tag)) {
                return new EditContentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_admin_add_class is invalid. Received: " + tag);
            }
            // Local id 279: (279 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWBETAICON: {
              if ("layout/view_beta_icon_0".equals(tag)) {
                return new TitleTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_beta_icon is invalid. Received: " + tag);
            }
            // Local id 280, block 5. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_VIEWBLUETOOTHSTATUS: {
              if ("layout/view_bluetooth_status_0".equals(tag)) {
                return new ViewBluetoothStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_bluetooth_status is invalid. Received: " + tag);
            }
            // Local id 281 falls in block 5, since (281 - 1) / 50 = 5. Its tag begins with
            // "view_", which keeps it apart from id 26's tag in block 0.
            case  LAYOUT_VIEWBODYTEMPERATUREDETAILRECORD: {
              if ("layout/view_body_temperature_detail_record_0".equals(tag)) {
                return new ViewBodyTemperatureDetailRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_detail_record is invalid. Received: " + tag);
            }
            // Local id 282, block 5. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_VIEWBODYTEMPERATUREINPUT: {
              if ("layout/view_body_temperature_input_0".equals(tag)) {
                return new ViewBodyTemperatureInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_input is invalid. Received: " + tag);
            }
            // Local id 283: (283 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWBODYTEMPERATUREINPUTDETAIL: {
              if ("layout/view_body_temperature_input_detail_0".equals(tag)) {
                return new ViewBodyTemperatureInputDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_input_detail is invalid. Received: " + tag);
            }
            // Local id 284, block 5. This is the first of three guide steps with consecutive ids
            // 284 to 286, each matched only by its own step number in the tag.
            case  LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP1: {
              if ("layout/view_body_temperature_record_user_guide_step1_0".equals(tag)) {
                return new ViewBodyTemperatureRecordUserGuideStep1Binding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step1 is invalid. Received: " + tag);
            }
            // Local id 285 falls in block 5, since (285 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP2: {
              if ("layout/view_body_temperature_record_user_guide_step2_0".equals(tag)) {
                return new PageNavigationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step2 is invalid. Received: " + tag);
            }
            // Local id 286, block 5. The tag test is the only check before construction.
            case  LAYOUT_VIEWBODYTEMPERATURERECORDUSERGUIDESTEP3: {
              if ("layout/view_body_temperature_record_user_guide_step3_0".equals(tag)) {
                return new ThermometerGuideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step3 is invalid. Received: " + tag);
            }
            // Local id 287: (287 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWBODYTEMPERATURETIMEEDIT: {
              if ("layout/view_body_temperature_time_edit_0".equals(tag)) {
                return new TemperatureInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_body_temperature_time_edit is invalid. Received: " + tag);
            }
            // Local id 288, block 5. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_VIEWCALLCONNECTTRY: {
              if ("layout/view_call_connect_try_0".equals(tag)) {
                return new ViewCallConnectTryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_connect_try is invalid. Received: " + tag);
            }
            // Local id 289 falls in block 5, since (289 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWCALLLISTCHILD: {
              if ("layout/view_call_list_child_0".equals(tag)) {
                return new ViewCallListChildBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_child is invalid. Received: " + tag);
            }
            // Local id 290, block 5. A wrong tag never reaches the constructor.
            case  LAYOUT_VIEWCALLLISTCHILDEMPTY: {
              if ("layout/view_call_list_child_empty_0".equals(tag)) {
                return new ViewCallListChildEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_child_empty is invalid. Received: " + tag);
            }
            // Local id 291: (291 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWCALLLISTCHILDFILTER: {
              if ("layout/view_call_list_child_filter_0".equals(tag)) {
                return new ViewCallListChildFilterBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_child_filter is invalid. Received: " + tag);
            }
            // Local id 292, block 5. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_VIEWCALLLISTCHILDHEADER: {
              if ("layout/view_call_list_child_header_0".equals(tag)) {
                return new LinearLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_child_header is invalid. Received: " + tag);
            }
            // Local id 293 falls in block 5, since (293 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWCALLLISTTEACHER: {
              if ("layout/view_call_list_teacher_0".equals(tag)) {
                return new ViewCallListTeacherBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_teacher is invalid. Received: " + tag);
            }
            // Local id 294, block 5. The tag test is the only check before construction.
            case  LAYOUT_VIEWCALLLISTTEACHEREMPTY: {
              if ("layout/view_call_list_teacher_empty_0".equals(tag)) {
                return new ViewCallListTeacherEmptyBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_teacher_empty is invalid. Received: " + tag);
            }
            // Local id 295: (295 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWCALLLISTTEACHERHEADER: {
              if ("layout/view_call_list_teacher_header_0".equals(tag)) {
                return new CallListTeacherItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_teacher_header is invalid. Received: " + tag);
            }
            // Local id 296, block 5. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_VIEWCALLLISTTEACHERTITLE: {
              if ("layout/view_call_list_teacher_title_0".equals(tag)) {
                return new TitleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_list_teacher_title is invalid. Received: " + tag);
            }
            // Local id 297 falls in block 5, since (297 - 1) / 50 = 5. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWCALLNEWAPPNOTINSTALL: {
              if ("layout/view_call_new_app_not_install_0".equals(tag)) {
                return new IconTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_call_new_app_not_install is invalid. Received: " + tag);
            }
            // Local id 298, block 5. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_VIEWCENTERSUPPORTSYSTEMCHILDGUIDE: {
              if ("layout/view_center_support_system_child_guide_0".equals(tag)) {
                return new KidConnectionManagementBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_center_support_system_child_guide is invalid. Received: " + tag);
            }
            // Local id 299: (299 - 1) / 50 = 5. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWCHILDRENBODYTEMPERATURE: {
              if ("layout/view_children_body_temperature_0".equals(tag)) {
                return new BodyTemperatureRecordBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_children_body_temperature is invalid. Received: " + tag);
            }
            // Local id 300 is the last of block 5: (300 - 1) / 50 = 5, while 301 would give 6.
            case  LAYOUT_VIEWCOMMENTWRITELAYOUT: {
              if ("layout/view_comment_write_layout_0".equals(tag)) {
                return new ScheduledCommentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment_write_layout is invalid. Received: " + tag);
            }
          }
        }
        // Block 6, local ids 301 to 327, is the last and only partly filled block. An id above 327
        // would also land here, but none is registered, so every id that reaches this switch has a
        // case.
        case 6: {
          switch(localizedLayoutId) {
            // Local id 301: (301 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWCONNECTIONRELEASE: {
              if ("layout/view_connection_release_0".equals(tag)) {
                return new ViewConnectionReleaseBinding(component, view);
              }
              // The message names the layout expected for id 301, which tells a maintainer which
              // resource the root was expected to come from.
              throw new IllegalArgumentException("The tag for view_connection_release is invalid. Received: " + tag);
            }
            // Local id 302, block 6. Only the exact tag string below is accepted; the "permission"
            // tag of id 303 does not match here.
            case  LAYOUT_VIEWDATACALLUSERGUIDEDEFAULT: {
              if ("layout/view_data_call_user_guide_default_0".equals(tag)) {
                return new ViewDataCallUserGuideDefaultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_data_call_user_guide_default is invalid. Received: " + tag);
            }
            // Local id 303 falls in block 6, since (303 - 1) / 50 = 6. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWDATACALLUSERGUIDEPERMISSION: {
              if ("layout/view_data_call_user_guide_permission_0".equals(tag)) {
                return new PermissionGuideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_data_call_user_guide_permission is invalid. Received: " + tag);
            }
            // Local id 304, block 6. Its tag is a prefix of id 305's tag, but equals compares the
            // full string.
            case  LAYOUT_VIEWDATE: {
              if ("layout/view_date_0".equals(tag)) {
                return new DateHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
            }
            // Local id 305: (305 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWDATEPICKER: {
              if ("layout/view_date_picker_0".equals(tag)) {
                return new ViewDatePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_date_picker is invalid. Received: " + tag);
            }
            // Local id 306, block 6. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_VIEWEMERGENCYCALL: {
              if ("layout/view_emergency_call_0".equals(tag)) {
                return new ViewEmergencyCallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_emergency_call is invalid. Received: " + tag);
            }
            // Local id 307 falls in block 6, since (307 - 1) / 50 = 6. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWEMPTYRECORD: {
              if ("layout/view_empty_record_0".equals(tag)) {
                return new ViewEmptyRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_empty_record is invalid. Received: " + tag);
            }
            // Local id 308, block 6. A wrong tag never reaches the constructor.
            case  LAYOUT_VIEWEMPTYTARGET: {
              if ("layout/view_empty_target_0".equals(tag)) {
                return new ViewEmptyTargetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_empty_target is invalid. Received: " + tag);
            }
            // Local id 309: (309 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWFILTERINDICATOR: {
              if ("layout/view_filter_indicator_0".equals(tag)) {
                return new RoundIndicatorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_filter_indicator is invalid. Received: " + tag);
            }
            // Local id 310, block 6. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_VIEWGROUPHEADER: {
              if ("layout/view_group_header_0".equals(tag)) {
                return new HeaderTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_group_header is invalid. Received: " + tag);
            }
            // Local id 311 falls in block 6, since (311 - 1) / 50 = 6. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWINPUTUSINGBLUETOOTH: {
              if ("layout/view_input_using_bluetooth_0".equals(tag)) {
                return new ViewInputUsingBluetoothBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_input_using_bluetooth is invalid. Received: " + tag);
            }
            // Local id 312, block 6. The tag test is the only check before construction.
            case  LAYOUT_VIEWINPUTWITHOUTBLUETOOTH: {
              if ("layout/view_input_without_bluetooth_0".equals(tag)) {
                return new ViewInputWithoutBluetoothBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_input_without_bluetooth is invalid. Received: " + tag);
            }
            // Local id 313: (313 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWKIDCONNECTION: {
              if ("layout/view_kid_connection_0".equals(tag)) {
                return new ViewKidConnectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_kid_connection is invalid. Received: " + tag);
            }
            // Local id 314, block 6. The tag follows the resource name from the put line, not the
            // constant's name.
            case  LAYOUT_VIEWKIDSNOTECHILD: {
              if ("layout/view_talsaro_child_0".equals(tag)) {
                return new ViewTalsaroChildBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_talsaro_child is invalid. Received: " + tag);
            }
            // Local id 315 falls in block 6, since (315 - 1) / 50 = 6. As with id 314, the tag
            // follows the resource name.
            case  LAYOUT_VIEWKIDSNOTECHILDGUIDE: {
              if ("layout/view_talsaro_child_guide_0".equals(tag)) {
                return new TalsaroChildrenGuideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_talsaro_child_guide is invalid. Received: " + tag);
            }
            // Local id 316, block 6. A wrong tag never reaches the constructor and throws with
            // this layout's name.
            case  LAYOUT_VIEWKINOLINKPIP: {
              if ("layout/view_kinolink_pip_0".equals(tag)) {
                return new ViewKinolinkPipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_kinolink_pip is invalid. Received: " + tag);
            }
            // Local id 317: (317 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWMAINMENUS: {
              if ("layout/view_main_menus_0".equals(tag)) {
                return new MainMenusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_main_menus is invalid. Received: " + tag);
            }
            // Local id 318, block 6. Only the exact tag string below is accepted; the similar tag
            // of id 299 belongs to block 5.
            case  LAYOUT_VIEWNONCHILDRENBODYTEMPERATURE: {
              if ("layout/view_non_children_body_temperature_0".equals(tag)) {
                return new BodyTemperatureRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_non_children_body_temperature is invalid. Received: " + tag);
            }
            // Local id 319 falls in block 6, since (319 - 1) / 50 = 6. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWONBOARDING: {
              if ("layout/view_onboarding_0".equals(tag)) {
                return new ChildProfileItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_onboarding is invalid. Received: " + tag);
            }
            // Local id 320, block 6. The tag test is the only check before construction.
            case  LAYOUT_VIEWPROFILE: {
              if ("layout/view_profile_0".equals(tag)) {
                return new PictureNameDateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
            }
            // Local id 321: (321 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWRECENTHISTORYEMPTY: {
              if ("layout/view_recent_history_empty_0".equals(tag)) {
                return new ViewRecentHistoryEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_recent_history_empty is invalid. Received: " + tag);
            }
            // Local id 322, block 6. Only the exact tag string below is accepted; anything else
            // throws.
            case  LAYOUT_VIEWRECENTHISTORYHEADER: {
              if ("layout/view_recent_history_header_0".equals(tag)) {
                return new ViewRecentHistoryHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_recent_history_header is invalid. Received: " + tag);
            }
            // Local id 323 falls in block 6, since (323 - 1) / 50 = 6. A matching tag returns a
            // new binding, and a mismatch throws.
            case  LAYOUT_VIEWREPRESENTPARENT: {
              if ("layout/view_represent_parent_0".equals(tag)) {
                return new ViewRepresentParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_represent_parent is invalid. Received: " + tag);
            }
            // Local id 324, block 6. A wrong tag never reaches the constructor.
            case  LAYOUT_VIEWROUNDCOUNTINDICATORWITHEXTRA: {
              if ("layout/view_round_count_indicator_with_extra_0".equals(tag)) {
                return new RoundTimerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_round_count_indicator_with_extra is invalid. Received: " + tag);
            }
            // Local id 325: (325 - 1) / 50 = 6. A root tagged with the literal below gets its
            // binding; any other tag throws.
            case  LAYOUT_VIEWSYMPTOM: {
              if ("layout/view_symptom_0".equals(tag)) {
                return new SymptomItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_symptom is invalid. Received: " + tag);
            }
            // Local id 326, block 6. Only the exact tag string below is accepted; a different tag
            // throws.
            case  LAYOUT_VIEWTARGETBODYTEMPERATURE: {
              if ("layout/view_target_body_temperature_0".equals(tag)) {
                return new BodyTemperatureRecordBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for view_target_body_temperature is invalid. Received: " + tag);
            }
            // Local id 327, the highest registered: (327 - 1) / 50 = 6. A matching tag builds the
            // binding; anything else throws.
            case  LAYOUT_VIEWUSERGUIDEBOTTOMSHEET: {
              if ("layout/view_user_guide_bottom_sheet_0".equals(tag)) {
                return new TemperatureGuideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_user_guide_bottom_sheet is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // Reached when the resource id is not in layoutIds. Every registered id returns a binding or
    // throws above, because each block's switch has a case for each of its ids.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout value. A null tag or a string that
   * is not a key gives 0, the same "not mine" value that layoutIds uses. For example,
   * "layout/view_date_0" gives R.layout.view_date, and both activity_simple_attd_setting tags give
   * the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 without touching InnerLayoutIdLookup, so a null tag does not trigger loading of
    // the nested class.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the map is
    // built only when a tag lookup is first needed. The JVM's class initialization makes that
    // first build run once, even when several threads race to it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id. Only id 0 is known and answers "_all";
   * SparseArray.get returns null for every other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts with several root views. It returns null when views is null or empty. For
   * a registered layout it throws RuntimeException if the first view has no tag, and otherwise
   * returns null. No path in this method builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown, and the tag check is
    // skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Holds binding-variable names keyed by id. As a nested class, it is initialized on the first
   * use of sKeys, which is in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1, for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // androidx data binding uses variable id 0, named _all, to stand for every bindable property
      // at once. It is the only id this table can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout value for getLayoutId. It holds one more entry than
   * layoutIds, because the sw600dp and default variants of one layout are separate keys for the
   * same resource.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 328 equals the entry count. HashMap rounds it up to 512 buckets with a
     * resize threshold of 512 × 0.75 = 384, so filling 328 keys causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(328);

    static {
      // Keys use the same "layout/<name>_0" format that the cases in getDataBinder compare
      // against, so the two lookups stay symmetric when a layout is added to both.
      sKeys.put("layout/activity_absence_notification_setting_0", R.layout.activity_absence_notification_setting);
      sKeys.put("layout/activity_activity_report_list_0", R.layout.activity_activity_report_list);
      sKeys.put("layout/activity_ad_scheme_0", R.layout.activity_ad_scheme);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_admin_baby_0", R.layout.activity_admin_baby);
      sKeys.put("layout/activity_admin_class_list_0", R.layout.activity_admin_class_list);
      sKeys.put("layout/activity_admin_feature_0", R.layout.activity_admin_feature);
      sKeys.put("layout/activity_admin_instructor_0", R.layout.activity_admin_instructor);
      sKeys.put("layout/activity_admin_management_detail_0", R.layout.activity_admin_management_detail);
      sKeys.put("layout/activity_admin_menu_0", R.layout.activity_admin_menu);
      sKeys.put("layout/activity_admin_nursery_push_0", R.layout.activity_admin_nursery_push);
      sKeys.put("layout/activity_admin_teacher_0", R.layout.activity_admin_teacher);
      sKeys.put("layout/activity_admin_work_time_0", R.layout.activity_admin_work_time);
      sKeys.put("layout/activity_album_list_0", R.layout.activity_album_list);
      sKeys.put("layout/activity_album_write_0", R.layout.activity_album_write);
      sKeys.put("layout/activity_attd_man_reader_0", R.layout.activity_attd_man_reader);
      sKeys.put("layout/activity_attd_man_tag_0", R.layout.activity_attd_man_tag);
      sKeys.put("layout/activity_attd_man_tag_child_0", R.layout.activity_attd_man_tag_child);
      sKeys.put("layout/activity_attd_setting_0", R.layout.activity_attd_setting);
      sKeys.put("layout/activity_attd_setting_partner_0", R.layout.activity_attd_setting_partner);
      sKeys.put("layout/activity_attendance_adjust_form_0", R.layout.activity_attendance_adjust_form);
      sKeys.put("layout/activity_attendance_alarm_setting_0", R.layout.activity_attendance_alarm_setting);
      sKeys.put("layout/activity_attendance_notification_setting_0", R.layout.activity_attendance_notification_setting);
      sKeys.put("layout/activity_attendance_time_setting_0", R.layout.activity_attendance_time_setting);
      sKeys.put("layout/activity_base_dagger_qr_scan_0", R.layout.activity_base_dagger_qr_scan);
      sKeys.put("layout/activity_body_temperature_detail_record_0", R.layout.activity_body_temperature_detail_record);
      sKeys.put("layout/activity_body_temperature_input_0", R.layout.activity_body_temperature_input);
      sKeys.put("layout/activity_body_temperature_record_0", R.layout.activity_body_temperature_record);
      sKeys.put("layout/activity_body_temperature_record_user_guide_0", R.layout.activity_body_temperature_record_user_guide);
      sKeys.put("layout/activity_calendar_list_0", R.layout.activity_calendar_list);
      sKeys.put("layout/activity_calendar_write_0", R.layout.activity_calendar_write);
      sKeys.put("layout/activity_call_connecting_0", R.layout.activity_call_connecting);
      sKeys.put("layout/activity_call_list_child_0", R.layout.activity_call_list_child);
      sKeys.put("layout/activity_call_list_teacher_0", R.layout.activity_call_list_teacher);
      sKeys.put("layout/activity_calling_poll_list_0", R.layout.activity_calling_poll_list);
      sKeys.put("layout/activity_center_unique_key_0", R.layout.activity_center_unique_key);
      sKeys.put("layout/activity_child_graduation_0", R.layout.activity_child_graduation);
      sKeys.put("layout/activity_comment_modify_0", R.layout.activity_comment_modify);
      sKeys.put("layout/activity_consultation_setting_0", R.layout.activity_consultation_setting);
      sKeys.put("layout/activity_crop_image_for_knbook_0", R.layout.activity_crop_image_for_knbook);
      sKeys.put("layout/activity_data_call_user_guide_0", R.layout.activity_data_call_user_guide);
      sKeys.put("layout/activity_default_0", R.layout.activity_default);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_delivered_list_0", R.layout.activity_delivered_list);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_document_to_images_0", R.layout.activity_document_to_images);
      sKeys.put("layout/activity_editable_preview_0", R.layout.activity_editable_preview);
      sKeys.put("layout/activity_entry_0", R.layout.activity_entry);
      sKeys.put("layout/activity_experience_video_0", R.layout.activity_experience_video);
      sKeys.put("layout/activity_extra_service_item_0", R.layout.activity_extra_service_item);
      sKeys.put("layout/activity_folder_select_0", R.layout.activity_folder_select);
      sKeys.put("layout/activity_folder_setting_0", R.layout.activity_folder_setting);
      sKeys.put("layout/activity_fragment_layout_0", R.layout.activity_fragment_layout);
      sKeys.put("layout/activity_homepage_setting_0", R.layout.activity_homepage_setting);
      sKeys.put("layout/activity_image_file_expl_0", R.layout.activity_image_file_expl);
      sKeys.put("layout/activity_injection_list_0", R.layout.activity_injection_list);
      sKeys.put("layout/activity_injection_write_0", R.layout.activity_injection_write);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_join_abroad_admin_0", R.layout.activity_join_abroad_admin);
      sKeys.put("layout/activity_join_admin_0", R.layout.activity_join_admin);
      sKeys.put("layout/activity_join_admin_detail_0", R.layout.activity_join_admin_detail);
      sKeys.put("layout/activity_join_admin_find_0", R.layout.activity_join_admin_find);
      sKeys.put("layout/activity_join_register_class_new_0", R.layout.activity_join_register_class_new);
      sKeys.put("layout/activity_kid_connection_management_0", R.layout.activity_kid_connection_management);
      sKeys.put("layout/activity_talsaro_children_0", R.layout.activity_talsaro_children);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_meal_list_0", R.layout.activity_meal_list);
      sKeys.put("layout/activity_meal_read_0", R.layout.activity_meal_read);
      sKeys.put("layout/activity_meal_write_0", R.layout.activity_meal_write);
      sKeys.put("layout/activity_media_select_0", R.layout.activity_media_select);
      sKeys.put("layout/activity_memo_list_0", R.layout.activity_memo_list);
      sKeys.put("layout/activity_memo_write_0", R.layout.activity_memo_write);
      sKeys.put("layout/activity_menu_align_0", R.layout.activity_menu_align);
      sKeys.put("layout/activity_misc_sub_0", R.layout.activity_misc_sub);
      sKeys.put("layout/activity_moving_classes_0", R.layout.activity_moving_classes);
      sKeys.put("layout/activity_my_map_0", R.layout.activity_my_map);
      sKeys.put("layout/activity_my_password_0", R.layout.activity_my_password);
      sKeys.put("layout/activity_myinfo_setting_0", R.layout.activity_myinfo_setting);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_notice_write_0", R.layout.activity_notice_write);
      sKeys.put("layout/activity_notify_absence_to_parents_0", R.layout.activity_notify_absence_to_parents);
      sKeys.put("layout/activity_notify_absent_operating_days_0", R.layout.activity_notify_absent_operating_days);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_open_board_list_0", R.layout.activity_open_board_list);
      sKeys.put("layout/activity_open_board_write_0", R.layout.activity_open_board_write);
      sKeys.put("layout/activity_participation_0", R.layout.activity_participation);
      sKeys.put("layout/activity_partner_0", R.layout.activity_partner);
      sKeys.put("layout/activity_photo_chooser_0", R.layout.activity_photo_chooser);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photo_original_0", R.layout.activity_photo_original);
      sKeys.put("layout/activity_photopurchasebuydetail_0", R.layout.activity_photopurchasebuydetail);
      sKeys.put("layout/activity_photopurchasebuyselectchild_0", R.layout.activity_photopurchasebuyselectchild);
      sKeys.put("layout/activity_photopurchasebuyselectmonth_0", R.layout.activity_photopurchasebuyselectmonth);
      sKeys.put("layout/activity_photopurchasebuyselectpreview_0", R.layout.activity_photopurchasebuyselectpreview);
      sKeys.put("layout/activity_photopurchasedetail_0", R.layout.activity_photopurchasedetail);
      sKeys.put("layout/activity_photopurchasehistoy_0", R.layout.activity_photopurchasehistoy);
      sKeys.put("layout/activity_photopurchasemain_0", R.layout.activity_photopurchasemain);
      sKeys.put("layout/activity_photopurchasencut_0", R.layout.activity_photopurchasencut);
      sKeys.put("layout/activity_photopurchasesendlink_0", R.layout.activity_photopurchasesendlink);
      sKeys.put("layout/activity_picture_share_0", R.layout.activity_picture_share);
      sKeys.put("layout/activity_pin_notice_setting_0", R.layout.activity_pin_notice_setting);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_qr_attd_setting_0", R.layout.activity_qr_attd_setting);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_read_view_pager_0", R.layout.activity_read_view_pager);
      sKeys.put("layout/activity_recent_history_list_0", R.layout.activity_recent_history_list);
      sKeys.put("layout/activity_register_child_0", R.layout.activity_register_child);
      sKeys.put("layout/activity_rollbook_add_member_0", R.layout.activity_rollbook_add_member);
      sKeys.put("layout/activity_rollbook_attendance_0", R.layout.activity_rollbook_attendance);
      sKeys.put("layout/activity_rollbook_attendance_detail_0", R.layout.activity_rollbook_attendance_detail);
      sKeys.put("layout/activity_scheduled_comment_detail_0", R.layout.activity_scheduled_comment_detail);
      sKeys.put("layout/activity_search_notice_0", R.layout.activity_search_notice);
      sKeys.put("layout/activity_select_child_by_invitation_0", R.layout.activity_select_child_by_invitation);
      sKeys.put("layout/activity_select_roll_0", R.layout.activity_select_roll);
      sKeys.put("layout/activity_select_weather_0", R.layout.activity_select_weather);
      sKeys.put("layout/activity_sending_notification_0", R.layout.activity_sending_notification);
      // The sw600dp key maps to the same resource as the default key on the next line. getLayoutId
      // therefore cannot tell the two variants apart; only the tag check in
      // createBindingThirdGroup does.
      sKeys.put("layout-sw600dp/activity_simple_attd_setting_0", R.layout.activity_simple_attd_setting);
      // The default-folder key for the same resource; if the sw600dp key were dropped, only a root
      // tagged with this string would resolve.
      sKeys.put("layout/activity_simple_attd_setting_0", R.layout.activity_simple_attd_setting);
      sKeys.put("layout/activity_teacher_cheers_0", R.layout.activity_teacher_cheers);
      sKeys.put("layout/activity_urgent_notice_0", R.layout.activity_urgent_notice);
      sKeys.put("layout/activity_urgent_notice_read_0", R.layout.activity_urgent_notice_read);
      sKeys.put("layout/activity_urgent_notice_write_0", R.layout.activity_urgent_notice_write);
      sKeys.put("layout/activity_webview_bridge_0", R.layout.activity_webview_bridge);
      sKeys.put("layout/banner_golden_goose_0", R.layout.banner_golden_goose);
      sKeys.put("layout/dialog_custom_progress_0", R.layout.dialog_custom_progress);
      sKeys.put("layout/dialog_expandable_list_0", R.layout.dialog_expandable_list);
      sKeys.put("layout/dialog_simple_attd_rollbook_add_child_0", R.layout.dialog_simple_attd_rollbook_add_child);
      sKeys.put("layout/dialog_teacher_select_child_0", R.layout.dialog_teacher_select_child);
      sKeys.put("layout/fragment_admin_class_list_0", R.layout.fragment_admin_class_list);
      sKeys.put("layout/fragment_alarm_center_new_0", R.layout.fragment_alarm_center_new);
      sKeys.put("layout/fragment_alarm_center_new_main_0", R.layout.fragment_alarm_center_new_main);
      sKeys.put("layout/fragment_album_read_0", R.layout.fragment_album_read);
      sKeys.put("layout/fragment_app_alarm_setting_0", R.layout.fragment_app_alarm_setting);
      sKeys.put("layout/fragment_app_issue_check_0", R.layout.fragment_app_issue_check);
      sKeys.put("layout/fragment_app_lab_0", R.layout.fragment_app_lab);
      sKeys.put("layout/fragment_app_push_problem_0", R.layout.fragment_app_push_problem);
      sKeys.put("layout/fragment_call_connecting_0", R.layout.fragment_call_connecting);
      sKeys.put("layout/fragment_call_receive_0", R.layout.fragment_call_receive);
      sKeys.put("layout/fragment_delete_account_guide_0", R.layout.fragment_delete_account_guide);
      sKeys.put("layout/fragment_education_topic_read_0", R.layout.fragment_education_topic_read);
      sKeys.put("layout/fragment_extra_service_0", R.layout.fragment_extra_service);
      sKeys.put("layout/fragment_extra_service_detail_0", R.layout.fragment_extra_service_detail);
      sKeys.put("layout/fragment_fever_standards_0", R.layout.fragment_fever_standards);
      sKeys.put("layout/fragment_font_setting_0", R.layout.fragment_font_setting);
      sKeys.put("layout/fragment_image_video_setting_0", R.layout.fragment_image_video_setting);
      sKeys.put("layout/fragment_join_condition_agree_0", R.layout.fragment_join_condition_agree);
      sKeys.put("layout/fragment_join_id_pwd_0", R.layout.fragment_join_id_pwd);
      sKeys.put("layout/fragment_join_register_class_new_0", R.layout.fragment_join_register_class_new);
      sKeys.put("layout/fragment_join_user_info_0", R.layout.fragment_join_user_info);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_data_call_0", R.layout.fragment_main_data_call);
      sKeys.put("layout/fragment_medication_read_0", R.layout.fragment_medication_read);
      sKeys.put("layout/fragment_misc_sub_list_0", R.layout.fragment_misc_sub_list);
      sKeys.put("layout/fragment_myinfo_default_0", R.layout.fragment_myinfo_default);
      sKeys.put("layout/fragment_myinfo_reset_password_0", R.layout.fragment_myinfo_reset_password);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_non_participation_list_0", R.layout.fragment_non_participation_list);
      sKeys.put("layout/fragment_notice_read_0", R.layout.fragment_notice_read);
      sKeys.put("layout/fragment_open_board_read_0", R.layout.fragment_open_board_read);
      sKeys.put("layout/fragment_participation_list_0", R.layout.fragment_participation_list);
      sKeys.put("layout/fragment_reason_for_delete_account_0", R.layout.fragment_reason_for_delete_account);
      sKeys.put("layout/fragment_report_read_0", R.layout.fragment_report_read);
      sKeys.put("layout/fragment_return_home_read_0", R.layout.fragment_return_home_read);
      sKeys.put("layout/fragment_simple_attd_child_detail_0", R.layout.fragment_simple_attd_child_detail);
      sKeys.put("layout/fragment_simple_attd_class_detail_0", R.layout.fragment_simple_attd_class_detail);
      sKeys.put("layout/fragment_simple_attd_class_list_0", R.layout.fragment_simple_attd_class_list);
      sKeys.put("layout/fragment_simple_attd_notification_setting_0", R.layout.fragment_simple_attd_notification_setting);
      sKeys.put("layout/fragment_simple_attd_parent_0", R.layout.fragment_simple_attd_parent);
      sKeys.put("layout/fragment_simple_attd_rollbook_manage_0", R.layout.fragment_simple_attd_rollbook_manage);
      sKeys.put("layout/fragment_simple_attd_settings_0", R.layout.fragment_simple_attd_settings);
      sKeys.put("layout/fragment_simple_attd_statistics_0", R.layout.fragment_simple_attd_statistics);
      sKeys.put("layout/fragment_teacher_cheers_0", R.layout.fragment_teacher_cheers);
      sKeys.put("layout/fragment_translate_setting_0", R.layout.fragment_translate_setting);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout/img_with_one_text_0", R.layout.img_with_one_text);
      sKeys.put("layout/item_album_list_0", R.layout.item_album_list);
      sKeys.put("layout/item_album_preload_shimmer_0", R.layout.item_album_preload_shimmer);
      sKeys.put("layout/item_answer_multiple_0", R.layout.item_answer_multiple);
      sKeys.put("layout/item_answer_ox_0", R.layout.item_answer_ox);
      sKeys.put("layout/item_as_activity_report_list_0", R.layout.item_as_activity_report_list);
      sKeys.put("layout/item_board_album_header_0", R.layout.item_board_album_header);
      sKeys.put("layout/item_board_attached_file_0", R.layout.item_board_attached_file);
      sKeys.put("layout/item_board_attached_files_0", R.layout.item_board_attached_files);
      sKeys.put("layout/item_board_attached_material_0", R.layout.item_board_attached_material);
      sKeys.put("layout/item_board_attached_materials_0", R.layout.item_board_attached_materials);
      sKeys.put("layout/item_board_attached_media_0", R.layout.item_board_attached_media);
      sKeys.put("layout/item_board_attached_multi_photo_0", R.layout.item_board_attached_multi_photo);
      sKeys.put("layout/item_board_attached_multi_video_0", R.layout.item_board_attached_multi_video);
      sKeys.put("layout/item_board_education_topic_body_0", R.layout.item_board_education_topic_body);
      sKeys.put("layout/item_board_education_topic_header_0", R.layout.item_board_education_topic_header);
      sKeys.put("layout/item_board_medication_child_info_0", R.layout.item_board_medication_child_info);
      sKeys.put("layout/item_board_medication_medicine_0", R.layout.item_board_medication_medicine);
      sKeys.put("layout/item_board_medication_report_0", R.layout.item_board_medication_report);
      sKeys.put("layout/item_board_medication_sign_0", R.layout.item_board_medication_sign);
      sKeys.put("layout/item_board_medication_symptom_0", R.layout.item_board_medication_symptom);
      sKeys.put("layout/item_board_notice_body_0", R.layout.item_board_notice_body);
      sKeys.put("layout/item_board_notice_header_0", R.layout.item_board_notice_header);
      sKeys.put("layout/item_board_openboard_body_0", R.layout.item_board_openboard_body);
      sKeys.put("layout/item_board_openboard_header_0", R.layout.item_board_openboard_header);
      sKeys.put("layout/item_board_report_body_0", R.layout.item_board_report_body);
      sKeys.put("layout/item_board_report_header_0", R.layout.item_board_report_header);
      sKeys.put("layout/item_board_report_stat_0", R.layout.item_board_report_stat);
      sKeys.put("layout/item_board_report_stat_each_0", R.layout.item_board_report_stat_each);
      sKeys.put("layout/item_board_target_child_profile_0", R.layout.item_board_target_child_profile);
      sKeys.put("layout/item_child_participate_0", R.layout.item_child_participate);
      sKeys.put("layout/item_choose_datacall_classlist_0", R.layout.item_choose_datacall_classlist);
      sKeys.put("layout/item_choose_dialog_list2_0", R.layout.item_choose_dialog_list2);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_attached_document_0", R.layout.item_comment_attached_document);
      sKeys.put("layout/item_comment_attached_photo_0", R.layout.item_comment_attached_photo);
      sKeys.put("layout/item_comment_attached_photos_0", R.layout.item_comment_attached_photos);
      sKeys.put("layout/item_comment_attached_video_0", R.layout.item_comment_attached_video);
      sKeys.put("layout/item_comment_header_0", R.layout.item_comment_header);
      sKeys.put("layout/item_datacall_consult_teacher_select_0", R.layout.item_datacall_consult_teacher_select);
      sKeys.put("layout/item_datacall_parent_select_0", R.layout.item_datacall_parent_select);
      sKeys.put("layout/item_detail_media_0", R.layout.item_detail_media);
      sKeys.put("layout/item_expandablelist_class_0", R.layout.item_expandablelist_class);
      sKeys.put("layout/item_expandablelist_header_0", R.layout.item_expandablelist_header);
      sKeys.put("layout/item_expandablelist_kid_0", R.layout.item_expandablelist_kid);
      sKeys.put("layout/item_filter_class_only_vote_0", R.layout.item_filter_class_only_vote);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_folder_list_empty_0", R.layout.item_folder_list_empty);
      sKeys.put("layout/item_folder_select_0", R.layout.item_folder_select);
      sKeys.put("layout/item_folder_setting_0", R.layout.item_folder_setting);
      sKeys.put("layout/item_join_admin_0", R.layout.item_join_admin);
      sKeys.put("layout/item_join_admin_footer_0", R.layout.item_join_admin_footer);
      sKeys.put("layout/item_main_recent_call_0", R.layout.item_main_recent_call);
      sKeys.put("layout/item_meal_daily_0", R.layout.item_meal_daily);
      sKeys.put("layout/item_media_select_0", R.layout.item_media_select);
      sKeys.put("layout/item_notice_list_0", R.layout.item_notice_list);
      sKeys.put("layout/item_notice_preload_shimmer_0", R.layout.item_notice_preload_shimmer);
      sKeys.put("layout/item_notify_absence_to_parents_empty_list_0", R.layout.item_notify_absence_to_parents_empty_list);
      sKeys.put("layout/item_notify_absence_to_parents_kid_connection_list_0", R.layout.item_notify_absence_to_parents_kid_connection_list);
      sKeys.put("layout/item_open_board_list_0", R.layout.item_open_board_list);
      sKeys.put("layout/item_open_board_preload_shimmer_0", R.layout.item_open_board_preload_shimmer);
      sKeys.put("layout/item_photopurchasehistory_empty_purchase_0", R.layout.item_photopurchasehistory_empty_purchase);
      sKeys.put("layout/item_photopurchasehistory_item_expired_0", R.layout.item_photopurchasehistory_item_expired);
      sKeys.put("layout/item_photopurchasehistory_item_purchase_0", R.layout.item_photopurchasehistory_item_purchase);
      sKeys.put("layout/item_picture_share_0", R.layout.item_picture_share);
      sKeys.put("layout/item_pin_notice_0", R.layout.item_pin_notice);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_report_list_banner_0", R.layout.item_report_list_banner);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_section_button_0", R.layout.item_section_button);
      sKeys.put("layout/item_setting_default_font_0", R.layout.item_setting_default_font);
      sKeys.put("layout/item_setting_optional_font_0", R.layout.item_setting_optional_font);
      sKeys.put("layout/item_simple_attd_child_row_0", R.layout.item_simple_attd_child_row);
      sKeys.put("layout/item_simple_attd_statistics_row_0", R.layout.item_simple_attd_statistics_row);
      sKeys.put("layout/item_simple_attd_tab_0", R.layout.item_simple_attd_tab);
      sKeys.put("layout/item_upload_fail_list_0", R.layout.item_upload_fail_list);
      sKeys.put("layout/layout_access_permission_content_0", R.layout.layout_access_permission_content);
      sKeys.put("layout/layout_access_permission_popup_0", R.layout.layout_access_permission_popup);
      sKeys.put("layout/layout_attd_man_qr_tag_bottom_sheet_body_0", R.layout.layout_attd_man_qr_tag_bottom_sheet_body);
      sKeys.put("layout/layout_attendance_option_bottomsheet_0", R.layout.layout_attendance_option_bottomsheet);
      sKeys.put("layout/layout_bottom_buttons_0", R.layout.layout_bottom_buttons);
      sKeys.put("layout/layout_condition_terms_agree_0", R.layout.layout_condition_terms_agree);
      sKeys.put("layout/layout_custom_tab_container_0", R.layout.layout_custom_tab_container);
      sKeys.put("layout/layout_homepage_0", R.layout.layout_homepage);
      sKeys.put("layout/layout_homepage_option_blur_0", R.layout.layout_homepage_option_blur);
      sKeys.put("layout/layout_homepage_option_push_0", R.layout.layout_homepage_option_push);
      sKeys.put("layout/layout_list_data_filter_0", R.layout.layout_list_data_filter);
      sKeys.put("layout/layout_meal_option_bottomsheet_0", R.layout.layout_meal_option_bottomsheet);
      sKeys.put("layout/layout_medication_child_info_0", R.layout.layout_medication_child_info);
      sKeys.put("layout/layout_medication_content_0", R.layout.layout_medication_content);
      sKeys.put("layout/layout_medication_request_sign_0", R.layout.layout_medication_request_sign);
      sKeys.put("layout/layout_native_ad_0", R.layout.layout_native_ad);
      sKeys.put("layout/layout_qr_attd_bottom_sheet_0", R.layout.layout_qr_attd_bottom_sheet);
      sKeys.put("layout/layout_splash_message_0", R.layout.layout_splash_message);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/layout_translate_view_0", R.layout.layout_translate_view);
      sKeys.put("layout/layout_upload_fail_list_0", R.layout.layout_upload_fail_list);
      sKeys.put("layout/layout_upload_failed_floating_poup_0", R.layout.layout_upload_failed_floating_poup);
      sKeys.put("layout/layout_urgent_notice_list_0", R.layout.layout_urgent_notice_list);
      sKeys.put("layout/pager_loading_after_post_0", R.layout.pager_loading_after_post);
      sKeys.put("layout/pager_loading_prev_post_0", R.layout.pager_loading_prev_post);
      sKeys.put("layout/picture_share_dialog_custom_title_0", R.layout.picture_share_dialog_custom_title);
      sKeys.put("layout/popup_default_dialog_0", R.layout.popup_default_dialog);
      sKeys.put("layout/view_admin_add_class_0", R.layout.view_admin_add_class);
      sKeys.put("layout/view_beta_icon_0", R.layout.view_beta_icon);
      sKeys.put("layout/view_bluetooth_status_0", R.layout.view_bluetooth_status);
      sKeys.put("layout/view_body_temperature_detail_record_0", R.layout.view_body_temperature_detail_record);
      sKeys.put("layout/view_body_temperature_input_0", R.layout.view_body_temperature_input);
      sKeys.put("layout/view_body_temperature_input_detail_0", R.layout.view_body_temperature_input_detail);
      sKeys.put("layout/view_body_temperature_record_user_guide_step1_0", R.layout.view_body_temperature_record_user_guide_step1);
      sKeys.put("layout/view_body_temperature_record_user_guide_step2_0", R.layout.view_body_temperature_record_user_guide_step2);
      sKeys.put("layout/view_body_temperature_record_user_guide_step3_0", R.layout.view_body_temperature_record_user_guide_step3);
      sKeys.put("layout/view_body_temperature_time_edit_0", R.layout.view_body_temperature_time_edit);
      sKeys.put("layout/view_call_connect_try_0", R.layout.view_call_connect_try);
      sKeys.put("layout/view_call_list_child_0", R.layout.view_call_list_child);
      sKeys.put("layout/view_call_list_child_empty_0", R.layout.view_call_list_child_empty);
      sKeys.put("layout/view_call_list_child_filter_0", R.layout.view_call_list_child_filter);
      sKeys.put("layout/view_call_list_child_header_0", R.layout.view_call_list_child_header);
      sKeys.put("layout/view_call_list_teacher_0", R.layout.view_call_list_teacher);
      sKeys.put("layout/view_call_list_teacher_empty_0", R.layout.view_call_list_teacher_empty);
      sKeys.put("layout/view_call_list_teacher_header_0", R.layout.view_call_list_teacher_header);
      sKeys.put("layout/view_call_list_teacher_title_0", R.layout.view_call_list_teacher_title);
      sKeys.put("layout/view_call_new_app_not_install_0", R.layout.view_call_new_app_not_install);
      sKeys.put("layout/view_center_support_system_child_guide_0", R.layout.view_center_support_system_child_guide);
      sKeys.put("layout/view_children_body_temperature_0", R.layout.view_children_body_temperature);
      sKeys.put("layout/view_comment_write_layout_0", R.layout.view_comment_write_layout);
      sKeys.put("layout/view_connection_release_0", R.layout.view_connection_release);
      sKeys.put("layout/view_data_call_user_guide_default_0", R.layout.view_data_call_user_guide_default);
      sKeys.put("layout/view_data_call_user_guide_permission_0", R.layout.view_data_call_user_guide_permission);
      sKeys.put("layout/view_date_0", R.layout.view_date);
      sKeys.put("layout/view_date_picker_0", R.layout.view_date_picker);
      sKeys.put("layout/view_emergency_call_0", R.layout.view_emergency_call);
      sKeys.put("layout/view_empty_record_0", R.layout.view_empty_record);
      sKeys.put("layout/view_empty_target_0", R.layout.view_empty_target);
      sKeys.put("layout/view_filter_indicator_0", R.layout.view_filter_indicator);
      sKeys.put("layout/view_group_header_0", R.layout.view_group_header);
      sKeys.put("layout/view_input_using_bluetooth_0", R.layout.view_input_using_bluetooth);
      sKeys.put("layout/view_input_without_bluetooth_0", R.layout.view_input_without_bluetooth);
      sKeys.put("layout/view_kid_connection_0", R.layout.view_kid_connection);
      sKeys.put("layout/view_talsaro_child_0", R.layout.view_talsaro_child);
      sKeys.put("layout/view_talsaro_child_guide_0", R.layout.view_talsaro_child_guide);
      sKeys.put("layout/view_kinolink_pip_0", R.layout.view_kinolink_pip);
      sKeys.put("layout/view_main_menus_0", R.layout.view_main_menus);
      sKeys.put("layout/view_non_children_body_temperature_0", R.layout.view_non_children_body_temperature);
      sKeys.put("layout/view_onboarding_0", R.layout.view_onboarding);
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
      sKeys.put("layout/view_recent_history_empty_0", R.layout.view_recent_history_empty);
      sKeys.put("layout/view_recent_history_header_0", R.layout.view_recent_history_header);
      sKeys.put("layout/view_represent_parent_0", R.layout.view_represent_parent);
      sKeys.put("layout/view_round_count_indicator_with_extra_0", R.layout.view_round_count_indicator_with_extra);
      sKeys.put("layout/view_symptom_0", R.layout.view_symptom);
      sKeys.put("layout/view_target_body_temperature_0", R.layout.view_target_body_temperature);
      // Last key. Counting the extra sw600dp key, the map holds 328 entries, matching the capacity
      // given above.
      sKeys.put("layout/view_user_guide_bottom_sheet_0", R.layout.view_user_guide_bottom_sheet);
    }
  }
}
