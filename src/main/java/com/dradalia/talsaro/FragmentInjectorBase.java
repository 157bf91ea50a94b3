/*
 * Declares the fragment-level Hilt component contract as an abstract class. It gathers many
 * per-fragment injector interfaces and Hilt's FragmentComponent, entry-point and
 * GeneratedComponent markers into one type, so one object can serve every fragment listed here.
 * Each fragment is handed to its own void inject method, which fills that fragment's injected
 * members; those fields stay unset until that call runs. Two further methods give Hilt the builder
 * for views scoped under this fragment component and the source for default ViewModel factories.
 * The class holds no fields or code, so a concrete subclass supplies every method.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.lorsalio.LorsaLioFragment;
import com.dradalia.talsaro.lorsalio.LorsaLioFragmentInjector;
import com.dradalia.talsaro.lorsalio.MainLorsaLioFragment;
import com.dradalia.talsaro.lorsalio.MainLorsaLioFragmentInjector;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallInjector;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragmentComponent;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragmentComponent;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEtcFragmentInjector;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragmentInjector;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.debug.DebugGcmFragmentInjector;
import com.dradalia.talsaro.fragment.EventFragment;
import com.dradalia.talsaro.fragment.FilterClassVoteFragment;
import com.dradalia.talsaro.fragment.FilterClassVoteFragmentInjector;
import com.dradalia.talsaro.fragment.FilterSelectChildFragment;
import com.dradalia.talsaro.fragment.FilterSelectChildFragmentInjector;
import com.dradalia.talsaro.fragment.FilterSelectChildWithoutClassFragment;
import com.dradalia.talsaro.fragment.FilterSelectChildWithoutClassFragmentInjector;
import com.dradalia.talsaro.fragment.FilterSelectClassFragment;
import com.dradalia.talsaro.fragment.FilterSelectClassFragmentInjector;
import com.dradalia.talsaro.fragment.MainBenefitFragment;
import com.dradalia.talsaro.fragment.MainBenefitFragmentInjector;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragmentInjector;
import com.dradalia.talsaro.fragment.MainHomeFragment;
import com.dradalia.talsaro.fragment.MainHomeFragmentInjector;
import com.dradalia.talsaro.fragment.MainNewsFragmentInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainPhotoMallFragmentInjector;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.MainStoreFragmentInjector;
import com.dradalia.talsaro.fragment.PodShopFragment;
import com.dradalia.talsaro.fragment.PodShopFragmentInjector;
import com.dradalia.talsaro.fragment.ReportDetailFragment;
import com.dradalia.talsaro.fragment.ReportDetailFragmentInjector;
import com.dradalia.talsaro.fragment.StoreFragment;
import com.dradalia.talsaro.fragment.StoreFragmentInjector;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragmentComponent;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragmentInjector;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragmentInjector;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.myinfo.VerificationCodeFragmentComponent;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragment;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragmentInjector;
import com.dradalia.talsaro.presentation.album.AlbumArchiveFragment;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.album.AlbumReadFragmentInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragmentInjector;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragmentComponent;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragmentInjector;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragmentInjector;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewFragment;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewFragmentInjector;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragmentInjector;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragmentInjector;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragmentInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListFragmentComponent;
import com.dradalia.talsaro.presentation.medication.MedicationDraftListFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppIssueCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.AppIssueCheckFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppLabFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLabFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.FontSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.FontSettingFragmentComponent;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragmentComponent;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragmentComponent;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragmentComponent;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragmentInjector;
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragment;
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragmentComponent;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragment;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragmentInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragmentInjector;
import com.dradalia.talsaro.presentation.readviewpager.PagerListInjector;
import com.dradalia.talsaro.presentation.readviewpager.PagerReadInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerFirstFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerLastFragment;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.report.ReportListFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragmentInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragmentComponent;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragmentInjector;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragmentInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookFragment;
import com.dradalia.talsaro.rollbook.qr.RollbookFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.ClassDetailFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.ClassListFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragmentInjector;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewFragment;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewInjector;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewMainFragment;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewMainInjector;
import com.dradalia.talsaro.ui.main.lorsalio.NewsFragment;
import com.dradalia.talsaro.ui.main.lorsalio.NewsInjector;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragmentComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragmentComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragmentInjector;

/**
 * Being abstract, the class implements nothing itself: a concrete subclass must implement every
 * abstract method declared below and any other method the listed interfaces declare. Two
 * supertypes, the presentation.widget DateSettingFragmentInjector and the childDetail
 * FragmentInjector, are written with their full package names instead of being imported. An
 * interface added to this list without a matching abstract redeclaration still compiles, since an
 * abstract class may leave inherited methods unimplemented, but the concrete subclass then has to
 * provide it.
 */
abstract public class FragmentInjectorBase implements
        LorsaLioFragmentInjector, MainLorsaLioFragmentInjector,
        MainDataCallInjector,
        CallConnectingFragmentComponent,
        CallReceiveFragmentComponent,
        DebugEtcFragmentInjector,
        DebugEventPopupFragmentInjector,
        DebugGcmFragmentInjector,
        FilterClassVoteFragmentInjector,
        FilterSelectChildFragmentInjector,
        FilterSelectChildWithoutClassFragmentInjector,
        FilterSelectClassFragmentInjector,
        MainBenefitFragmentInjector,
        MainErpFragmentInjector,
        MainHomeFragmentInjector,
        MainNewsFragmentInjector,
        MainPhotoMallFragmentInjector,
        MainStoreFragmentInjector,
        PodShopFragmentInjector,
        ReportDetailFragmentInjector,
        StoreFragmentInjector,
        MyInfoChangeFragmentComponent,
        MyInfoFragmentInjector,
        MyInfoResetPasswordFragmentInjector,
        VerificationCodeFragmentComponent,
        AdminClassListFragmentInjector,
        AlbumArchiveListFragmentInjector,
        AlbumReadFragmentInjector,
        EducationTopicReadFragmentInjector,
        GrammarCheckFragmentComponent,
        JoinConditionAgreeFragmentInjector,
        JoinIdPwdFragmentInjector,
        JoinRegisterClassNewFragmentInjector,
        JoinUserInfoFragmentInjector,
        JoinVerificationFragmentInjector,
        LoginFragmentInjector,
        MedicationArchiveListFragmentComponent,
        MedicationReadFragmentInjector,
        AppIssueCheckFragmentInjector,
        AppLabFragmentInjector,
        AppLinkFragmentInjector,
        AppVersionCheckFragmentInjector,
        FontSettingFragmentComponent,
        ImageSettingFragmentInjector,
        ImageVideoSettingFragmentInjector,
        MiscSubListFragmentComponent,
        TranslateSelectLangFragmentInjector,
        TranslateSettingFragmentInjector,
        AppAlarmSettingFragmentInjector,
        AppPushProblemFragmentInjector,
        ReminderSettingFragmentInjector,
        ExtraServiceSettingDetailFragmentInjector,
        ExtraServiceSettingFragmentComponent,
        TeacherCheersFragmentComponent,
        NoticeArchiveListFragmentInjector,
        NoticeReadFragmentInjector,
        NonParticipationListFragmentComponent,
        ParticipationListFragmentInjector,
        OpenBoardArchiveListFragmentInjector,
        OpenBoardReadFragmentInjector,
        PagerReadInjector,
        PagerListInjector,
        ReportArchiveListFragmentInjector,
        ReportReadFragmentInjector,
        ReturnHomeReadFragmentComponent,
        com.dradalia.talsaro.presentation.widget.DateSettingFragmentInjector,
        DeleteAccountGuideFragmentInjector,
        ReasonForDeleteAccountFragmentInjector,
        RollbookFragmentComponent,
        com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.FragmentInjector,
        ClassDetailFragmentInjector,
        ClassListFragmentInjector,
        SimpleAttdNotificationSettingFragmentInjector,
        SimpleAttdParentFragmentInjector,
        SimpleAttdRollbookManageFragmentInjector,
        SimpleAttdSettingsInjector,
        SimpleAttdStatisticsFragmentInjector,
        LorsaLioNewInjector,
        LorsaLioNewMainInjector,
        NewsInjector,
        UrgentNoticeListFragmentComponent,
        UrgentNoticeReadFragmentComponent,
        UrgentNoticeWriteFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // Every abstract method below carries @Override, so the compiler rejects it unless some
    // supertype declares the same name and parameter type. Renaming a method or changing its
    // parameter in an interface therefore breaks this class at compile time instead of silently
    // adding an unrelated method. A void method with one argument is the shape Dagger treats as
    // members injection, which fills the @Inject fields and methods of the declared parameter
    // type; a subclass of that fragment would not get its own extra @Inject members through it.
    @Override
    public abstract void injectAdminClassListFragment(AdminClassListFragment fragment);

    // LorsaLioFragment comes from the lorsalio package, unlike the two LorsaLioNew fragments that
    // follow, which are imported from ui.main.lorsalio.
    @Override
    public abstract void injectLorsaLioFragment(LorsaLioFragment fragment);

    // LorsaLioNewFragment and the LorsaLioNewMainFragment of the next method are distinct types,
    // so injecting one does nothing for the other and each fragment must go through its own
    // method.
    @Override
    public abstract void injectLorsaLioNewFragment(LorsaLioNewFragment fragment);

    @Override
    public abstract void injectLorsaLioNewMainFragment(LorsaLioNewMainFragment fragment);

    // The name says archive list, but the parameter is AlbumArchiveFragment; only that type or a
    // subtype is accepted, and @Override requires the supertype to declare this exact parameter
    // type as well.
    @Override
    public abstract void injectAlbumArchiveListFragment(AlbumArchiveFragment fragment);

    // AlbumReadFragment shares the presentation.album package with the archive fragment above but
    // is injected separately.
    @Override
    public abstract void injectAlbumReadFragment(AlbumReadFragment fragment);

    // AppAlarmSettingFragment, and the AppPushProblemFragment and ReminderSettingFragment further
    // down, come from the miscsub.alarmsetting package rather than from miscsub itself.
    @Override
    public abstract void injectAppAlarmSettingFragment(AppAlarmSettingFragment fragment);

    @Override
    public abstract void injectAppIssueCheckFragment(AppIssueCheckFragment fragment);

    @Override
    public abstract void injectAppLabFragment(AppLabFragment fragment);

    @Override
    public abstract void injectAppLinkFragment(AppLinkFragment fragment);

    @Override
    public abstract void injectAppPushProblemFragment(AppPushProblemFragment fragment);

    @Override
    public abstract void injectAppVersionCheckFragment(AppVersionCheckFragment fragment);

    // CallConnectingFragment and CallReceiveFragment both belong to datacall.call.connect; each
    // has its own method, so a call screen must use the one matching its class.
    @Override
    public abstract void injectCallConnectingFragment(CallConnectingFragment fragment);

    @Override
    public abstract void injectCallReceiveFragment(CallReceiveFragment fragment);

    // DateSettingFragment is imported from presentation.widget, the same package as the fully
    // qualified DateSettingFragmentInjector in the implements list.
    @Override
    public abstract void injectDateSettingFragment(DateSettingFragment fragment);

    // This and the two debug fragments that follow are injected through the same component as the
    // regular screens; nothing in this class limits them to particular builds.
    @Override
    public abstract void injectDebugEtcFragment(DebugEtcFragment fragment);

    @Override
    public abstract void injectDebugEventPopupFragment(DebugEventPopupFragment fragment);

    @Override
    public abstract void injectDebugGcmFragment(DebugGcmFragment fragment);

    @Override
    public abstract void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment fragment);

    // EducationTopicReadFragment comes from presentation.education, and no other method here
    // accepts it.
    @Override
    public abstract void injectEducationTopicReadFragment(EducationTopicReadFragment fragment);

    // ExtraServiceSettingDetailFragment and the ExtraServiceSettingFragment of the next method are
    // separate types in miscsub.extraservice, so the detail screen gets no members from the list
    // screen's injection.
    @Override
    public abstract void injectExtraServiceSettingDetailFragment(ExtraServiceSettingDetailFragment fragment);

    @Override
    public abstract void injectExtraServiceSettingFragment(ExtraServiceSettingFragment fragment);

    // The four filter fragments from here on all live in the fragment package;
    // FilterSelectChildWithoutClassFragment is its own type and is not covered by injecting
    // FilterSelectChildFragment.
    @Override
    public abstract void injectFilterClassVoteFragment(FilterClassVoteFragment fragment);

    @Override
    public abstract void injectFilterSelectChildFragment(FilterSelectChildFragment fragment);

    @Override
    public abstract void injectFilterSelectChildWithoutClassFragment(FilterSelectChildWithoutClassFragment fragment);

    @Override
    public abstract void injectFilterSelectClassFragment(FilterSelectClassFragment fragment);

    @Override
    public abstract void injectFontSettingFragment(FontSettingFragment fragment);

    @Override
    public abstract void injectGrammarCheckFragment(GrammarCheckFragment fragment);

    // ImageSettingFragment and the ImageVideoSettingFragment of the next method are separate
    // miscsub types, so injecting the image screen leaves the image-video screen untouched.
    @Override
    public abstract void injectImageSettingFragment(ImageSettingFragment fragment);

    @Override
    public abstract void injectImageVideoSettingFragment(ImageVideoSettingFragment fragment);

    // The join fragments from here through JoinVerificationFragment are separate types in
    // presentation.join, each with its own method, so every step of that flow is injected
    // independently.
    @Override
    public abstract void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment fragment);

    @Override
    public abstract void injectJoinIdPwdFragment(JoinIdPwdFragment fragment);

    @Override
    public abstract void injectJoinRegisterClassNewFragment(JoinRegisterClassNewFragment fragment);

    @Override
    public abstract void injectJoinUserInfoFragment(JoinUserInfoFragment fragment);

    @Override
    public abstract void injectJoinVerificationFragment(JoinVerificationFragment fragment);

    @Override
    public abstract void injectLoginFragment(LoginFragment fragment);

    // MainLorsaLioFragment is a different type from LorsaLioFragment, although both are imported
    // from the lorsalio package.
    @Override
    public abstract void injectMainLorsaLioFragment(MainLorsaLioFragment fragment);

    @Override
    public abstract void injectMainBenefitFragment(MainBenefitFragment fragment);

    // MainDataCallFragment is the only fragment here imported from the datacall package root.
    @Override
    public abstract void injectMainDataCallFragment(MainDataCallFragment fragment);

    @Override
    public abstract void injectMainErpFragment(MainErpFragment fragment);

    @Override
    public abstract void injectMainHomeFragment(MainHomeFragment fragment);

    // The name says news, but the parameter is EventFragment from the fragment package;
    // NewsFragment from ui.main.lorsalio has its own method further down, so the two are not
    // interchangeable.
    @Override
    public abstract void injectMainNewsFragment(EventFragment fragment);

    @Override
    public abstract void injectMainPhotoMallFragment(MainPhotoMallFragment fragment);

    @Override
    public abstract void injectMainStoreFragment(MainStoreFragment fragment);

    // Named for an archive list, this method takes MedicationDraftListFragment; the parameter
    // type, not the method name, decides which fragment it accepts.
    @Override
    public abstract void injectMedicationArchiveListFragment(MedicationDraftListFragment fragment);

    @Override
    public abstract void injectMedicationReadFragment(MedicationReadFragment fragment);

    @Override
    public abstract void injectMiscSubListFragment(MiscSubListFragment fragment);

    // MyInfoChangeFragment, and the MyInfoFragment and MyInfoResetPasswordFragment of the next two
    // methods, all come from the myinfo package.
    @Override
    public abstract void injectMyInfoChangeFragment(MyInfoChangeFragment fragment);

    @Override
    public abstract void injectMyInfoFragment(MyInfoFragment fragment);

    @Override
    public abstract void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment fragment);

    // Takes NewsFragment from ui.main.lorsalio; the similarly named injectMainNewsFragment above
    // takes EventFragment instead.
    @Override
    public abstract void injectNewsFragment(NewsFragment fragment);

    // NonParticipationListFragment and ParticipationListFragment, a few methods apart, both sit in
    // notice.participation but are injected through separate methods.
    @Override
    public abstract void injectNonParticipationListFragment(NonParticipationListFragment fragment);

    @Override
    public abstract void injectNoticeArchiveListFragment(NoticeArchiveListFragment fragment);

    @Override
    public abstract void injectNoticeReadFragment(NoticeReadFragment fragment);

    // The parameter type must match the declaration in
    // OpenBoardArchiveListFragmentInjector exactly for @Override to hold.
    @Override
    public abstract void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment fragment);

    @Override
    public abstract void injectOpenBoardReadFragment(OpenBoardReadFragment fragment);

    // The name speaks of loading after a post, but the parameter is ReadViewPagerFirstFragment
    // from presentation.readviewpager; the next method pairs the previous-post name with
    // ReadViewPagerLastFragment.
    @Override
    public abstract void injectPagerLoadingAfterPostFragment(ReadViewPagerFirstFragment fragment);

    @Override
    public abstract void injectPagerLoadingPrevPostFragment(ReadViewPagerLastFragment fragment);

    @Override
    public abstract void injectParticipationListFragment(ParticipationListFragment fragment);

    @Override
    public abstract void injectPodShopFragment(PodShopFragment fragment);

    // ReasonForDeleteAccountFragment and the DeleteAccountGuideFragment declared earlier both come
    // from presentation.withdrawal.
    @Override
    public abstract void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment fragment);

    @Override
    public abstract void injectReminderSettingFragment(ReminderSettingFragment fragment);

    // Takes ReportListFragment despite the archive-list name; ReportReadFragment and
    // ReportDetailFragment have their own methods, the latter imported from the fragment package
    // rather than presentation.report.
    @Override
    public abstract void injectReportArchiveListFragment(ReportListFragment fragment);

    @Override
    public abstract void injectReportDetailFragment(ReportDetailFragment fragment);

    @Override
    public abstract void injectReportReadFragment(ReportReadFragment fragment);

    @Override
    public abstract void injectReturnHomeReadFragment(ReturnHomeReadFragment fragment);

    // RollbookFragment comes from rollbook.qr and is separate from the simpleAttendance fragments
    // that follow.
    @Override
    public abstract void injectRollbookFragment(RollbookFragment fragment);

    // SimpleAttdChildDetailFragment comes from the childDetail package, whose interface, simply
    // named FragmentInjector, appears fully qualified in the implements list.
    @Override
    public abstract void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment fragment);

    // From here through the statistics fragment, each simpleAttendance screen lives in its own
    // subpackage and needs its own call.
    @Override
    public abstract void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment fragment);

    @Override
    public abstract void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment fragment);

    @Override
    public abstract void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment fragment);

    @Override
    public abstract void injectSimpleAttdParentFragment(SimpleAttdParentFragment fragment);

    @Override
    public abstract void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment fragment);

    @Override
    public abstract void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment fragment);

    @Override
    public abstract void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment fragment);

    // StoreFragment and MainStoreFragment are different types in the fragment package, each with
    // its own method.
    @Override
    public abstract void injectStoreFragment(StoreFragment fragment);

    @Override
    public abstract void injectTeacherCheersFragment(TeacherCheersFragment fragment);

    // TranslateSelectLangFragment and the TranslateSettingFragment of the next method both come
    // from miscsub and are injected separately.
    @Override
    public abstract void injectTranslateSelectLangFragment(TranslateSelectLangFragment fragment);

    @Override
    public abstract void injectTranslateSettingFragment(TranslateSettingFragment fragment);

    // This and the two urgent notice fragments that follow come from the urgentnotice package.
    @Override
    public abstract void injectUrgentNoticeListFragment(UrgentNoticeListFragment fragment);

    @Override
    public abstract void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment fragment);

    @Override
    public abstract void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment fragment);

    // VerificationCodeFragment is from myinfo, not the join flow, which has its own
    // JoinVerificationFragment method.
    @Override
    public abstract void injectVerificationCodeFragment(VerificationCodeFragment fragment);

    // Required by Hilt's ViewWithFragmentComponentBuilderEntryPoint; Hilt obtains the returned
    // builder through that entry point to create components for views whose bindings include this
    // fragment component's.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Declared by DefaultViewModelFactories.FragmentEntryPoint; Hilt calls it when it builds the
    // default ViewModelProvider.Factory for a Hilt fragment, so the returned object governs which
    // ViewModels can be created with injected dependencies.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
}
